/*
 * Shows the pre-registration screen for a tournament. SetPreRegisterData reads the view model's
 * response and picks a spinner, an error text or the Preregister screen. Before it calls
 * Preregister, it writes the top-level key, count and reg, which later code reads instead of
 * taking them as parameters, so those values come from the last state it handled. Preregister
 * stacks a header, a player list filled by PreRegisterLazyContent, and a button whose label and
 * action depend on reg. Preregisterx draws one player row and highlights the row whose playeruid
 * equals uid.
 */
package it.telronex.fantatennis

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.PreregisterState
import it.telronex.fantatennis.ui.theme.FantaTennisTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * File-level mutable values shared by the composables; they are plain vars, not Compose state, so
 * assigning them does not by itself cause a recomposition.
 */
var key:String=""
var name:String=""
var count=0
var reg=false

@Composable
fun SetPreRegisterData(navController: NavController,model: PreRegisterViewModel= viewModel()) {
    when (val result = model.response.value) {
        is PreregisterState.Loading -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is PreregisterState.Empty ->{
            // Empty clears the globals so that values left by an earlier SuccessPre are not reused
            // by Preregister.
            reg=false
            key=""
            count=0
            Preregister(navController)
        }
        is PreregisterState.SuccessPre -> {
            reg=result.regi.reg
            // The !! throws a NullPointerException when the response has no key, so such a
            // SuccessPre fails here instead of rendering.
            key= result.regi.key!!
            // The list scrolls to count: above 2 it is reduced by 2, so 5 becomes 3, while 0, 1 and 2
            // pass through unchanged.
            if (result.regi.count>2) {
                count= result.regi.count - 2
            } else {
                count=result.regi.count
            }
            Preregister(navController)
        }
        is PreregisterState.Failure -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = result.message,
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }
        else -> {
            // Any other state, including any PreregisterState subtype not matched above, falls
            // back to a fixed error text.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = "Error Fetching data",
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }


    }
}

@Composable
fun Preregister(navController: NavController,model: PreRegisterViewModel= viewModel()) {
    // With enabled set to false this handler never runs, so back navigation does not call
    // removeListener.
    BackHandler(enabled = false) {
        model.removeListener()
        navController.navigateUp()
    }
    // One list state is handed to the LazyColumn, the lazy content and the button, so all of them
    // scroll the same list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    Surface(color = MaterialTheme.colors.background) {
        Column {
            Column {
                // The title joins the top-level tourname with a fixed suffix.
                Text(
                    text = tourname + " Preregistration",
                    Modifier
                        .background(MaterialTheme.colors.primary)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h5,
                )
                // The first padding comes before the background, so the 10 dp gap under the
                // subtitle lies outside the coloured band, while the second padding sits inside
                // it.
                Text(
                    text = "Register to this major tournament or lesser based on your ranking ",
                    Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 10.dp
                        )
                        .background(MaterialTheme.colors.primary)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
            // weight(1f) gives the list all the height left after the header and the button
            // column, which keeps the button at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState
            ) {
                // PreRegisterLazyContent returns a function, which is applied here with this
                // LazyListScope as its receiver to add the items.
                PreRegisterLazyContent(coroutineScope,model,listState)(this)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The remembered label is overwritten from reg on every composition, so whatever
                // it held before, a recomposition makes it match reg again.
                val state = remember { mutableStateOf("") }
                if (reg) {
                    state.value = "Leave this tournament"
                } else {
                    state.value = "Pre-register to this tournament"
                }
                // Both scopes are built anew on each composition and are separate from
                // coroutineScope above; scope1 runs the scroll and is also passed to
                // PreRegisterClick along with scope2.
                val scope1 = CoroutineScope(EmptyCoroutineContext)
                val scope2 = CoroutineScope(EmptyCoroutineContext)
                OutlinedButton(
                    onClick = {
                        if(!reg && model.tournament.value.size < 32){
                            // Joining needs fewer than 32 entries in model.tournament: with 31, a
                            // click scrolls to the top and registers, and with 32 it falls through
                            // to the branch that does nothing.
                            scope1.launch {
                                listState.scrollToItem(0)
                            }
                            // PreRegisterClick pushes the entry and sets users/<uid>/preregistered.
                            PreRegisterClick(scope2, state, listState, scope1, model)()
                        }
                        else if (!reg){ // full: 32 pre-registered players
                        }
                        else{
                            // Leaving skips the size check, so a registered player can leave even
                            // when the list is full.
                            PreRegisterClick(scope2, state, listState, scope1, model)()

                        }
                    }
                ) {
                    Row(

                    ){
                        // The state object is passed rather than its value, so PreregisterLabel
                        // reads whichever label was set most recently.
                        PreregisterLabel(state)
                        Icon(
                            Icons.Outlined.Add,
                            contentDescription = "Add",
                            tint = MaterialTheme.colors.secondary

                        )
                    }

                }
            }
        }
    }
}



@Composable
fun Preregisterx(
    name: String,
    rank: Int,
    flag: String,
    playeruid: String,
) {
    // Bottom padding springs between 0 and 48 dp with the expanded state
    val expanded = remember { mutableStateOf(false) }
    val extraPadding by animateDpAsState(
        targetValue = if (expanded.value) 48.dp else 0.dp,
        animationSpec = spring(Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow)
    )
    // The bouncy spring can overshoot below 0 dp on its way back to 0, and Compose rejects
    // negative padding, so the bottom padding is clamped at zero.
    Row(
        modifier=Modifier
            .padding(24.dp)
            .padding(bottom = extraPadding.coerceAtLeast(0.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // Only a rank of exactly 99999 prints N/C; any other value, such as 12, prints
                // Rank : 12.
                if (rank==99999) {
                    Text(
                        text = "Rank : N/C"
                    )
                }
                else{
                    Text(
                        text = "Rank : $rank"
                    )
                }
                // When playeruid equals the top-level uid, the name uses the primary colour;
                // otherwise it gets the same text and style with no colour override.
                if (uid == playeruid) {
                    Text(
                        text = "$name $flag",
                        color=MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.h5
                            .copy(fontWeight=FontWeight.Bold),
                    )
                } else {
                    Text(
                        text = "$name $flag",
                        style = MaterialTheme.typography.h5
                            .copy(fontWeight=FontWeight.Bold),
                    )
                }
            }
    }
}



@Preview
@Composable
private fun DefaultPreview() {
    // The preview wraps PreRegisterContent.tournamentList in the app theme, so it renders with
    // that theme's colours and typography.
    FantaTennisTheme {
        PreRegisterContent.tournamentList()
    }
}
