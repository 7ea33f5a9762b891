/*
 * Reads a tennis draw once from Firebase Realtime Database when the view model is created and
 * publishes the first round's blocks as Compose state. The one-shot listener fetches the
 * first-round blocks and the participant list, derives numeric ids for each side of every block,
 * then replaces each side's index string with the participant's name followed by its info tag.
 * Only after every block is processed is the list assigned to the observable state. If either node
 * is missing or the read is cancelled, nothing is published and the state keeps its empty initial
 * list.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class CreateTeamViewModel : ViewModel() {
    private  val database = Firebase.database("https://PROJECT_ID-default-rtdb.europe-west1.firebasedatabase.app")

    /**
     * tourname is read once, here at construction, so later changes to it do not redirect this
     * reference.
     */
    private val refDb : DatabaseReference = database.getReference("$tourname/draw/DATA")


    /**
     * Private writable state behind the read-only block property the UI observes; it starts as an
     * empty list.
     */
    private var _block = mutableStateOf<List<Blocks>>(listOf())
    val block: State<List<Blocks>> = _block



    init {

        // The read starts as soon as the view model exists; there is no later refresh.
        getDrawRealtime()
    }
    private fun getDrawRealtime() {


                   // A single-value listener delivers one snapshot, so later database changes are
                   // not pushed to the UI.
                   refDb.addListenerForSingleValueEvent(object : ValueEventListener {

                       override fun onDataChange(dataSnapshot: DataSnapshot) {
                           // The anonymous GenericTypeIndicator subclass keeps the generic list
                           // type, which is otherwise erased at runtime, so Firebase can build the
                           // typed list.
                           val blocks = dataSnapshot.child("ROUNDS/0/BLOCKS").getValue(object :
                               GenericTypeIndicator<MutableList<Blocks>>() {})
                           val partecipanti = dataSnapshot.child("TABS/DRAW_EVENT_PARTICIPANTS").getValue(object :
                               GenericTypeIndicator<MutableList<String>>() {})
                           if (blocks == null || partecipanti == null) return // no draw yet: block stays empty
                           var tolno =
                               -1 //numero aggiuntivo sommato agli indici dei partecipanti
                           var bye = 0 //indica se ci sono bye nelle liste
                           var counter = 0 //conteggio


                           // After this loop, bye holds the index of the last empty participant
                           // entry; an empty entry only at index 0 leaves bye at 0.
                           partecipanti.forEach {
                               if (it == "") {
                                   bye = counter
                               }
                               counter = counter + 1
                           }


                           blocks.forEach {
                               // When an empty entry exists past index 0, the raw indices are used
                               // as ids with no offset.
                               if (bye > 0) {
                                   it.difidaway =
                                       it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT.toInt()
                                   it.idaway =
                                       it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT.toInt()
                                   it.idhome =
                                       it.DRAW_ROUND_HOME_EVENT_PARTICIPANT.toInt()
                                   it.difidhome =
                                       it.DRAW_ROUND_HOME_EVENT_PARTICIPANT.toInt()

                               } else {
                                   // A "(Q)" or "(LL)" slot whose participant entry is empty
                                   // raises the running offset before this side's id is derived,
                                   // so the bump applies to this side and every later one.
                                   if ((it.DRAW_EVENT_PARTICIPANT_INFO_HOME == "(Q)" || it.DRAW_EVENT_PARTICIPANT_INFO_HOME == "(LL)") && partecipanti[
                                           it.DRAW_ROUND_HOME_EVENT_PARTICIPANT.toInt()] == ""
                                   ) {
                                       tolno += 1
                                   }
                                   // Because tolno starts at -1, a raw home index of 5 with no
                                   // earlier bump gives difidhome 4; after one bump, a raw index
                                   // of 7 gives 7.
                                   it.difidhome =
                                       it.DRAW_ROUND_HOME_EVENT_PARTICIPANT.toInt() + tolno
                                   it.idhome =
                                       it.DRAW_ROUND_HOME_EVENT_PARTICIPANT.toInt()
                                   if ((it.DRAW_EVENT_PARTICIPANT_INFO_AWAY == "(Q)" || it.DRAW_EVENT_PARTICIPANT_INFO_AWAY == "(LL)") && partecipanti[
                                           it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT.toInt()] == ""
                                   ) {
                                       tolno += 1
                                   }
                                   it.idaway =
                                       it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT.toInt()
                                   it.difidaway =
                                       it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT.toInt() + tolno


                               }
                               // This must run after the ids are derived because it overwrites the
                               // raw index, for example with a name followed by "(Q)".
                               it.DRAW_ROUND_HOME_EVENT_PARTICIPANT = partecipanti[it.DRAW_ROUND_HOME_EVENT_PARTICIPANT.toInt()] + it.DRAW_EVENT_PARTICIPANT_INFO_HOME
                               it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT = partecipanti[it.DRAW_ROUND_AWAY_EVENT_PARTICIPANT.toInt()] + it.DRAW_EVENT_PARTICIPANT_INFO_AWAY


                           }
                           // Publishing the mutated list triggers recomposition in whatever reads
                           // block.
                           _block.value = blocks
                       }


                       override fun onCancelled(error: DatabaseError) {
                           // Only a warning is logged here, and block keeps its current value.
                           Log.w("database", "Failed to read value.")
                           Resource.Error<Any>(error.message)
                       }
                   }
                   )


    }


}
