/*
 * Keeps a live, rank-ordered list of the pre-registrations for tourname, with the listener
 * attached from init. Each data change rebuilds tournament and recomputes key, reg and count for
 * the signed-in user. It then publishes SuccessPre, Empty or Failure through response, which
 * PreRegisterClick reads after joining. removeListener detaches the listener that was stored last.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.PreregisterState

class PreRegisterViewModel : ViewModel() {

    /**
     * This holds Loading until the first snapshot or error arrives.
     */
    val response: MutableState<PreregisterState> = mutableStateOf(PreregisterState.Empty)
    /**
     * This is assigned in getPreRegistrationRealtime, which init runs.
     */
    lateinit var listener: ValueEventListener
    private val database: FirebaseDatabase = Firebase.database("https://realtime-db.example")

    private var _preregister: MutableState<List<PreRegistration>> = mutableStateOf(listOf())
    val tournament: State<List<PreRegistration>> = _preregister

    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val firebaseUser: FirebaseUser? = auth.currentUser
    /**
     * uid is captured once at construction, so a later sign-in is not reflected.
     */
    val uid: String? = firebaseUser?.uid
    /**
     * tourname is read once, so the query stays fixed to the tournament current at construction.
     */
    val fantasyDB: Query =
        database.getReference(tourname + "/preregistration").orderByChild("rank")

    init {
        getPreRegistrationRealtime()
    }

    fun getPreRegistrationRealtime() {
        response.value = PreregisterState.Loading
        // Each call adds a new listener and replaces the stored reference.
        listener =
            fantasyDB.addValueEventListener(
            object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val list = mutableListOf<PreRegistration>()
                    // The resets mean a user with no entry ends with an empty key, reg false and
                    // count 0.
                    key = ""
                    reg = false
                    var cnt = 0
                    count = 0
                    if (dataSnapshot.exists()) {
                        for (snapshot in dataSnapshot.children) {
                            // This throws if a child cannot be mapped to PreRegistration.
                            list.add(snapshot.getValue(PreRegistration::class.java)!!)
                            // Children arrive in rank order, so cnt is a 1-based place; a match on
                            // the third child gives count 3.
                            cnt++
                            val registration: PreRegistration = snapshot.getValue(PreRegistration::class.java)!!
                            if (uid == registration.uid) {
                                key = snapshot.key!!
                                reg = true
                                count = cnt
                            }
                        }
                        response.value = PreregisterState.SuccessPre(PreRegistered(key, reg, count))
                        _preregister.value = list
                    } else {
                        // With no children the list is cleared and key, reg and count stay reset.
                        response.value = PreregisterState.Empty
                        _preregister.value = listOf()
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Failed to read value
                    Log.w("database", "Failed to read value.")
                    // The list keeps its last value.
                    response.value = PreregisterState.Failure(error.message)
                }
            }
        )
    }

    fun removeListener() {
        fantasyDB.removeEventListener(listener)
    }
}
