/*
 * Robolectric tests of the home screen and the pages it opens. Each test loads Data.season, signs
 * Ann in and starts MainActivity, then compares the on-screen texts from Screens.texts, before and
 * after taps, with the values in that data.
 */
package it.telronex.fantatennis

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home, user page, rankings and rules (issue 4). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Runs before each test, so each one starts from the same season with Ann signed in.
     */
    @Before fun ann() {
        Screens.database(Data.season())
        Screens.signIn("ann@test.it")
    }

    private fun home(): Activity = Screens.start(MainActivity::class.java)

    /**
     * Each expected text comes from Ann's record. For example, "Vs : Bob(3) FR" joins nextmatch's
     * name, seed and flag, and "Rome A : R/16" joins registeredname and roundext.
     */
    @Test fun homeShowsTheUserAndTheMatches() {
        val shown = Screens.texts(home())
        for (text in listOf("Ann IT", "Rank : 2", "Pre-Registered to : Paris", "Rome A : R/16", "Vs : Bob(3) FR",
                "R/32 Vs : Cid ES", "Won 3-2", "How to Play", "TOURNAMENTS"))
            assertTrue("$text in $shown", shown.contains(text))
    }

    @Test fun eachTapReachesItsScreen() {
        val taps = listOf(
            "Ann IT" to "History :", "Rank : 2" to "Rankings", "Pre-Registered to" to "Paris Preregistration",
            "Rome A : R/16" to "Select your player to change your strategy",
            "Vs : Bob(3) FR" to "Reorder your players, every one will be matched against opponent team order",
            "R/32 Vs : Cid ES" to "6-4 3-6 6-1 ", "Won 3-2" to "6-4 3-6 6-1 ", "How to Play" to "RULES", "TOURNAMENTS" to "Rome"
        )
        // A fresh MainActivity for each tap, so every tap starts from home. "6-4 3-6 6-1 " comes
        // from set11..set32 of Ann's first-round match, and the 0-0 fourth and fifth sets do not
        // appear in it.
        for ((tap, shown) in taps) {
            val main = home()
            Screens.click(main, tap)
            assertTrue("$tap -> $shown: ${Screens.texts(main)}", Screens.texts(main).contains(shown))
        }
    }

    /**
     * Removing Bob's name leaves a next match with no opponent. Home then shows "Playing : Rome
     * A", and the test expects a tap on it to throw IllegalStateException.
     */
    @Test fun aNextMatchWithNoOpponentShowsPlaying() {
        Screens.database(Data.season(Data.ann.replace(""""name":"Bob",""", "")))
        val main = home()
        assertTrue(Screens.texts(main).contains("Playing : Rome A"))
        assertThrows(IllegalStateException::class.java) { Screens.click(main, "Playing : Rome A") }
    }

    @Test fun userPageShowsTheHistoryAndARowOpensItsRounds() {
        val main = home()
        Screens.click(main, "Ann IT")
        val shown = Screens.texts(main)
        for (text in listOf("Ann IT", "History :", "Final", " - Paris A 500", "Points : 120", "R/32", " - Rome A 1000", "CHANGE PASSWORD", "LOGOUT"))
            assertTrue("$text in $shown", shown.contains(text))
        Screens.click(main, " - Paris A 500")
        // A history row sets the same globals as a week row: Paris A's maintour, touridx 0, name
        // and atpvalue.
        assertEquals("Paris" to 0, tourname to idx)
        assertEquals("Paris A" to "500", idxname to idxatp)
        assertTrue(Screens.texts(main).contains("Select your player to change your strategy"))
    }

    @Test fun rankingsListEveryUserByRank() {
        val main = home()
        Screens.click(main, "Rank : 2")
        val shown = Screens.texts(main)
        // The regex keeps the numbered rows, which list Bob, Ann and Cid in order of their ranks
        // 1, 2 and 3. "pts :300" is Ann's points.
        assertEquals(listOf("1.Bob FR", "2.Ann IT", "3.Cid ES"), shown.filter { it.matches(Regex("\\d\\..*")) })
        assertTrue(shown.contains("pts :300"))
    }

    @Test fun rulesShowTheSixSections() {
        val main = home()
        Screens.click(main, "How to Play")
        val shown = Screens.texts(main)
        for (title in listOf("RULES", "Pre-registration", "Registration", "Draw", "Team", "Strategy", "Match"))
            assertTrue("$title in $shown", shown.contains(title))
        // "How to Play" being absent shows that the rules replaced the home screen rather than
        // being drawn over it.
        assertFalse(shown.contains("How to Play"))
    }
}
