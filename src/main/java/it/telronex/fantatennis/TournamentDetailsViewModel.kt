/*
 * Keeps a live list of the registration entries under a path named after tourname whose touridx
 * equals idx, and exposes it as Compose state. Construction starts the listener, each change
 * rebuilds the whole list and publishes a copy, and onCleared detaches the same listener.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.RegisterState

class TournamentDetailsViewModel : ViewModel() {

    private val database: FirebaseDatabase = Firebase.database("https://tennis-rtdb.example")
    val response: MutableState<RegisterState> = mutableStateOf(RegisterState.Empty)
    /**
     * The path is built from tourname once, at construction, so changing tourname later does not
     * move this reference.
     */
    val refDbreg: DatabaseReference = database.getReference("$tourname" + "/" + "registration")

    private val _regi = mutableStateOf<List<Registration>>(listOf())
    val regi: State<List<Registration>> = _regi
    lateinit var listener: ValueEventListener

    init {
        // Runs after the property initializers above, so refDbreg exists; it also assigns
        // listener, which onCleared needs.
        getRegisterRealtime()

    }


    fun getRegisterRealtime() {
        val tempList = mutableListOf<Registration>()
        // idx is passed as a number, so only entries whose touridx is stored as an equal number
        // are delivered.
        listener = refDbreg.orderByChild("touridx")
            .equalTo(idx.toDouble())
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Rebuild the registration list from the current snapshot
                    tempList.clear()
                    if (dataSnapshot.exists()) {
                        for (ds in dataSnapshot.children) {
                            val register = ds.getValue(Registration::class.java)

                            // Children that cannot be mapped to Registration come back null and
                            // are skipped.
                            register?.let {
                                tempList.add(register)
                            }
                        }
                    }
                    // tempList is reused across callbacks, so a fresh copy is published each time.
                    _regi.value = tempList.toList()
                }

                override fun onCancelled(error: DatabaseError) {
                    // Reading the registrations failed, log a message
                    Log.w("register", "Failed to read value.")
                    Resource.Error<Any>(error.message)
                }
            })
    }

    override fun onCleared() {
        refDbreg.removeEventListener(listener)
    }


}
