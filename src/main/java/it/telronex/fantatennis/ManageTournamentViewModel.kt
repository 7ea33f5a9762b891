/*
 * Keeps a live copy of one tournament's fantasy rounds from Firebase Realtime Database and exposes
 * it as Compose state. Construction starts the subscription, whose callbacks write the round list
 * into block and move response from Loading to Success or Failure. Screens read block for data and
 * response for status, and call removeListener to stop updates.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.ManageState

class ManageTournamentViewModel : ViewModel() {

    val response: MutableState<ManageState> = mutableStateOf(ManageState.Empty)
    private val database =
        Firebase.database("https://project-db.example")
    /**
     * The path is built once from tourname and idx as they stand when the view model is created,
     * and later changes to them are not followed.
     */
    val fantasyDB = database.getReference(tourname + "/fantasymatch/" + idx + "/rounds")
    private var _block: MutableState<List<Round>> = mutableStateOf(listOf<Round>())
    /**
     * Read-only view, so only the listener callback replaces the list.
     */
    val block: State<List<Round>> = _block

    /**
     * Assigned in getRoundsRealtime, so removeListener throws if called before that runs.
     */
    lateinit var listener: ValueEventListener

    init {
        getRoundsRealtime()
    }

    fun getRoundsRealtime() {
        response.value = ManageState.Loading
        listener = fantasyDB.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing node yields Failure, not an empty list, and block keeps its previous
                // value.
                if (dataSnapshot.exists()) {
                    var roundList = dataSnapshot.getValue<MutableList<Round>>()
                    _block.value = roundList!!
                    response.value = ManageState.Success(roundList, round)
                } else response.value = ManageState.Failure("tournament not found")
            }

            override fun onCancelled(error: DatabaseError) {
                // Getting Item failed, log a message
                Log.w("database", "Failed to read value.")
                response.value = ManageState.Failure(error.message)
            }
        })

    }

    fun removeListener() {
        fantasyDB.removeEventListener(listener)
    }
}
