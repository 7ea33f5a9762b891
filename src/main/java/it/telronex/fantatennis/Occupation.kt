package it.telronex.fantatennis

/**
 * Mutable record; defaults are an empty tournament, false, and zeros.
 */
data class Occupation(
    var tournament: String? = "",
    var registered: Boolean? = false,
    var count: Int = 0,
    var touridx: Int? = 0
)
