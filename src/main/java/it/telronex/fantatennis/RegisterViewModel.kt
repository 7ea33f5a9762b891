/*
 * Keeps a live view of the week's fantasy matches and of how many users registered for each. A
 * listener on the tourname fantasymatch list publishes that list through weekTournaments and
 * rebuilds occupation with one entry per match. Each time it fires, it replaces a second listener
 * on the registration node, which recounts registrations per touridx and marks those of the
 * signed-in user. Progress and results go out through response, and onCleared detaches both
 * listeners.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.RegisterState

class RegisterViewModel : ViewModel() {

    private val database = Firebase.database("https://project-db.example")
    /**
     * Moves from Empty to Loading when the match list arrives, then to Success or Failure from the
     * listeners.
     */
    val response: MutableState<RegisterState> = mutableStateOf(RegisterState.Empty)
    val refDbreg = database.getReference("${tourname}/registration")
    val refDbweek = database.getReference("${tourname}/fantasymatch")
    val refDbwrite: DatabaseReference = database.reference

    private var _weekTournaments = mutableStateOf<List<WeekTournament>>(listOf())
    val weekTournaments: State<List<WeekTournament>> = _weekTournaments

    /**
     * Only appended to when the match list is missing, and then written whole to the fantasymatch
     * node.
     */
    val weekTournamentsWrite = mutableListOf<WeekTournament>()
    /**
     * Starts with one blank entry. Once data arrives it holds one entry per fantasymatch child, in
     * snapshot order, changed in place by both listeners.
     */
    var occupation = mutableListOf(Occupation())

    /**
     * Kept so the same listener objects can be removed later; init sets mListener1 before
     * onCleared can run.
     */
    lateinit var mListener1: ValueEventListener
    lateinit var mListener2: ValueEventListener

    init {
        getRegisterRealtime(tourname)
    }

    fun getRegisterRealtime(tourname: String) {
        mListener1 = refDbweek
            .addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.exists()) {
                            // Clearing before add(n, ...) keeps index n equal to the child
                            // position, so occupation[k] lines up with the k-th fantasy match.
                            occupation.clear()
                            _weekTournaments.value = dataSnapshot.getValue(
                                object : GenericTypeIndicator<List<WeekTournament>>() {}
                            )!!

                            for ((n, i) in dataSnapshot.children.withIndex()) {
                                occupation.add(n, Occupation())
                                occupation[n].tournament = i.getValue(WeekTournament::class.java)?.tournament
                                occupation[n].touridx = i.getValue(WeekTournament::class.java)?.touridx
                            }

                            response.value = RegisterState.Loading
                            // The registration listener is attached again each time the match
                            // list changes, after the previous one is removed.
                            if (::mListener2.isInitialized) refDbreg.removeEventListener(mListener2)
                            mListener2 = refDbreg
                                .addValueEventListener(
                                    object : ValueEventListener {
                                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                                            // Counts and flags are zeroed first because the same
                                            // entries are reused on every registration update.
                                            for (k in occupation.indices) {
                                                occupation[k].count = 0
                                                occupation[k].registered = false
                                            }

                                            val auth = FirebaseAuth.getInstance()
                                            val user = auth.currentUser
                                            val uid = user?.uid

                                            // Each registration adds one to every entry with the
                                            // same touridx. For example, with matches at touridx 0
                                            // and 1 and registrations at 0, 0 and the user's own
                                            // at 1, the counts are 2 and 1 and registered is false
                                            // and true.
                                            for (i in dataSnapshot.children) {
                                                val registration = i.getValue(Registration::class.java)
                                                for (k in occupation.indices) {
                                                    if (registration?.touridx == occupation[k].touridx) {
                                                        occupation[k].count++
                                                        if (registration?.uid == uid) {
                                                            occupation[k].registered = true
                                                        }
                                                    }
                                                }
                                            }
                                            // Success wraps the same occupation list object that
                                            // later updates keep changing.
                                            response.value = RegisterState.Success(occupation)
                                        }

                                        override fun onCancelled(error: DatabaseError) {
                                            Log.w("register", "Failed to read value.")
                                            response.value = RegisterState.Failure(error.message)
                                        }
                                    }
                                )
                        } else {
                            // No fantasy match list yet: create it with a single entry
                            val tournament = WeekTournament(tourname, total, "", false)
                            weekTournamentsWrite.add(tournament)
                            // setValue replaces whatever is at that path with the list, which
                            // makes the fantasymatch listener fire again with data.
                            refDbwrite.child("${tourname}/fantasymatch").setValue(weekTournamentsWrite)
                            _weekTournaments.value = listOf(tournament)
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        Log.w("register", "Failed to read value.")
                        response.value = RegisterState.Failure(error.message)
                    }
                }
            )
    }

    /**
     * Both listeners are removed so the database stops calling into a cleared view model.
     */
    override fun onCleared() {
        refDbweek.removeEventListener(mListener1)
        if (::mListener2.isInitialized) refDbreg.removeEventListener(mListener2)
    }
}
