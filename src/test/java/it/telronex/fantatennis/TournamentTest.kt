/*
 * Drives the tournament screens under Robolectric against a database file that each test writes
 * fresh. start() builds the season text, signs Ann in and opens the TOURNAMENTS tab. Checks then
 * read both the screen texts and the saved JSON through stored(). Several assertions read the
 * app's top-level state, such as tourname, round and started, right after a click, so they hold
 * only if that click set it. Writes made through Firebase.database act as another client, and
 * their effect shows only after Screens.settle().
 */
package it.telronex.fantatennis

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The tournament list, pre-registration, registration and the registered players (issue 5). */
@RunWith(RobolectricTestRunner::class)
class TournamentTest {
    /**
     * Set by start() or directly in a test, then read by stored(). Because it is lateinit, calling
     * stored() before either throws.
     */
    private lateinit var file: File
    /**
     * Ann's user record with her Paris pre-registration emptied, so each test starts with her in
     * no tournament. If Data.ann lacks that exact text, the replace changes nothing.
     */
    private val free = Data.ann.replace(""""preregistered":"Paris"""", """"preregistered":""""")
    private val preregistered = """"preregistration":{
        "-1":{"tournament":"Paris","uid":"cid_test_it","name":"Cid","flag":"ES","rank":99999},
        "-2":{"tournament":"Paris","uid":"bob_test_it","name":"Bob","flag":"FR","rank":1}}"""
    /**
     * Bob is registered in week tournament 0 of Paris, keyed by his uid rather than a generated
     * key.
     */
    private val registration = """"registration":{"bob_test_it":{"tournament":"Paris","uid":"bob_test_it","name":"Bob","flag":"FR","touridx":0,"rank":1}}"""

