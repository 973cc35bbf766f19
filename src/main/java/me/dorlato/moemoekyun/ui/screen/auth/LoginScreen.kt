/*
 * Shows the sign-in form and the shared error text. LoginScreen renders from LoginScreenModel's
 * state. It shows the username and password fields until the model asks for a one-time code, and
 * then only the code field. It leaves the screen once the state is complete. AuthErrorText turns
 * either kind of AuthError into a message in the theme's error colour, and RegisterScreen uses it
 * too.
 */
package me.dorlato.moemoekyun.ui.screen.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import me.dorlato.moemoekyun.fdroid.R

object LoginScreen : Screen {
    /**
     * Returns the one object on deserialization, so restored navigation holds the same screen
     * instance.
     */
    private fun readResolve(): Any = LoginScreen

    @Composable
    override fun Content() {
        val model = getScreenModel<LoginScreenModel>()
        val navigator = LocalNavigator.currentOrThrow
        val state by model.state.collectAsState()
        // rememberSaveable keeps the typed values, including the password, across configuration
        // changes.
        var username by rememberSaveable { mutableStateOf("") }
        var password by rememberSaveable { mutableStateOf("") }
        var otp by rememberSaveable { mutableStateOf("") }

        // Keyed on complete, so the pop runs once when complete turns true rather than on every
        // recomposition.
        LaunchedEffect(state.complete) { if (state.complete) navigator.pop() }

        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.login), style = MaterialTheme.typography.titleLarge)
            // Once requireOtp is set the form does not return to username and password, because
            // the model never clears that flag.
            if (!state.requireOtp) {
                OutlinedTextField(username, { username = it }, label = { Text(stringResource(R.string.username)) })
                OutlinedTextField(
                    password, { password = it },
                    label = { Text(stringResource(R.string.password)) },
                    visualTransformation = PasswordVisualTransformation(),
                )
                // Disabled while a request runs, so a second tap cannot start another login.
                Button(onClick = { model.login(username, password) }, enabled = !state.loading) { Text(stringResource(R.string.login)) }
                // Pushes the register screen on top of this one, and it pops back here when
                // registration completes.
                TextButton(onClick = { navigator.push(RegisterScreen) }) { Text(stringResource(R.string.register)) }
            } else {
                Text(stringResource(R.string.mfa_prompt))
                OutlinedTextField(otp, { otp = it }, label = { Text(stringResource(R.string.mfa_code)) })
                Button(onClick = { model.loginMfa(otp) }, enabled = !state.loading) { Text(stringResource(R.string.submit)) }
            }
            state.error?.let { AuthErrorText(it) }
        }
    }
}

@Composable
fun AuthErrorText(error: AuthError) {
    val text = when (error) {
        AuthError.EmptyField -> stringResource(R.string.empty_field)
        is AuthError.Message -> error.text ?: stringResource(R.string.unknown_error)
    }
    Text(text, color = MaterialTheme.colorScheme.error)
}
