/*
 * Shows the sign-up form for email, username and password. It passes the fields to
 * RegisterScreenModel.register and shows the model's error through AuthErrorText. When the model
 * reports completion, the screen pops back to the one below it, which is the login screen when it
 * was reached from there. Progress and errors come only from the model's state, collected here.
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

object RegisterScreen : Screen {
    /**
     * Returns the one object on deserialization, so restored navigation keeps the same screen
     * instance.
     */
    private fun readResolve(): Any = RegisterScreen

    @Composable
    override fun Content() {
        val model = getScreenModel<RegisterScreenModel>()
        val navigator = LocalNavigator.currentOrThrow
        val state by model.state.collectAsState()
        // Held with rememberSaveable so the typed fields survive a configuration change.
        var email by rememberSaveable { mutableStateOf("") }
        var username by rememberSaveable { mutableStateOf("") }
        var password by rememberSaveable { mutableStateOf("") }

        // Back to the login, where the new account can sign in
        LaunchedEffect(state.complete) { if (state.complete) navigator.pop() }

        // Scrollable, so the fields and the button stay reachable on small screens or with the
        // keyboard open.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.register), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(email, { email = it }, label = { Text(stringResource(R.string.email)) })
            OutlinedTextField(username, { username = it }, label = { Text(stringResource(R.string.username)) })
            OutlinedTextField(
                password, { password = it },
                label = { Text(stringResource(R.string.password)) },
                visualTransformation = PasswordVisualTransformation(),
            )
            // Disabled while loading, so one tap sends one registration. Blank fields are caught
            // in the model, not here.
            Button(onClick = { model.register(email, username, password) }, enabled = !state.loading) {
                Text(stringResource(R.string.register))
            }
            // Shows either the empty-field error or the message from the registration result,
            // below the button.
            state.error?.let { AuthErrorText(it) }
        }
    }
}
