package me.dorlato.moemoekyun.domain

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.dorlato.moemoekyun.StandInGraph
import me.dorlato.moemoekyun.domain.user.interactor.GetAuthenticatedUser
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout.State
import me.dorlato.moemoekyun.domain.user.interactor.Register
import me.dorlato.moemoekyun.domain.user.model.UserConverter
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAccountsTest {
    private val graph = StandInGraph()
    private val loginLogout = LoginLogout(graph.userService)
    private val user = GetAuthenticatedUser(graph.userService, UserConverter())

    @After
    fun stop() = graph.server.stop()

    @Test
    fun logInAndOut() = runBlocking {
        assertEquals(State.Complete, loginLogout.login("yuki", "snowfall"))
        val signedIn = user.asFlow().first()!!
        assertEquals("Yuki", signedIn.name)
        assertEquals(graph.server.url + "images/avatar-yuki.png", signedIn.avatarUrl)
        loginLogout.logout()
        assertFalse(user.isAuthenticated())
        // After logout the user flow's first value is null.
        assertNull(user.asFlow().first())
    }

    @Test
    fun logInWithMfaCode() = runBlocking {
        // An account with an MFA code gets RequireOtp, and nobody counts as signed in until a code
        // is accepted.
        assertEquals(State.RequireOtp, loginLogout.login("mei", "plumtree"))
        assertNull(user.asFlow().first())
        assertEquals(State.Error("Invalid code"), loginLogout.loginMfa("000000"))
        assertEquals(State.Complete, loginLogout.loginMfa("246810"))
        assertEquals("Mei", user.asFlow().first()!!.name)
    }

    @Test
    fun wrongPasswordShowsTheServiceMessage() = runBlocking {
        assertEquals(State.Error("Invalid username or password"), loginLogout.login("yuki", "wrong"))
        assertFalse(user.isAuthenticated())
    }

    @Test
    fun registerThenLogIn() = runBlocking {
        val register = Register(graph.userService)
        assertEquals(Register.State.Complete, register.register("aki@example.com", "aki", "autumnleaf"))
        // The username check ignores case, so Aki clashes with aki, and it runs before the email
        // check.
        assertEquals(Register.State.Error("Username already taken"), register.register("a@example.com", "Aki", "autumnleaf"))
        assertEquals(State.Complete, loginLogout.login("aki", "autumnleaf"))
        assertEquals("aki", user.asFlow().first()!!.name)
    }

    @Test
    fun theTokenIsSentOnlyWhenHeld() {
        // Two empty responses, one for each request below; takeRequest reads the requests back in
        // order.
        val server = MockWebServer().apply { repeat(2) { enqueue(MockResponse()) } }
        val request = Request.Builder().url(server.url("/")).build()
        graph.okhttpClient.newCall(request).execute().close()
        // No token is held yet, so no Authorization header is added.
        assertNull(server.takeRequest().getHeader("Authorization"))
        // Setting the token directly makes the user authenticated without a login.
        graph.authUtil.authToken = "t1"
        assertTrue(user.isAuthenticated())
        graph.okhttpClient.newCall(request).execute().close()
        assertEquals("Bearer t1", server.takeRequest().getHeader("Authorization"))
        server.shutdown()
    }
}
