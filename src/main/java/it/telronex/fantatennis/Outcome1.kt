package it.telronex.fantatennis

/**
 * Pairs a nullable Int change with a nullable Double value.
 */
data class Outcome1(
    val change: Int? = null,
    val value: Double? = null
)
