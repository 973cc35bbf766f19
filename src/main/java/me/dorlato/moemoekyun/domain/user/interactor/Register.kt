/*
 * Runs a registration and reports Complete, or Error with the exception's message, which may be
 * null; registering does not sign the user in.
 */
package me.dorlato.moemoekyun.domain.user.interactor

import me.dorlato.moemoekyun.domain.user.UserService

class Register(private val userService: UserService) {
    suspend fun register(email: String, username: String, password: String): State = try {
        userService.register(email, username, password)
        State.Complete
    } catch (e: Exception) {
        State.Error(e.message)
    }

    sealed interface State {
        data object Complete : State
        data class Error(val message: String?) : State
    }
}
