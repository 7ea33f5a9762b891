/*
 * Models one user's stored record, with nested tournament history and next and past match;
 * preregistered and registered are the only mutable fields, and tutorial is the only property that
 * cannot be null, defaulting to false.
 */
package it.telronex.fantatennis

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Database keys with no matching property are ignored on read rather than reported, so extra
 * fields in a stored user node do not break loading.
 */
@IgnoreExtraProperties
data class User(val player: String? = null, val nation: String? = null, val flag: String? = null, val surface: String? = null,
                var preregistered: String? = null, var registered: Int? = null,
                val draw: Boolean? = false, val playing: String? = null, val rank: Int? = null, val oldrank: Int? = null,
                val points: Int? = null, val tournaments: List<OldTournaments>? = null, val nextmatch: nextMatch? = null, val pastmatch: pastMatch? = null,
                val money: Int? = null, val token: String? = null, val registeredname: String? = null, val atpval : String? = null, val tutorial : Boolean = false) {
    // Null default values create a no-argument default constructor, which is needed
    // for deserialization from a DataSnapshot.
}
