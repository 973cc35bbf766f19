package me.dorlato.moemoekyun.client.auth

import android.content.Context
import androidx.core.content.edit

/**
 * Keeps the signed-in user's token, and while a login waits for its MFA code, the token of that step.
 */
class AuthUtil(context: Context) {
    private val preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    var authToken: String?
        get() = preferences.getString(AUTH_TOKEN, null)
        set(value) = preferences.edit { putString(AUTH_TOKEN, value) }

    var mfaToken: String? = null

    val isAuthenticated: Boolean get() = authToken != null

    private companion object {
        const val AUTH_TOKEN = "auth_token"
    }
}
