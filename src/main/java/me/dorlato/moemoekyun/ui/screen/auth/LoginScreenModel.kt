/*
 * Runs the login steps for LoginScreen. login and loginMfa first check for blank input. submit
 * then runs the LoginLogout call in the screen model's scope and folds the result into State.
 */
package me.dorlato.moemoekyun.ui.screen.auth

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout

class LoginScreenModel(private val loginLogout: LoginLogout) : StateScreenModel<LoginScreenModel.State>(State()) {

    fun login(username: String, password: String) = submit(username.isBlank() || password.isBlank()) {
        loginLogout.login(username, password)
    }

    fun loginMfa(otpToken: String) = submit(otpToken.isBlank()) { loginLogout.loginMfa(otpToken) }

    private fun submit(emptyField: Boolean, block: suspend () -> LoginLogout.State) {
        // A blank field only sets the error. No request is made, and loading stays as it was.
        if (emptyField) return mutableState.update { it.copy(error = AuthError.EmptyField) }
        screenModelScope.launch {
            // Clears any earlier error while the request runs.
            mutableState.update { it.copy(loading = true, error = null) }
            val result = block()
            // requireOtp only ever turns on. For example, a RequireOtp result followed by an Error
            // from the code step keeps the code form showing, now with the error under it.
            mutableState.update {
                it.copy(
                    loading = false,
                    requireOtp = it.requireOtp || result == LoginLogout.State.RequireOtp,
                    complete = result == LoginLogout.State.Complete,
                    error = (result as? LoginLogout.State.Error)?.let { error -> AuthError.Message(error.message) },
                )
            }
        }
    }

    data class State(
        val loading: Boolean = false,
        val requireOtp: Boolean = false,
        val complete: Boolean = false,
        val error: AuthError? = null,
    )
}

sealed interface AuthError {
    data object EmptyField : AuthError
    data class Message(val text: String?) : AuthError
}
