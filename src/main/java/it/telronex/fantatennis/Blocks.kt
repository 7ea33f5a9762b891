package it.telronex.fantatennis

/*
* Matches details
* */
data class Blocks(
    val DRAW_EVENT_PARTICIPANT_INFO_AWAY: String? = "",
    val DRAW_EVENT_PARTICIPANT_INFO_HOME: String? = "",
    val DRAW_ROUND_ADVANCING_EVENT_PARTICIPANT: String? = "",
    var DRAW_ROUND_AWAY_EVENT_PARTICIPANT: String = "",
    val DRAW_ROUND_AWAY_RESULTS: List<String>? = listOf(),
    val DRAW_ROUND_EVENT_IDS: List<String>? = listOf(),
    var DRAW_ROUND_HOME_EVENT_PARTICIPANT: String = "",
    val DRAW_ROUND_HOME_RESULTS: List<String>? = listOf(),
    val DRAW_TIME: Int = 0,
    val EVENT_ID: String? = "",
    val EVENT_START: Int? = 0,
    val IA: String? = "",
    val IH: String? = "",
    val STAGE: String? = "",
    val WI: String? = "",
    val XT: String? = "",
    val XU: String? = "",
    var idhome: Int? = 999,
    var idaway: Int? = 999,
    var difidhome: Int? = 999,
    var difidaway: Int? = 999
)
