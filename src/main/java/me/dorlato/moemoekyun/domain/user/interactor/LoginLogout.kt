/*
 * Turns the login and MFA steps into a State for the UI: Complete, RequireOtp when the account
 * wants a code, or Error carrying any thrown message.
 */
package me.dorlato.moemoekyun.domain.user.interactor

import me.dorlato.moemoekyun.domain.user.UserService

class LoginLogout(private val userService: UserService) {
    suspend fun login(username: String, password: String): State = attempt {
        if (userService.login(username, password)) State.RequireOtp else State.Complete
    }

    suspend fun loginMfa(otpToken: String): State = attempt {
        userService.loginMfa(otpToken)
        State.Complete
    }

    fun logout() = userService.logout()

    /**
     * Inline, so the block may call suspend functions from within these suspend methods.
     */
    private inline fun attempt(block: () -> State): State = try {
        block()
    } catch (e: Exception) {
        State.Error(e.message)
    }

    sealed interface State {
        data object Complete : State
        data object RequireOtp : State
        data class Error(val message: String?) : State
    }
}
