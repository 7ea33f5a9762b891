/*
 * Loads users sorted by rank once when created and publishes the outcome in response, which goes
 * from Empty to Loading and then to Success or Failure.
 */
package it.telronex.fantatennis

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import it.telronex.fantatennis.sealed.UserListState

class LadderViewModel : ViewModel() {


	private val database = Firebase.database("https://example-project-default-rtdb.firebasedatabase.example")

	private var _user = mutableStateOf<List<User>>(emptyList())
	val user: State<List<User>> = _user
	val response: MutableState<UserListState> = mutableStateOf(UserListState.Empty)


	init {
		getUsersRealtime()
	}

	/**
	 * This is a single snapshot read, not a live listener. Success carries the list and the
	 * zero-based index of the child whose key equals uid: if that is the third child, the index is
	 * 2, and it stays 0 if no key matches.
	 */
	fun getUsersRealtime() {
		response.value = UserListState.Loading
		val list = ArrayList<User>()
		database.getReference("users").orderByChild("rank").addListenerForSingleValueEvent(object : ValueEventListener {
			override fun onDataChange(dataSnapshot: DataSnapshot) {
				var position = 0
				var index = 0
				dataSnapshot.children.forEach {
					// The !! throws NullPointerException if a child deserialises to null.
					val element = it.getValue(User::class.java)!!

					list.add(element)
					// Remember where the current user sits in the ranking
					if (it.key == uid) {
						position = index
					}
					index++

				}

				response.value = UserListState.Success(list, position)

			}

			override fun onCancelled(error: DatabaseError) {
				Log.w("database", "Failed to read value.")
				// Failure keeps the database error's message.
				response.value = UserListState.Failure(error.message)
			}
		})
	}

}
