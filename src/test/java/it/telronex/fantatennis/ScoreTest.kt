/*
 * Checks, with plain JUnit, the tie-break order of calcwinner and its fallback on a full tie, and
 * the text that composename and composesets build.
 */
package it.telronex.fantatennis

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules a result rests on: who wins a pair, and how names and sets read. */
class ScoreTest {
    /**
     * The four numbers given for each side are rounds, sets, games and penalty, in the order the
     * tie-break test checks them.
     */
    private fun pair(r1: Int, s1: Int, g1: Int, p1: Int, r2: Int, s2: Int, g2: Int, p2: Int) =
        Matchvs(RealPlayer("a", 1, r1, s1, g1, p1), RealPlayer("b", 2, r2, s2, g2, p2))

    @Test fun calcwinnerBreaksTiesByRoundsThenSetsThenGamesLessPenalties() {
        assertEquals(1, calcwinner(pair(3, 0, 0, 0, 2, 9, 99, 0), 0, 9, 1))   // rounds first
        assertEquals(2, calcwinner(pair(3, 0, 0, 5, 3, 0, 0, 0), 0, 1, 9))   // a penalty of 5 costs a round
        assertEquals(2, calcwinner(pair(2, 4, 0, 0, 2, 5, 0, 0), 0, 1, 9))   // then sets
        assertEquals(2, calcwinner(pair(2, 5, 9, 3, 2, 5, 0, 0), 0, 1, 9))   // a penalty of 3 costs a set
        assertEquals(1, calcwinner(pair(2, 5, 20, 0, 2, 5, 19, 0), 0, 9, 1)) // then games
        assertEquals(2, calcwinner(pair(2, 5, 20, 2, 2, 5, 19, 0), 0, 1, 9)) // less the whole penalty
    }

    /**
     * With every count equal, a second argument of 1 or 2 decides the winner outright. An argument
     * of 0 picks the side with the lower of the last two numbers, and side 1 when they match (4
     * and 4). Any other value, such as 5, gives 0.
     */
    @Test fun calcwinnerOnAFullTieTakesTheRankingOrTheGivenSide() {
        val tie = pair(2, 5, 20, 0, 2, 5, 20, 0)
        assertEquals(1, calcwinner(tie, 0, 3, 7))
        assertEquals(2, calcwinner(tie, 0, 7, 3))
        assertEquals(1, calcwinner(tie, 0, 4, 4))
        assertEquals(2, calcwinner(tie, 2, 3, 7))
        assertEquals(1, calcwinner(tie, 1, 7, 3))
        assertEquals(0, calcwinner(tie, 5, 3, 7))
    }

    @Test fun composenameShowsSeedNationAndAChosenTeam() {
        assertEquals("Ann(3) ITA", composename("Ann", 3, "ITA", 999))
        assertEquals("Ann ITA", composename("Ann", 0, "ITA", 999))
        assertEquals("Ann ITA \u2714", composename("Ann", 0, "ITA", 4))
        assertEquals("TBD", composename("", 3, "ITA", 4))
    }

    @Test fun composesetsPrintsTwoSetsAndAnyPlayedAfter() {
        assertEquals("6-4 3-6 ", composesets(FantasyMatch(set11 = 6, set12 = 4, set21 = 3, set22 = 6, set31 = 0, set32 = 0, set41 = 0, set42 = 0, set51 = 0, set52 = 0)))
        // A third set of 0-0 is dropped above, but 0-6 is kept here because one score is non-zero.
        // Only sets after the second lose the trailing space.
        assertEquals("6-4 3-6 0-6 7-5 6-0", composesets(FantasyMatch(set11 = 6, set12 = 4, set21 = 3, set22 = 6, set31 = 0, set32 = 6, set41 = 7, set42 = 5, set51 = 6, set52 = 0)))
    }
}
