package it.telronex.fantatennis

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The five slots of selected and id run in parallel; 999 and an empty name mark an unused slot,
 * and Compose state makes changes redraw the UI.
 */
data class Post(
    val count: MutableState<Int> = mutableStateOf(0), //Number of recorded registered player
    val selected: SnapshotStateList<String> = mutableStateListOf("", "", "", "", ""), //iniziale nome giocatore
    val id: SnapshotStateList<Int> =  mutableStateListOf(999, 999, 999, 999, 999) //pagina di origine
    )
