package it.telronex.fantatennis

/**
 * All three start times are nullable Ints defaulting to null, allowing a no-argument constructor.
 */
data class PeriodsTime (
    val period_1_time: Int? = null, //period 1 start time
    val period_2_time: Int? = null, //period 2 start time
    val period_3_time: Int? = null // period 3 start time
    )
