package it.telronex.fantatennis

import androidx.navigation.NavController
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

/**
 * Writes the chosen players into the current fantasy match and then moves on to the strategy
 * screen.
 */
private class SaveTeamAction (
    private val post: Post,
    private val navController: NavController
        ):()-> Unit {
    override fun invoke() {
        // Each player starts with the same fixed defaults; only the id is filled in afterwards.
        val dbteam: ArrayList<Player> = ArrayList()
        for (elm in post.selected) {
            dbteam.add(
                Player(
                    elm, 999, 0, 0, 0, 0, false
                )
            )
        }

        // Assign the ids to the selected players in order
        var index = 0
        // post.id must not have more entries than post.selected, or dbteam[index] throws
        // IndexOutOfBoundsException.
        for (elm in post.id) {
            dbteam[index].playerid = elm.toInt()
            index++
        }
        val database = Firebase.database("https://scoreboard-db.example")
        val myRef = database.getReference(
            tourname + "/fantasymatch/" +
                    idx + "/rounds/0/matches/" + matchnbr
        )
        // A homeaway of 1 saves to team1; any other value saves to team2.
        if (homeaway == 1) {
            myRef.child("team1").setValue(dbteam)
        } else {
            myRef.child("team2").setValue(dbteam)
        }
        // Navigation does not wait for the database write to finish.
        navController.navigate("strategy")
    }
}
