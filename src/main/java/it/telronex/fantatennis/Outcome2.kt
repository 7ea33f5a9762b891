package it.telronex.fantatennis

/**
 * Same fields as Outcome1 but a separate type, so the two never compare equal.
 */
data class Outcome2(
    val change: Int? = null,
    val value: Double? = null
)
