/*
 * Robolectric tests of the account flows, driven through real activities. Before each test the
 * database is reset from a JSON string and the user is signed out; the test then signs in or
 * starts MainActivity and walks the screens with type, press and Screens.click. Screens.next(a)
 * gives the activity that a opened, as the class assertions show. Outcomes are read from three
 * places: FirebaseAuth's current user, the latest toast, and the database JSON that stored() reads
 * back from file.
 */
package it.telronex.fantatennis

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.hbb20.CountryPickerView
import com.hbb20.countrypicker.recyclerview.CountryRow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Sign up, log in, create the profile, change password, log out (issue 3). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var file: File
    /**
     * A getter, so each use fetches FirebaseAuth.getInstance() afresh rather than holding a
     * reference.
     */
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * A complete profile with the flag "F", so the home screen labels this user "Ann F", the text
     * the password and logout tests tap.
     */
    private val profile = """{"player":"Ann","nation":"ITA","flag":"F","rank":3,"preregistered":"","registeredname":"","tutorial":true}"""

    /**
     * Runs before each test. It gives every test an empty database and no signed-in user, so no
     * test sees another's account or writes.
     */
    @Before fun signedOut() {
        file = Screens.database("{}")
        auth.signOut()
    }

    private fun type(activity: android.app.Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    /**
     * settle() follows the click so the Firebase tasks and the activity changes it starts have
     * finished before the next assertion.
     */
    private fun press(activity: android.app.Activity, id: Int) { activity.findViewById<Button>(id).performClick(); Screens.settle() }
    /**
     * With no user signed in, MainActivity hands over to the login screen (see AppTest), and
     * login() returns that screen.
     */
    private fun login() = Screens.next(Screens.start(MainActivity::class.java))
    /**
     * file keeps the database as JSON, so this shows what the app wrote.
     */
    private fun stored() = JSONObject(file.readText())

    @Test fun logInOpensMainActivity() {
        Screens.signIn("log@test.it", "pw1234"); auth.signOut()
        val login = login()
        type(login, R.id.email_edt_text, "log@test.it"); type(login, R.id.pass_edt_text, "wrong")
        press(login, R.id.login_btn)
        assertNull(auth.currentUser)
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast())
        type(login, R.id.pass_edt_text, "pw1234")
        press(login, R.id.login_btn)
        assertEquals("log_test_it", auth.currentUser!!.uid)
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java, Screens.next(login).javaClass)
    }

    /**
     * Both fields empty: only the toast appears and the activity is not finishing.
     */
    @Test fun emptyFieldsToast() {
        val login = login()
        press(login, R.id.login_btn)
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test fun signUpCreatesTheAccountAndOpensMainActivity() {
        val login = login()
        press(login, R.id.signup_btn)
        val signup = Screens.next(login)
        type(signup, R.id.email_edt_text, "new@test.it"); type(signup, R.id.pass_edt_text, "pw1234")
        press(signup, R.id.signup_btn)
        assertEquals("new_test_it", auth.currentUser!!.uid)
        assertEquals(MainActivity::class.java, Screens.next(signup).javaClass)
    }

    /**
     * With a signed-in user and no profile, MainActivity opens CreatePlayer. Pressing create with
     * only a name shows the toast and writes no "player". The country is then chosen by typing
     * "Italy" in the picker dialog's search and tapping the first row. After that, nation and flag
     * are stored, no "surface" field is written, and the home screen shows the name followed by
     * the flag.
     */
    @Test fun aUserWithNoProfileCreatesOneAndSeesItOnTheHomeScreen() {
        Screens.signIn("cp@test.it")
        val main = Screens.start(MainActivity::class.java)
        val create = Screens.next(main)
        assertEquals(CreatePlayer::class.java, create.javaClass)
        type(create, R.id.player, "Carla")
        press(create, R.id.create)
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        assertFalse(stored().getJSONObject("users").getJSONObject("cp_test_it").has("player"))
        val picker = create.findViewById<CountryPickerView>(R.id.countryPicker)
        picker.getChildAt(0).performClick(); Screens.settle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.hbb20.countrypicker.R.id.etQuery).setText("Italy"); Screens.settle()
        val row = dialog.findViewById<RecyclerView>(com.hbb20.countrypicker.R.id.rvCountryList).getChildAt(0) as CountryRow
        row.getChildAt(0).performClick(); Screens.settle()
        press(create, R.id.create)
        val user = stored().getJSONObject("users").getJSONObject("cp_test_it")
        assertEquals("Carla", user.getString("player"))
        assertEquals("ITA", user.getString("nation"))
        assertEquals("\uD83C\uDDEE\uD83C\uDDF9", user.getString("flag"))
        assertFalse(user.has("surface"))
        val home = Screens.next(create)
        assertTrue(Screens.texts(home).contains("Carla \uD83C\uDDEE\uD83C\uDDF9"))
    }

    /**
     * Starting with a complete profile writes a non-empty token for the user and leaves
     * mInterstitialAd null.
     */
    @Test fun startWritesTheTokenAndLeavesNoAd() {
        file = Screens.database("""{"users":{"tok_test_it":$profile}}""")
        Screens.signIn("tok@test.it")
        Screens.start(MainActivity::class.java)
        assertTrue(stored().getJSONObject("users").getJSONObject("tok_test_it").getString("token").isNotEmpty())
        assertNull(mInterstitialAd)
    }

    /**
     * Tapping "Ann F" opens the user page, and its CHANGE PASSWORD opens UpdatePassword. After the
     * update the old password no longer signs in and the new one does.
     */
    @Test fun changePasswordThenLogInWithTheNewOne() {
        file = Screens.database("""{"users":{"pw_test_it":$profile}}""")
        Screens.signIn("pw@test.it", "old123")
        val main = Screens.start(MainActivity::class.java)
        Screens.click(main, "Ann F")
        Screens.click(main, "CHANGE PASSWORD")
        val update = Screens.next(main)
        assertEquals(UpdatePassword::class.java, update.javaClass)
        type(update, R.id.password_edt_text, "new123")
        press(update, R.id.update_pass_btn)
        assertTrue(update.isFinishing)
        auth.signOut()
        auth.signInWithEmailAndPassword("pw@test.it", "old123"); Screens.settle()
        assertNull(auth.currentUser)
        auth.signInWithEmailAndPassword("pw@test.it", "new123"); Screens.settle()
        assertEquals("pw_test_it", auth.currentUser!!.uid)
    }

    /**
     * LOGOUT signs out, finishes MainActivity and opens LoginActivity.
     */
    @Test fun logoutSignsOutAndOpensLogin() {
        file = Screens.database("""{"users":{"out_test_it":$profile}}""")
        Screens.signIn("out@test.it")
        val main = Screens.start(MainActivity::class.java)
        Screens.click(main, "Ann F")
        Screens.click(main, "LOGOUT")
        assertNull(auth.currentUser)
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java, Screens.next(main).javaClass)
    }
}
