/*
 * Loads one fantasy match from the Realtime Database and exposes it to Compose as a StrategyState,
 * which starts as Empty, then becomes Loading, then Success or Failure. Construction runs
 * fetchDataFromFirebase once. The reads use single-value listeners, so later changes in the
 * database do not update the state. refDb is built from tourname, idx, round and matchnbr when the
 * view model is created, so it keeps pointing at the node from that moment.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.StrategyState

class StrategyViewModel: ViewModel() {
    private val database = Firebase.database("https://sample-project-default-rtdb.example")

    val response: MutableState<StrategyState> = mutableStateOf(StrategyState.Empty)

    /**
     * _player holds a list of matches filled by getTournamentsRealtime and getTournament, and
     * player exposes the same state object.
     */
    private var _player = mutableStateOf<List<FantasyMatch>>(listOf())
    val player = _player

    // Read from the database
    val refDb = database.getReference(tourname + "/fantasymatch/" + idx + "/rounds/" + round + "/matches/" + matchnbr)

    init {
        fetchDataFromFirebase()
    }

    fun getTournamentsRealtime() {
        val postListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                _player.value = dataSnapshot.getValue<List<FantasyMatch>>() as MutableList<FantasyMatch>
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.w("database", "Failed to read value.")
                response.value = StrategyState.Failure(error.message)
            }
        }
        refDb.addListenerForSingleValueEvent(postListener)
    }

    private fun getTournament() {
        refDb.get().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                _player.value = task.result.getValue<List<FantasyMatch>>()!!
            } else
                Resource.Error<Any>(task.exception?.localizedMessage.toString())
        }
    }



    fun fetchDataFromFirebase() {
        // Loading is set before the request so the UI can show progress until one of the callbacks
        // replaces it.
        response.value = StrategyState.Loading
        val postListener = object : ValueEventListener {

            override fun onDataChange(datasnapshot: DataSnapshot) {
                // An empty node makes getValue return null: the match is not there.
                val match = datasnapshot.getValue<FantasyMatch>()
                response.value = if (match != null) StrategyState.Success(match) else StrategyState.Failure("match not found")
            }

            // A cancelled read, such as one denied by database rules, ends in Failure carrying the
            // database message.
            override fun onCancelled(error: DatabaseError) {
                response.value = StrategyState.Failure(error.message)
            }
        }
        refDb.addListenerForSingleValueEvent(postListener)
    }


}
