/*
 * Checks the start with no account: with an empty database and nobody signed in, MainActivity
 * finishes at once and opens LoginActivity, which shows Login and Sign up.
 */
package it.telronex.fantatennis

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test fun withNoUserMainActivityOpensLogin() {
        Screens.database("{}")
        FirebaseAuth.getInstance().signOut()
        val main = Screens.start(MainActivity::class.java)
        assertTrue(main.isFinishing)
        val login = Screens.next(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        // The filter keeps only these two labels, so the assertion checks their order on screen as
        // well as their presence.
        assertEquals(listOf("Login", "Sign up"), Screens.texts(login).filter { it == "Login" || it == "Sign up" })
    }
}
