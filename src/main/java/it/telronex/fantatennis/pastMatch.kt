/*
 * Plain data record for one past match, with every field nullable.
 */
package it.telronex.fantatennis

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming the class; because every field defaults to
 * null, it also gets a no-argument constructor.
 */
@Keep
data class pastMatch(
    val name:String?=null,
val flag:String?=null,
val rank:Int?=null,
val seed:Int?=null,
val uid:String?=null,
val round:Int?=null,
val roundext:String?=null,
val winner:String?=null,
val result:String?=null,
val matchnumber:Int?=null
){}
