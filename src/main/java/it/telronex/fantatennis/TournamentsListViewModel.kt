/*
 * Loads the tournament list once from a Firebase Realtime Database node and publishes it as
 * Compose state. It also publishes a status that moves from Loading to either a success carrying a
 * count or a failure. The count is the number of tournaments whose end date falls before today,
 * measured in UTC.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.TournamentsState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TournamentsListViewModel : ViewModel() {

    private val database = Firebase.database("https://realtime-db.example")
    val response: MutableState<TournamentsState> = mutableStateOf(TournamentsState.Empty)

    private var _tournament = mutableStateOf(listOf<Tournament>())
    val tournament: State<List<Tournament>> = _tournament


    init {
        getTournamentsRealtime()
    }


    fun getTournamentsRealtime() {
        response.value = TournamentsState.Loading
        database.getReference("listatornei/results")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val t: GenericTypeIndicator<List<Tournament>> =
                        object : GenericTypeIndicator<List<Tournament>>() {}
                    _tournament.value = dataSnapshot.getValue(t)!!
                    // count the tournaments that already ended: the index of the first one to display
                    var index = 0

                    // This changes the JVM default time zone for the whole process, not only for
                    // the formatters below.
                    TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
                    val currentTime =
                        SimpleDateFormat("dd-MM-yyyy").format(Date())


                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    // Formatting today and parsing it back drops the time of day, leaving midnight
                    // UTC of the current day.
                    val d1: Date = sdf.parse(currentTime)

                    for (postSnapshot in dataSnapshot.children) {
                        val tournament = postSnapshot.getValue(Tournament::class.java)

                        val endDate: Date? =
                            tournament?.end_date?.let { sdf.parse(it) }

                        // Only end dates strictly before today count, so a tournament ending today
                        // is treated as unfinished. With three past tournaments listed first,
                        // index ends at 3.
                        if (endDate!!.compareTo(d1) < 0)
                            index++
                    }
                    response.value = TournamentsState.Successindex(index)
                }

                // On failure the tournament list keeps whatever it held before, and only the
                // status changes.
                override fun onCancelled(error: DatabaseError) {
                    Log.w("database", "Failed to read value.")
                    response.value = TournamentsState.Failure(error.message)
                }

            })
    }
}
