package it.telronex.fantatennis

/**
 * Every field defaults to null, so an instance can be built with no arguments, as data
 * deserializers that need an empty constructor require.
 */
data class Periods(
    val current: String? = null, //current period of round
    val period_1: String? = null, //formating string period
    val period_2: String? = null, //formating string period
    val period_3: String? = null, //formating string period
    val period_4: String? = null, //formating string period
    val period_5: String? = null, //formating string period
    val point: String? = null //formating string points
)
