/*
 * Draws a user profile screen: the player's name and flag, a History heading, a tournament list,
 * and buttons to change the password and sign out. It reads user directly, takes the list content
 * from TournamentListContent and builds both click handlers from the activity, so invoke must run
 * inside a composition.
 */
package it.telronex.fantatennis

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class UseroldContent(
    private val navController: NavController,
    private val activity: MainActivity,
    private val listState: LazyListState,
) {

    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    operator fun invoke() {
        Column {
                // weight(0.4f) is measured within the outer Column, so this section gets the
                // leftover height after the unweighted button column below is placed.
                Column(
                modifier =
                Modifier
                    .weight(0.4f)
                    .fillMaxWidth()
            ) {
                // player is force-unwrapped, so a null player throws during composition; the flag
                // follows after a single space.
                Text(
                    text = (user.player!!) + " " + user.flag,
                    modifier =
                    Modifier
                        .padding(15.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4,

                    )
                Text(
                    text = "History :",
                    modifier =
                    Modifier
                        .padding(15.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5,

                    )
                // The scroll position lives in the listState passed to the constructor rather than
                // being created here.
                LazyColumn(
                    modifier =
                    Modifier
                        .weight(0.2f),
                    state = listState,
                    content = TournamentListContent(activity, navController)
                )
            }

            Column(
                modifier =
                Modifier.fillMaxWidth()
            ) {
                OutlinedButton(
                    onClick = OpenUpdatePasswordAction(activity),
                    content = MainActivityContent.changePasswordLabel
                )
                OutlinedButton(
                    onClick = SignOutAction(activity),
                    content = MainActivityLabels.logoutLabel
                )
            }
        }
    }
}