    /** The tournament list, with [json] added to Paris, whose status is [paris]. */
    private fun start(json: String, paris: String = "preregistration"): Activity {
        // Both replaces are plain text. json becomes the first member of Paris, and every
        // preregistration status in the season, not only Paris's, becomes [paris].
        file = Screens.database(Data.season(free).replace(""""Paris":{""", """"Paris":{$json,""")
            .replace(""""status":"preregistration"""", """"status":"$paris""""))
        // Ann is signed in before MainActivity starts, so the app runs as uid ann_test_it and does
        // not open the login screen.
        Screens.signIn("ann@test.it")
        val main = Screens.start(MainActivity::class.java)
        Screens.click(main, "TOURNAMENTS")
        return main
    }
    /**
     * Parses the file anew on each call, since the database saves it after every write.
     */
    private fun stored() = JSONObject(file.readText())

    /** Paris takes registrations: its week tournament Paris A, with Bob registered. */
    private fun openRegistration(): Activity = start(registration, "registration").also { Screens.click(it, "Registration") }

    @Test fun theListShowsEachTournamentWithItsButton() {
        val main = start(preregistered)
        val shown = Screens.texts(main)
        assertEquals(listOf(Data.day(-20), "Madrid", "View", Data.day(-2), "Rome", "R/8", Data.day(3), "Paris", "Pre-Register"),
            shown.filter { it.isNotBlank() })
        assertEquals(1, index)
        Screens.click(main, "View")
        assertTrue(finished && started && !draw)
        assertEquals("Madrid" to 8, tourname to actualround)
        assertEquals("Week tournaments", Screens.texts(main)[0])
        assertEquals("Round of 32", getroundfull(0))
    }

    @Test fun aPlayingTournamentOpensAtItsRound() {
        val main = start(preregistered)
        Screens.click(main, "R/8")
        assertTrue(started && !finished)
        assertEquals(1 to 1, round to actualround)
        assertEquals("Rome A 1000", Screens.texts(main)[2])
    }

    @Test fun preRegisterAndLeave() {
        val main = start(preregistered)
        Screens.click(main, "Pre-Register")
        // Bob is listed above Cid although Cid's key, -1, comes first, so the list follows rank,
        // with 99999 printed as N/C.
        assertEquals(listOf("Rank : 1", "Bob FR", "Rank : N/C", "Cid ES"),
            Screens.texts(main).filter { it.startsWith("Rank") || it.endsWith(" FR") || it.endsWith(" ES") })
        assertTrue(Screens.texts(main).containsAll(listOf("Paris Preregistration", "Pre-register to this tournament")))
        Screens.click(main, "Pre-register to this tournament")
        val entries = stored().getJSONObject("Paris").getJSONObject("preregistration")
        // Ann's entry is added under a newly generated key next to the two given ones, so the next
        // check finds it by uid, not by key.
        assertEquals(3, entries.length())
        assertTrue(entries.keys().asSequence().any { entries.getJSONObject(it).getString("uid") == "ann_test_it" })
        assertEquals("Paris", stored().getJSONObject("users").getJSONObject("ann_test_it").getString("preregistered"))
        assertTrue(Screens.texts(main).containsAll(listOf("Ann IT", "Leave this tournament")))
        Screens.click(main, "Leave this tournament")
        assertEquals(2, stored().getJSONObject("Paris").getJSONObject("preregistration").length())
        // Leaving removes the entry and sets her preregistered field to an empty string rather
        // than deleting the field; getString would throw on a missing field.
        assertEquals("", stored().getJSONObject("users").getJSONObject("ann_test_it").getString("preregistered"))
        assertTrue(Screens.texts(main).contains("Pre-register to this tournament"))
    }

    @Test fun anEntryRemovedElsewhereEndsThePreRegistration() {
        // The only }} in preregistered closes the -2 entry and the map, so Ann's -3 entry is
        // appended there. Her user record still names no tournament, yet the screen offers Leave,
        // so the button follows the entry list.
        val main = start(preregistered.replace("}}", """},"-3":{"tournament":"Paris","uid":"ann_test_it","name":"Ann","flag":"IT","rank":2}}"""))
        Screens.click(main, "Pre-Register")
        assertTrue(Screens.texts(main).contains("Leave this tournament"))
        // A write made directly to the database, as if from another device. Its listener callbacks
        // are posted to the main looper, which is why settle() follows.
        Firebase.database.reference.child("Paris/preregistration/-3").setValue(null)
        Screens.settle()
        assertTrue(Screens.texts(main).contains("Pre-register to this tournament"))
    }

    @Test fun aFullPreRegistrationTakesNoOneMore() {
        // Thirty-two entries, u1 to u32, with ranks 1 to 32; the screen treats this list as full.
        val full = (1..32).joinToString(",", "\"preregistration\":{", "}") {
            """"-$it":{"tournament":"Paris","uid":"u$it","name":"P$it","flag":"F","rank":$it}"""
        }
        val main = start(full)
        Screens.click(main, "Pre-Register")
        Screens.click(main, "Pre-register to this tournament")
        assertEquals(32, stored().getJSONObject("Paris").getJSONObject("preregistration").length())
        assertEquals("", stored().getJSONObject("users").getJSONObject("ann_test_it").getString("preregistered"))
    }

    @Test fun registerAndUnregisterToAWeekTournament() {
        val main = openRegistration()
        // Registered : 1/8 counts Bob alone out of eight places.
        assertEquals(listOf("Registration by tournaments", "Select to wiew details", "Paris A 500", "Registered : 1/8", "Register"),
            Screens.texts(main))
        Screens.click(main, "Register")
        val reg = stored().getJSONObject("Paris").getJSONObject("registration").getJSONObject("ann_test_it")
        assertEquals(0, reg.getInt("touridx"))
        val ann = stored().getJSONObject("users").getJSONObject("ann_test_it")
        // Calling get().toString() lets number fields and string fields be compared alike as text,
        // for example registered "0" and atpval "500".
        assertEquals(listOf("0", "Paris A", "500", "Paris"), listOf("registered", "registeredname", "atpval", "playing").map { ann.get(it).toString() })
        assertTrue(Screens.texts(main).containsAll(listOf("Registered : 2/8", "Unregister")))
        Screens.click(main, "Unregister")
        assertFalse(stored().getJSONObject("Paris").getJSONObject("registration").has("ann_test_it"))
        assertEquals("", stored().getJSONObject("users").getJSONObject("ann_test_it").getString("registeredname"))
        assertTrue(Screens.texts(main).contains("Registered : 1/8"))
    }

    @Test fun aClearedRegistrationListStopsListening() {
        file = Screens.database(Data.season(free).replace(""""Paris":{""", """"Paris":{$registration,"""))
        Screens.signIn("ann@test.it")
        tourname = "Paris"
        val store = ViewModelStore()
        // The model is built outside any activity, with tourname set by hand. NewInstanceFactory
        // needs a public constructor with no arguments.
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[RegisterViewModel::class.java]
        Screens.settle()
        for (complete in listOf(true, false)) { // the week tournaments change twice
            Firebase.database.reference.child("Paris/fantasymatch/0/complete").setValue(complete)
            Screens.settle()
        }
        // Clearing the store runs the model's onCleared. After that, the value must stay the very
        // same object even though registrations change.
        store.clear()
        val shown = model.response.value
        Firebase.database.reference.child("Paris/registration/cid_test_it").setValue(Registration("Paris", "cid_test_it", "Cid", "ES", 0, 3))
        Screens.settle()
        // assertSame compares identity, so any value set after clearing, even an equal one, fails
        // here.
        assertSame(shown, model.response.value)
    }

    @Test fun theDrawButtonOpensTheDrawAfterAPastTournament() {
        val main = start(registration, "draw")
        // This opens the first View button, Madrid's, which leaves finished and started set. The
        // later Draw click must reset them.
        Screens.click(main, "View")
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        Firebase.database.reference.child("Paris/fantasymatch/0/rounds").setValue(null) // no matches drawn yet
        Screens.click(main, "Draw")
        assertTrue(draw && !started && !finished)
        Screens.click(main, "Paris A 500")
        assertTrue(Screens.texts(main).contains("Draw details"))
    }

    @Test fun aWeekTournamentShowsItsRegisteredPlayers() {
        val main = openRegistration()
        Screens.click(main, "Paris A 500")
        assertEquals(0 to "Paris A", idx to idxname)
        assertEquals(listOf("Paris A 500", "Registered player for the tournament", "Rank : 1", "Bob FR"), Screens.texts(main))
    }
}
