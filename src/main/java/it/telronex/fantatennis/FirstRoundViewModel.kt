package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase

class FirstRoundViewModel:ViewModel() {
    lateinit var listener:ValueEventListener
    private val database =
        Firebase.database("https://YOUR-PROJECT-ID-default-rtdb.europe-west1.firebasedatabase.app")

    /**
     * The path is built once, when the view model is created, from tourname and idx as they are at
     * that moment.
     */
    val refDb=database.getReference(tourname+"/fantasymatch/"+idx+"/rounds/0/matches/")
    private var _block = mutableStateOf<List<FantasyMatch>>(emptyList())
    val block: State<List<FantasyMatch>>
        get() = _block

    /**
     * Subscribing in init means the listener is attached before any observer reads block.
     */
    init{
        getMatchesRealtime()
    }

    fun getMatchesRealtime(){
        // Read from the database
        listener =refDb.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                    val value = dataSnapshot.getValue<MutableList<FantasyMatch>>() ?: mutableListOf() // no round yet: no matches
                    _block.value = value
                }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.w("database", "Failed to read value.")
                // The Resource.Error built here is discarded, so block keeps its last value after
                // a cancelled read.
                Resource.Error<List<FantasyMatch>>(error.message)
            }


        })
        }

        /**
         * Must run only after getMatchesRealtime has set listener, otherwise the lateinit
         * access throws.
         */
        fun removeListener(){
            refDb.removeEventListener(listener)
        }

}
