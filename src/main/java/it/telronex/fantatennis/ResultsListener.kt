/*
 * Finishes the user load that MainViewModel starts. It walks each tournament under the results
 * list and looks for one whose name equals the user's playing value and whose code is non-empty.
 * For that tournament it publishes Success with the status, participants and round. If the
 * snapshot is missing or no child matches, the response is left as it was. If several children
 * match, the last one read wins.
 */
package it.telronex.fantatennis

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import it.telronex.fantatennis.sealed.UserState

class ResultsListener(private val viewModel: MainViewModel) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
            for (postSnapshot in dataSnapshot.children) {
                val tournament = postSnapshot.getValue(Tournament::class.java)
                // A child that maps to null throws here.
                if (tournament!!.name == viewModel._user.playing) {
                    if (tournament.code != "") {
                        viewModel.response.value = UserState.Success(
                            data = viewModel._user,
                            status = tournament.status,
                            partecipants = tournament.partecipants,
                            round = tournament.round
                        )
                    }
                }
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // A cancelled read sets Failure with the database error message.
        viewModel.response.value = UserState.Failure(error.message)
    }
}
