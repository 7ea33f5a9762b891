/*
 * Turns a zero-based round index into a tennis bracket label, either short or full. Both functions
 * read the shared `partecipants` value on every call and branch on a draw size of 32, 64 or 128
 * before looking up the index. Any other draw size, or an index past the winner slot, gives an
 * empty string.
 */
package it.telronex.fantatennis

// Maps a round index to its short label and its full label, depending on the number of participants.
fun getround(roundx: Int): String {
    // The same index means a different round for each draw size. With 64 participants, index 2
    // gives "R/16"; with 32 participants, it gives "QF".
    return when (partecipants) {
        32 -> {
            when (roundx) {
                0 -> "R/32"
                1 -> "R/16"
                2 -> "QF"
                3 -> "SF"
                4 -> "F"
                5 -> "W"
                else -> ""
            }
        }
        64 -> {
            when (roundx) {
                0 -> "R/64"
                1 -> "R/32"
                2 -> "R/16"
                3 -> "QF"
                4 -> "SF"
                5 -> "F"
                6 -> "W"
                else -> ""
            }

        }
        // The 128 draw has the most rounds, eight indices from 0 to 7, so index 7 is "W" here but
        // empty in the smaller draws.
        128 -> {
            when (roundx) {
                0 -> "R/128"
                1 -> "R/64"
                2 -> "R/32"
                3 -> "R/16"
                4 -> "QF"
                5 -> "SF"
                6 -> "F"
                7 -> "W"
                else -> ""
            }
        }
        else ->""
    }
}

/**
 * The tables here must match getround index for index, so that short and full labels stay paired;
 * editing one table means editing the other the same way.
 */
fun getroundfull(roundx: Int): String {
        return when (partecipants){
            32->{
                when (roundx) {
                    0 -> "Round of 32"
                    1 -> "Round of 16"
                    2 -> "Quarter of finals"
                    3 -> "Semifinals"
                    4 -> "Final"
                    5 -> "Winner"
                    else -> ""
                }
            }
            64->{
                when (roundx) {
                    0 -> "Round of 64"
                    1 -> "Round of 32"
                    2 -> "Round of 16"
                    3 -> "Quarter of finals"
                    4 -> "Semifinals"
                    5 -> "Final"
                    6 -> "Winner"
                    else -> ""
                }
            }
            128->{
                when (roundx) {
                    0 -> "Round of 128"
                    1 -> "Round of 64"
                    2 -> "Round of 32"
                    3 -> "Round of 16"
                    4 -> "Quarter of finals"
                    5 -> "Semifinals"
                    6 -> "Final"
                    7 -> "Winner"
                    else -> ""
                }
            }
            else -> {""}
        }
}
