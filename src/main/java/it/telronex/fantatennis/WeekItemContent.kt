/*
 * Returns an item lambda for a lazy list that draws the week tournament at a given index, paired
 * with the occupation entry at the same index. Tapping the row stores the tournament's index, name
 * and ATP value in top-level variables before navigating, so the destination screen reads them,
 * and the started and draw flags pick the route. The button writes or clears a Registration under
 * "$tourname/registration/$uid" and four fields in the user's record.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

/**
 * One row of the "reg" list: a week tournament with its registered count. While the tournament
 * takes registrations the button registers the user to it (or unregisters); a tap on the row opens
 * its players, its draw or its rounds.
 */
fun WeekItemContent(
    weekTournaments: List<WeekTournament>,
    occupation: List<Occupation>,
    isWeekAlreadySeen: Ref.IntRef,
    navController: NavController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val week = weekTournaments[index]
    val occ = occupation.getOrNull(index) ?: Occupation()
    val touridx = week.touridx ?: index
    val registered = occ.registered == true
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickable {
                // These assignments must come before navigate, because the destination reads idx,
                // idxname and idxatp. A null touridx falls back to the list index, a null name or
                // ATP value to "".
                idx = touridx
                idxname = week.tournament ?: ""
                idxatp = week.atpvalue ?: ""
                // started takes precedence over draw: with both set, the route is "manage".
                navController.navigate(if (started) "manage" else if (draw) "draw" else "details")
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take the row's free width, which pushes the button to
        // the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "${week.tournament} ${week.atpvalue}",
                color = if (registered) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
            Text(text = "Registered : ${occ.count}/${week.nrpartecipants}", style = MaterialTheme.typography.subtitle2)
        }
        // One registration per user and tournament, kept under the user's id.
        if (!draw && !started && !finished && (registered || occupation.none { it.registered == true })) {
            // The button shows only before the draw, start or end. It shows on the row the user is
            // registered to, or on every row while the user is registered to none, so a user holds
            // at most one of these registrations at a time.
            OutlinedButton(onClick = {
                if (registered || occ.count < (week.nrpartecipants ?: 0)) {
                    // Unregistering is always allowed. Registering requires a free place: a null
                    // nrpartecipants counts as 0, so such a tournament never accepts one. For
                    // example, with 8 of 8 registered, a tap does nothing.
                    val database = Firebase.database.reference
                    // setValue(null) deletes the registration node. A user with no rank is stored
                    // with rank 99999.
                    database.child("$tourname/registration/$uid").setValue(
                        if (registered) null else Registration(tourname, uid, user.player, user.flag, touridx, user.rank ?: 99999)
                    )
                    // The user's own record names the week tournament, as the home screen reads it.
                    val fields = if (registered) mapOf("registered" to 999, "registeredname" to "", "atpval" to "", "playing" to "")
                    else mapOf("registered" to touridx, "registeredname" to week.tournament, "atpval" to week.atpvalue, "playing" to tourname)
                    // Each field is written with its own setValue call. Unregistering puts back
                    // 999 and empty strings in place of the tournament's values.
                    fields.forEach { (field, value) -> database.child("users/$uid/$field").setValue(value) }
                }
            }) {
                // The label follows occ.registered, the same flag that colours the title.
                Text(if (registered) "Unregister" else "Register")
            }
        }
    }
}
