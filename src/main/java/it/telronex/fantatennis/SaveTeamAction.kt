/*
 * Builds Player entries from the post's selected values and gives each one the id at the same
 * position in post.id. It writes the list under the current match in the realtime database, then
 * navigates to the strategy screen.
 */
package it.telronex.fantatennis

import androidx.navigation.NavController

import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

internal class SaveTeamAction(private val post: Post, private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        val players: MutableList<Player> = mutableListOf<Player>()
        for (i in post.selected) {
            players.add(Player(i, 1, 0, 0, 0, 0, false))
        }
        for (i in post.id.withIndex()) {
            players[i.index].playerid = i.value.toInt()
        }
        val reference =
            Firebase.database("https://app-database.example")
                .getReference("$tourname/fantasymatch/$idx/rounds/0/matches/$matchnbr")
        // A homeaway of 1 fills team1; any other value fills team2.
        if (homeaway == 1) reference.child("team1").setValue(players) else reference.child("team2")
            .setValue(players)
        navController.navigate("strategy")
    }
}
