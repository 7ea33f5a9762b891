/*
 * Builds test data in the database's JSON form: a user, three league tournaments dated relative to
 * today, and fantasy matches for Rome and Paris. The values are raw strings joined by
 * interpolation, and the tests then edit them with string replace, so the exact substrings written
 * here are what those edits match.
 */
package it.telronex.fantatennis

import java.text.SimpleDateFormat
import java.util.Calendar

/** A season in the database's own JSON form, dated around today. */
object Data {
    /**
     * Calendar.add rolls across month and year ends. For example, day(-2) is two days ago, which
     * keeps Rome's dates around today and starts Paris in three days.
     */
    fun day(offset: Int): String {
        val cal = Calendar.getInstance(); cal.add(Calendar.DATE, offset)
        return SimpleDateFormat("dd-MM-yyyy").format(cal.time)
    }

    /** Five players of a team; a playerid of 999 marks a team not chosen yet. */
    fun team(prefix: String, id: Int = 1, rounds: List<Int> = List(5) { 0 }, sets: Int = 0, games: Int = 0) =
        rounds.mapIndexed { i, r -> """{"name":"$prefix$i","playerid":${if (id == 999) 999 else id + i},"round":$r,"set":$sets,"game":$games,"penalty":0,"played":true}""" }
            .joinToString(",", "[", "]")

    /**
     * The sets string is appended after team2 as raw text, so it must begin with a comma, as every
     * caller's does. seed1, the nations and the ranks are fixed, so every home player shows ITA
     * and every away player FRA. The default teams come from team(…, 999), which gives all five
     * players playerid 999, whereas team("A", 1) gives A0..A4 the ids 1..5.
     */
    fun match(
        name1: String, name2: String, uid1: String, uid2: String, winner: Int = 0, seed2: Int = 0,
        team1: String = team("A", 999), team2: String = team("B", 999), sets: String = ""
    ) = """{"name1":"$name1","name2":"$name2","uid1":"$uid1","uid2":"$uid2","seed1":0,"seed2":$seed2,
        "nation1":"ITA","nation2":"FRA","rank1":2,"rank2":1,"winner":$winner,"team1":$team1,"team2":$team2$sets}"""

    /**
     * This is a "key":{…} member, not a whole object, so season can splice it into "users".
     * registered 0 matches Rome A's touridx 0. HomeTest and MatchTest replace the exact text of
     * "name":"Bob", and of "seed":3,"round":1,"roundext":"R/16", so those pieces must stay as
     * written.
     */
    val ann = """"ann_test_it":{"player":"Ann","nation":"ITA","flag":"IT","rank":2,"points":300,"preregistered":"Paris",
        "registered":0,"registeredname":"Rome A","atpval":"1000","playing":"Rome","tutorial":false,
        "nextmatch":{"name":"Bob","flag":"FR","seed":3,"round":1,"roundext":"R/16","matchnumber":0,"homeaway":1},
        "pastmatch":{"name":"Cid","flag":"ES","seed":0,"round":0,"roundext":"R/32","result":"Won 3-2","matchnumber":0},
        "tournaments":[{"maintour":"Paris","tournament":"Paris A","atpvalue":"500","roundext":"Final","round":4,"touridx":0,"points":120},
                       {"maintour":"Rome","tournament":"Rome A","atpvalue":"1000","roundext":"R/32","round":1,"touridx":0,"points":10}]}"""

    /** Ann plays Rome A (draw of 32, round 1): she beat Cid in round 0 and meets Bob next. */
    fun season(user: String = ann) = """{
      "users":{$user,
        "bob_test_it":{"player":"Bob","flag":"FR","rank":1,"points":400,"preregistered":""},
        "cid_test_it":{"player":"Cid","flag":"ES","rank":3,"points":100,"preregistered":""}},
      "listatornei":{"results":[
        {"name":"Madrid","code":"md","status":"finished","partecipants":32,"round":5,"start_date":"${day(-20)}","end_date":"${day(-14)}"},
        {"name":"Rome","code":"rm","status":"playing","partecipants":32,"round":1,"start_date":"${day(-2)}","end_date":"${day(4)}"},
        {"name":"Paris","code":"pa","status":"preregistration","partecipants":32,"round":0,"start_date":"${day(3)}","end_date":"${day(9)}"}]},
      "Rome":{"fantasymatch":[{"tournament":"Rome A","nrpartecipants":8,"atpvalue":"1000","complete":false,"touridx":0,"rounds":[
        {"matches":[${match("Ann", "Cid", "ann_test_it", "cid_test_it", 1, 0, team("A", 1, listOf(3, 2, 1, 0, 0), 6, 30), team("C", 11, listOf(1, 2, 0, 0, 0), 2, 20), ""","set11":6,"set12":4,"set21":3,"set22":6,"set31":6,"set32":1,"set41":0,"set42":0,"set51":0,"set52":0""")}]},
        {"matches":[${match("Ann", "Bob", "ann_test_it", "bob_test_it", 0, 3, team("A", 1), team("B", 21))}]}]}]},
      "Paris":{"fantasymatch":[{"tournament":"Paris A","nrpartecipants":8,"atpvalue":"500","touridx":0,"rounds":[
        {"matches":[${match("Ann", "Bob", "ann_test_it", "bob_test_it", 2, 3, team("A", 1), team("B", 21))}]}]}]}
    }"""
}
