/*
 * Builds Player records from a Post's selections, stores them in the realtime database as one side
 * of a match, then navigates to the strategy screen.
 */
package it.telronex.fantatennis

import androidx.navigation.NavController
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

internal fun SaveTeam(post: Post, navController: NavController) {
    val listplayer = ArrayList<Player>()
    post.selected.forEach {
        val player = Player(it, 1, 0,0,0, 0, false)
        listplayer.add(player)
    }
    var cnt1 = 0
    post.id.forEach {
        // Ids pair with selections by position, so post.id must not hold more entries than
        // post.selected or this index overflows.
        listplayer[cnt1].playerid = it.toInt()
        cnt1++
    }
    val database = Firebase.database("https://game-rtdb.example")
    val myRef = database.getReference("$tourname/fantasymatch/$idx/rounds/0/matches/$matchnbr")
    if (homeaway == 1) myRef.child("team1").setValue(listplayer)
    else myRef.child("team2").setValue(listplayer)
    navController.navigate("strategy")
}
