/*
 * Toggles the signed-in user's pre-registration in the tournament named by tourname, run as a
 * click callback. When reg is set and key is non-empty, it deletes that entry, clears the user's
 * preregistered node, resets reg and count, and scrolls to the top. Otherwise it pushes a new
 * PreRegistration, records tourname on the user node and, once that write succeeds, scrolls to a
 * position taken from the view model's latest response. It depends on key, reg and count as
 * rewritten by PreRegisterViewModel's listener, so key must be filled before leaving can happen.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.PreregisterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Leaves the tournament when already pre-registered, otherwise pre-registers the current user
class PreRegisterClick(
    private val coroutineScope: CoroutineScope,
    private val testo: MutableState<String>,
    private val listState: LazyListState,
    private val coroutineScope2: CoroutineScope,
    private val viewModel: PreRegisterViewModel,
) : () -> Unit
{
    // The leave branch launches its scroll on coroutineScope, while the join branch uses
    // coroutineScope2.
    override fun invoke() {
        coroutineScope.toggle()
    }
    fun CoroutineScope.toggle() {
        if (reg) {
            val auth = FirebaseAuth.getInstance()
            val uid = auth.currentUser?.uid
            val databaseurl: String =
                "https://realtime-db.example"
            val database = Firebase.database(databaseurl)
            // With reg true but key empty, the click does nothing, not even a caption change.
            if (key != "") {
                testo.value = "Pre-register to this tournament"
                val reference =
                    database.getReference(tourname + "/preregistration" + "/" + key)
                // Writing null deletes this child.
                reference.setValue(null)
                val userreference = database.getReference("users/" + uid + "/preregistered")
                // The field is set to an empty string, not removed.
                userreference.setValue("")
                user.preregistered = ""
                reg = false
                count = 0
                // scrollToItem is a suspend call, so it runs in a coroutine on the main thread.
                launch(Dispatchers.Main) {
                    listState.scrollToItem(0)
                }
            }
        } else {
            testo.value = "Leave this tournament"
            val auth = FirebaseAuth.getInstance()
            // Each !! here throws if there is no signed-in user or if player, flag or rank is
            // null.
            val uid = auth.currentUser!!.uid
            val pre = PreRegistration(
                tourname,
                uid,
                user.player!!, user.flag!!,
                user.rank!!.toInt()
            )
            val databaseurl: String =
                "https://realtime-db.example"
            val database = Firebase.database(databaseurl)
            val reference = database.getReference(tourname + "/preregistration")
            // push adds a child under a generated key; the view model's listener then sees it and
            // sets key, reg and count from it.
            reference.push().setValue(pre)
            val userreference = database.getReference("users/" + uid + "/preregistered")
            // The success callback waits only for this user-node write, not for the push above.
            userreference.setValue(tourname)
                .addOnSuccessListener(
                    OnSuccessListener {
                        coroutineScope2.launch(Dispatchers.Main) {
                            // This is whatever state the listener stored most recently.
                            val r = viewModel.response.value
                            when(r) {
                                is PreregisterState.Loading -> {}
                                is PreregisterState.Empty -> {
                                    count = 0
                                }
                                is PreregisterState.SuccessPre -> {
                                    // count is the user's 1-based place in rank order. Place 5
                                    // scrolls to index 3, while places 1 and 2 are used unchanged.
                                    count =
                                        if (r.regi.count > 2) r.regi.count - 2 else r.regi.count
                                    listState.scrollToItem(count)
                                }
                                is PreregisterState.Failure -> {}
                                is PreregisterState.Success -> {}
                            }
                        }
                    })
            // These are set at once, before the writes finish, so the next click takes the leave
            // branch.
            user.preregistered = tourname
            reg = true
        }
    }
}
