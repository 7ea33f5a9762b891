/*
 * Holds one tournament record; every field is nullable and defaults to null, so it can be built
 * with no arguments.
 */
package it.telronex.fantatennis

data class Tournament(val city: String? =null, val code: String? =null, val country: String? =null,  val country_code: String? =null, val end_date: String? =null,  val id: Long? =null,val name: String? =null,val season: Long? =null,val start_date: String? =null,val status: String? =null,val surface: String? =null,val partecipants:Int? =null,val round:Int? =null)
