/*
 * Saves the edited player list to one match node of the Realtime Database, then navigates. As a
 * function object, it can be passed directly as a callback.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class StrategySaveAction(
    private val playerList: SnapshotStateList<RealPlayer>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val database = Firebase.database("https://sample-project-default-rtdb.example")
        val refDb = database.getReference(tourname + "/fantasymatch/" + idx + "/rounds/" + round + "/matches/" + matchnbr)
        // homeaway picks the side: 1 writes under team1, and any other value writes under team2.
        if (homeaway == 1) {
            refDb.child("team1").setValue(playerList)
        } else {
            refDb.child("team2").setValue(playerList)
        }

        // The two checks are independent, so if draw and started are both true, both navigations
        // run.
        if (draw)
            navController.navigate("draw") {
                popUpTo("draw") {
                    inclusive=true
                }
            }
        if (started)
            navController.navigate("manage") {
                popUpTo("manage") {
                    inclusive=true
                }
            }

    }

}
