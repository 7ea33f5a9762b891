/*
 * Robolectric tests of the week-tournament screens, run on a tall screen so every list row is
 * composed. rome(status, round) rewrites Data.season by string replacement: it moves Ann's next
 * match to the given round, sets Rome's status and round, and swaps Rome's fantasy block for one
 * with an eight-player draw R1..R8 and two rounds of matches. home() writes that JSON, signs Ann
 * in and starts MainActivity. The tests then tap texts and check either the global selection
 * (homeaway, matchnbr, round) or the matches stored in file, read back with match().
 */
package it.telronex.fantatennis

import android.app.Activity
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Draw, team, strategy, rounds and results of a week tournament (issue 6). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // every row of the lists on screen
class MatchTest {
    /**
     * Set by home() or by a test, so that match() reads what the screens wrote to this run's
     * database.
     */
    private lateinit var file: File

    /** Rome A: eight players, a first round of four matches, a second round with one finished match. */
    private fun rome(status: String, round: Int): String {
        // Block it pairs participants 2·it+1 and 2·it+2 (block 0 gives 1 and 2, block 3 gives 7
        // and 8). These index DRAW_EVENT_PARTICIPANTS, where 0 is "" and 1..8 are R1..R8.
        val blocks = (0..3).joinToString(",", "[", "]") {
            """{"DRAW_ROUND_HOME_EVENT_PARTICIPANT":"${2 * it + 1}","DRAW_ROUND_AWAY_EVENT_PARTICIPANT":"${2 * it + 2}","DRAW_EVENT_PARTICIPANT_INFO_HOME":"","DRAW_EVENT_PARTICIPANT_INFO_AWAY":""}"""
        }
        // From round 1 on, every first-round match is finished with the home side winning and both
        // teams chosen (ids 1.. and 11..). At round 0 the winner is 0 and both teams are unchosen
        // (999).
        val done = if (round > 0) 1 else 0
        // Four first-round pairings; each uid is the lowercased name plus "_test_it", e.g.
        // "ann_test_it".
        val first = listOf("Ann" to "Bob", "Cid" to "Dan", "Eva" to "Fay", "Gil" to "Hal").joinToString(",") { (a, b) ->
            Data.match(a, b, a.lowercase() + "_test_it", b.lowercase() + "_test_it", done,
                team1 = Data.team("A", if (done == 1) 1 else 999, listOf(3, 2, 1, 0, 0), 6, 30), team2 = Data.team("B", if (done == 1) 11 else 999, listOf(1, 2, 0, 0, 0), 2, 20),
                sets = ""","set11":6,"set12":4,"set21":3,"set22":6,"set31":6,"set32":1,"set41":0,"set42":0,"set51":0,"set52":0""")
        }
        // Second round: Ann against Cid is not played yet (winner 0), while Eva against Gil went
        // to the away side (winner 2) at 2-6 1-6.
        val second = Data.match("Ann", "Cid", "ann_test_it", "cid_test_it", 0, 0, Data.team("A", 1), Data.team("C", 11)) + "," +
            Data.match("Eva", "Gil", "eva_test_it", "gil_test_it", 2, 0, Data.team("E", 1, listOf(1, 1, 0, 0, 0)), Data.team("G", 11, listOf(2, 2, 0, 0, 0)),
                ""","set11":2,"set12":6,"set21":1,"set22":6,"set31":0,"set32":0,"set41":0,"set42":0,"set51":0,"set52":0""")
        // Sets Ann's next-match seed to 0 and its round to the argument, so home shows "Vs : Bob
        // FR" with no seed.
        val ann = Data.ann.replace(""""seed":3,"round":1,"roundext":"R/16"""", """"seed":0,"round":$round,"roundext":"R/16"""")
        // The regex uses DOT_MATCHES_ALL so that .*? crosses newlines. Being non-greedy, it stops
        // at the first ]}]}]}, which closes Rome's fantasy block and leaves Paris untouched.
        return Data.season(ann).replace(""""status":"playing","partecipants":32,"round":1""", """"status":"$status","partecipants":32,"round":$round""")
            .replace(Regex(""""Rome":\{"fantasymatch".*?\]\}\]\}\]\},""", RegexOption.DOT_MATCHES_ALL),
                """"Rome":{"draw":{"DATA":{"ROUNDS":[{"BLOCKS":$blocks}],"TABS":{"DRAW_EVENT_PARTICIPANTS":["","R1","R2","R3","R4","R5","R6","R7","R8"]}}},
                  "fantasymatch":[{"tournament":"Rome A","nrpartecipants":8,"atpvalue":"1000","touridx":0,"rounds":[{"matches":[$first]},{"matches":[$second]}]}]},""")
    }

    private fun home(status: String, round: Int): Activity {
        file = Screens.database(rome(status, round))
        Screens.signIn("ann@test.it")
        return Screens.start(MainActivity::class.java)
    }
    /**
     * Returns match m of the given round of Rome A as stored in file, for checking what a screen
     * saved.
     */
    private fun match(round: Int, m: Int) = JSONObject(file.readText()).getJSONObject("Rome").getJSONArray("fantasymatch")
        .getJSONObject(0).getJSONArray("rounds").getJSONObject(round).getJSONArray("matches").getJSONObject(m)
    /**
     * Collects the player names of a team array in stored order.
     */
    private fun names(team: JSONArray) = (0 until team.length()).map { team.getJSONObject(it).getString("name") }

    /**
     * Ann is the home player of the first block, so tapping her sets homeaway 1, matchnbr 0 and
     * round 0. The team pick then lists all eight draw players. Cid reads "Cid ITA" here because
     * the nations follow the match side, not the user.
     */
    @Test fun theDrawListsTheFirstRoundAndOpensTheTeamPick() {
        val main = home("draw", 0)
        Screens.click(main, "Rome A : R/16")
        val shown = Screens.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Draw details", "Ann ITA", "Bob FRA", "Cid ITA", "Hal FRA")))
        Screens.click(main, "Ann ITA")
        assertEquals(Triple(1, 0, 0), Triple(homeaway, matchnbr, round))
        assertTrue(Screens.texts(main).containsAll((1..8).map { "R$it" }))
    }

    @Test fun pickFiveRemoveOneAndConfirmTheTeam() {
        val main = home("draw", 0)
        Screens.click(main, "Rome A : R/16")
        Screens.click(main, "Ann ITA")
        // The second tap on R3 is ignored, so five distinct picks fill the team.
        for (p in listOf("R1", "R3", "R4", "R3", "R7", "R8")) Screens.click(main, p)
        assertTrue(Screens.texts(main).contains("Your team (5/5) : R1, R3, R4, R7, R8"))
        // Remove drops R8, the last pick, so R2 takes its slot at the end, as the saved order
        // shows.
        Screens.click(main, "Remove")
        Screens.click(main, "R2")
        Screens.click(main, "Confirm your team")
        val team = match(0, 0).getJSONArray("team1")
        assertEquals(listOf("R1", "R3", "R4", "R7", "R2"), names(team))
        // Each saved playerid is the draw number minus one: R1 gives 0, R3 gives 2, R2 gives 1.
        assertEquals(listOf(0, 2, 3, 6, 1), (0 until 5).map { team.getJSONObject(it).getInt("playerid") })
        assertTrue(Screens.texts(main).contains("Reorder your players, every one will be matched against opponent team order"))
    }

    /**
     * Round 1 with the second round set up: Ann's team A0..A4 against Bob.
     */
    @Test fun reorderTheStrategyAndSaveIt() {
        val main = home("playing", 1)
        Screens.click(main, "Vs : Bob FR")
        assertEquals(listOf("A0", "A1", "A2", "A3", "A4"), Screens.texts(main).filter { it.matches(Regex("A\\d")) })
        Screens.click(main, "Move down")
        // Move down swapped A0 and A1; the "Move up" at position 4 then swapped A3 and A4, as the
        // next assertion shows.
        Screens.click(main, "Move up", 4)
        assertEquals(listOf("A1", "A0", "A2", "A4", "A3"), Screens.texts(main).filter { it.matches(Regex("A\\d")) })
        Screens.click(main, "SAVE")
        // SAVE writes the new order into team1 of round 1, match 0, then returns to the tournament
        // screen.
        assertEquals(listOf("A1", "A0", "A2", "A4", "A3"), names(match(1, 0).getJSONArray("team1")))
        assertTrue(Screens.texts(main).contains("Select your player to change your strategy"))
    }

    @Test fun aStrategyForAMissingMatchSaysSo() {
        // The second round has only two matches, so matchnumber 7 finds none.
        file = Screens.database(rome("playing", 1).replace(""""matchnumber":0,"homeaway":1""", """"matchnumber":7,"homeaway":1"""))
        Screens.signIn("ann@test.it")
        val main = Screens.start(MainActivity::class.java)
        Screens.click(main, "Vs : Bob FR")
        assertTrue(Screens.texts(main).contains("match not found"))
    }

    @Test fun theTeamPickOfATournamentWithNoDrawDataListsNoPlayers() {
        val main = home("draw", 0)
        // The draw node is deleted after the data loads but before the team pick opens, so the
        // pick shows 0/5 with no names.
        Firebase.database.reference.child("Rome/draw").setValue(null)
        Screens.click(main, "Rome A : R/16")
        Screens.click(main, "Ann ITA")
        assertTrue(Screens.texts(main).contains("Your team (0/5) : "))
    }

    /**
     * The rounds screen opens at the round of 32 and steps forward with the "Changes for" link. In
     * the next round, Cid is the away player, so he reads "Cid FRA"; tapping Ann there sets round
     * 1.
     */
    @Test fun theRoundsStepAndOpenStrategyOrResult() {
        val main = home("playing", 1)
        Screens.click(main, "Rome A : R/16")
        assertTrue(Screens.texts(main).containsAll(listOf("Rome A", "1000 - Round of 32", "Ann ITA", "Hal FRA", "Changes for Round of 16>")))
        Screens.click(main, "Changes for Round of 16>")
        assertTrue(Screens.texts(main).containsAll(listOf("1000 - Round of 16", "Ann ITA", "Cid FRA", "Eva ITA", "Gil FRA")))
        Screens.click(main, "Ann ITA")
        assertEquals(Triple(1, 0, 1), Triple(homeaway, matchnbr, round))
        assertTrue(Screens.texts(main).contains("Vs Cid FRA"))
    }

    @Test fun aPlayedMatchShowsItsResult() {
        val main = home("playing", 1)
        Screens.click(main, "Rome A : R/16")
        Screens.click(main, "Cid ITA")
        val shown = Screens.texts(main)
        // Cid against Dan, a finished first-round match: the set scores and both teams, A0..A4
        // against B0..B4, are shown.
        assertTrue(shown.toString(), shown.containsAll(listOf("Cid ITA Vs Dan FRA", "6-4 3-6 6-1 ", "A0", "B0", "A4", "B4")))
    }

    /**
     * A short screen, so that result rows scroll out of view.
     */
    @Test @Config(qualifiers = "w400dp-h480dp")
    fun aResultRowScrolledBackKeepsItsMarks() {
        val main = home("playing", 1)
        Screens.click(main, "Rome A : R/16")
        Screens.click(main, "Cid ITA")
        // The mark is the text drawn just after A0 in the first result row.
        fun firstMark() = Screens.texts(main).let { it[it.indexOf("A0") + 1] }
        assertEquals(getEmoji(10004), firstMark())
        // Six steps of 60 down and six back take the first row off screen and back, so its marks
        // are drawn again.
        repeat(6) { Screens.scroll(main, 60f) } // row by row, so that rows leave and come back
        repeat(6) { Screens.scroll(main, -60f) }
        assertEquals(getEmoji(10004), firstMark())
    }
}
