/*
 * Reads the record at users/uid once and reports progress through a Compose state: Loading, then
 * Success, Empty or Failure. A record with an empty registeredname ends in Success right away.
 * Otherwise ResultsListener reads the tournament results and sets Success with status,
 * participants and round. The load starts in init.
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
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.UserState

class MainViewModel : ViewModel() {
    /**
     * Overwritten when the record is read; ResultsListener reads playing from here, so it is
     * assigned before the results query starts.
     */
    var _user = User("", "", "", "", "", 999, false, "", 99999, 99999, 0, null, null, null, 0, "")

    private val database = Firebase.database("https://app-database.example")

    val response: MutableState<UserState> = mutableStateOf(UserState.Empty)

    init {
        getUserRealtime()
    }

    fun getUserRealtime() {
        // Set at once, so observers see Loading before either callback runs.
        response.value = UserState.Loading
        database.getReference("users/" + uid)
            .addListenerForSingleValueEvent(object: ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // The !! throws if the snapshot exists but maps to null.
                        _user = dataSnapshot.getValue(MainViewModelUserTypeIndicator())!!
                        if (_user.registeredname == "") {
                            response.value = UserState.Success(data = _user, status = null, partecipants = null, round = null)
                        } else {
                            // The response stays Loading when ResultsListener finds no tournament
                            // named like playing with a non-empty code.
                            database.getReference("listatornei/results").addListenerForSingleValueEvent(ResultsListener(this@MainViewModel))
                        }
                    } else response.value = UserState.Empty // no profile yet: Setuserdata opens CreatePlayer
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.w("database", "Failed to read value.")
                    // A cancelled read replaces Loading with the database error message.
                    response.value = UserState.Failure(error.message)
                }
            })
    }
}
