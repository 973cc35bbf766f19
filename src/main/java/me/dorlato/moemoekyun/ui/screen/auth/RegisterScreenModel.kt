/*
 * Holds the register form's state and runs Register.register in the screen model's scope, mapping
 * its result onto loading, complete and error.
 */
package me.dorlato.moemoekyun.ui.screen.auth

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.user.interactor.Register

class RegisterScreenModel(private val register: Register) : StateScreenModel<RegisterScreenModel.State>(State()) {

    fun register(email: String, username: String, password: String) {
        // A single blank value, such as an email of only spaces, sets EmptyField and makes no
        // request.
        if (listOf(email, username, password).any { it.isBlank() }) {
            return mutableState.update { it.copy(error = AuthError.EmptyField) }
        }
        screenModelScope.launch {
            // Clears any earlier error while the request runs.
            mutableState.update { it.copy(loading = true, error = null) }
            val result = register.register(email, username, password)
            // complete is true only for Complete. An Error sets the message and leaves complete
            // false.
            mutableState.update {
                it.copy(
                    loading = false,
                    complete = result == Register.State.Complete,
                    error = (result as? Register.State.Error)?.let { error -> AuthError.Message(error.message) },
                )
            }
        }
    }

    data class State(
        val loading: Boolean = false,
        val complete: Boolean = false,
        val error: AuthError? = null,
    )
}
