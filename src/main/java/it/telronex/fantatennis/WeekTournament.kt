package it.telronex.fantatennis

/**
 * Every parameter defaults to null so Firebase can deserialize it without arguments.
 */
data class WeekTournament(val tournament: String? = null, val nrpartecipants: Int? = null,
                                                 val atpvalue: String? = null, val complete: Boolean? = null,
                                                 val touridx: Int? = null) {
    // Null default values create a no-argument default constructor.
}
