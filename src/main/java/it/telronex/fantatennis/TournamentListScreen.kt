/*
 * Shows a list of tournaments loaded by a view model, styling each one by where today falls
 * against its start and end dates and giving it a button whose action depends on that timing and
 * on a status string. Settournamentdata switches on the view model's response and, on success,
 * stores the loaded index and shows Tournament, which hosts a LazyColumn filled by
 * TournamentLazyColumnContent. Rows drawn by Tournamentx write the chosen tournament into
 * top-level variables (name, participant count, round and the draw/started/finished flags) and
 * then navigate to "reg" or "prereg", so those writes always come before navigate. getroundx turns
 * a round index and a draw size into a round label.
 */
package it.telronex.fantatennis

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.TournamentsState
import it.telronex.fantatennis.ui.theme.FantaTennisTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Top-level values shared across composables: the button handlers in Tournamentx set them before
 * navigating, and Settournamentdata stores the loaded index. They are plain vars, not Compose
 * state, so changing them does not cause recomposition.
 */
var actualround:Int=0
var index: Int = 0
var tourname: String =""
var matchnbr: Int = 0

var draw: Boolean =  false
var round: Int =  0

var started: Boolean = false
var finished: Boolean = false

var homeaway : Int  =   0
var total: Int = 0
var uid:String =""


/**
 * Shared user record; Tournamentx compares its playing and preregistered fields with each
 * tournament name to choose the name colour and the pre-registration button.
 */
var user: User =
    User("","","","","",999,false,"",
        99999,99999, 0,null,null,null,0,"")

/**
 * Picks what to show from the view model's response: a spinner while loading, the list on
 * Successindex, the failure message on Failure, and a fixed error text for any other state.
 */
@Composable
fun Settournamentdata(
    navController: NavController,
    viewModel: TournamentsListViewModel = viewModel()) {

    val result = viewModel.response.value
    if(result is TournamentsState.Loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }

    } else if (result is TournamentsState.Successindex) {
        // Stored before Tournament is composed, so anything reading index during that composition
        // sees the value from this load.
        index =result.index
        Tournament(navController)

    } else if (result is TournamentsState.Failure) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = result.message,
                fontSize = MaterialTheme.typography.h5.fontSize
            )
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Error Fetching data",
                fontSize = MaterialTheme.typography.h5.fontSize
            )
        }
    }
}

/**
 * Hosts the scrolling list; viewModel() called from the same owner returns the same instance
 * Settournamentdata used, so both read one shared response.
 */
@Composable
fun Tournament(
    navController: NavController,
    viewModel: TournamentsListViewModel = viewModel()) {



    // Remembered so scroll position and scope survive recomposition, and then passed down so list
    // items can scroll the list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Surface(color = MaterialTheme.colors.background) {

        // The list items come from TournamentLazyColumnContent, which receives the scroll state and
        // coroutine scope. This lets items drive scrolling.
        LazyColumn(
            state = listState,
            content = { TournamentLazyColumnContent(coroutineScope,viewModel,listState,navController)(this) }
        )
    }


}



/**
 * Draws one tournament row; strdate and enddate must be in dd-MM-yyyy form, and status,
 * participants and roundt decide the button's label and what it stores before navigating.
 */
@Composable
fun Tournamentx(
    navController: NavController,
    name: String,
    strdate:String,
    enddate:String,
    status: String?,
    participants:Int?,
    code:String?,
    roundt: Int?,

) {
    var date1:Date
    var date2:Date
    var date3:Date


    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")

    // Formatting today and parsing it back drops the time of day, so today compares as midnight
    // like the parsed start and end dates; otherwise the last day would already count as past the
    // end.
    date2=simpleDateFormat.parse(simpleDateFormat.format(Date()))!!
    val sdf = SimpleDateFormat("dd-MM-yyyy")
    // SimpleDateFormat.parse throws ParseException when the start of the string does not match
    // dd-MM-yyyy.
    date1=(sdf.parse(strdate)!!)
    date3=(sdf.parse(enddate)!!)


    val cal = Calendar.getInstance()
    cal.time=date2


    // Tournament length in whole days, by integer division: an end 6 days after the start gives
    // diffInDays 6, so dateRepresentation becomes today plus 7 days.
    val diffSec = (date3.time - date1.time)/ 1000
    val diffInDays = (diffSec / 60 / 60 / 24).toInt()

    // the day after a span as long as the tournament, counted from today
    cal.add(Calendar.DATE, diffInDays+1)

    var dateRepresentation = cal.time

    val context = LocalContext.current

    var expanded by remember {
        mutableStateOf(false)
    }
    // Bottom padding springs between 0 and 48 dp following expanded.
    val extraPadding by animateDpAsState(
        if (expanded) 48.dp else 0.dp,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )

    Row(
        modifier= Modifier
            .padding(24.dp)
            .padding(bottom = extraPadding.coerceAtLeast(0.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(strdate)
            // Today after the end date: finished, drawn in gray.
            if(date2 > date3) {
                Text(name,style = MaterialTheme.typography.h4.copy(color=Color.Gray, fontWeight = FontWeight.Bold))
            }
            // Today between start and end, both inclusive: under way, drawn in green.
            if(date2 >= date1 && date2 <= date3){
                Text(name,style = MaterialTheme.typography.h4.copy(color=Color.Green,fontWeight = FontWeight.Bold))
            }
            // Upcoming soon: the start is no later than today plus the tournament length plus one
            // day, so a 6-day tournament enters this case once its start is 7 days away or less.
            // The user's own tournament gets the primary colour, others blue.
            if(dateRepresentation >= date1 && dateRepresentation <= date3) {
                if (name == user.playing) {
                    Text(
                        name,
                        style = MaterialTheme.typography.h4.copy(
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Bold
                        )
                    )
                } else {
                    Text(
                        name,
                        style = MaterialTheme.typography.h4.copy(
                            color = Color.Blue,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            // Starts beyond that window: drawn in gray, with no button.
            if(dateRepresentation < date1){
                Text(name,style = MaterialTheme.typography.h4.copy(color=Color.Gray,fontWeight = FontWeight.Bold))
            }
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Finished tournaments open "reg" with started and finished both true.
            if(date2 > date3) {
                OutlinedButton(
                    onClick = {
                        draw=false
                        tourname=name
                        started=true
                        total=participants ?: 0
                        finished=true
                        actualround=8
                        navController.navigate("reg")
                    }
                ) {
                    Text("View")
                }
            }
            // Ongoing tournaments: finished is reset first, then the status string decides the
            // flags; a status other than the three listed changes only tourname, total and
            // finished.
            if (date2 >= date1 && date2 <= date3) {
                OutlinedButton(
                    onClick = {
                        tourname=name
                        total=participants ?: 0
                        finished=false
                        if (status=="finished") {
                            draw=false
                            started=true
                            finished=true
                            actualround=8
                        }
                        else if (status=="playing") {
                            draw=false
                            started=true
                            // A "playing" status needs a non-null roundt, or !! throws here.
                            round=roundt!!
                            actualround=roundt!!
                        }
                        else if (status=="draw") {
                            started=false
                            draw=true
                            round=0
                        }
                        navController.navigate("reg")
                    }
                ){
                    if (status=="playing") {
                        // The label also needs participants to be non-null; getroundx returns an
                        // empty label for draw sizes other than 128, 64 or 32.
                        Text(getroundx(roundt!!, participants!!))
                    } else {
                        Text("View")


                    }
                }
            }

            // Upcoming tournaments: "draw" and "registration" go to "reg", and otherwise the
            // button handles pre-registration through "prereg".
            if (dateRepresentation >= date1 && dateRepresentation <= date3) {
                OutlinedButton(
                    onClick = {
                        if (status=="draw") {
                            draw=true
                            started=false; finished=false; round=0 // draw screen: none from an earlier pick
                            tourname=name
                            total=participants ?: 0
                            navController.navigate("reg")
                        } else if (status=="registration") {
                            draw=false; started=false; finished=false // registration screen: none from an earlier pick
                            tourname=name
                            total=participants ?: 0
                            navController.navigate("reg")
                        } else {
                            // user not preregistered yet
                            if (user.preregistered=="") {
                                tourname=name
                                navController.navigate("prereg")
                            } else {
                                // preregistered to this tournament
                                if (name==user.preregistered) {
                                    tourname=name
                                    navController.navigate("prereg")
                                }
                            }
                        }

                    }
                ) {
                    // The label follows the same branches as onClick; "Busy" has no matching
                    // navigation, so that button does nothing.
                    if (status=="draw") {
                        Text("Draw") } else if (status=="registration") {
                        Text("Registration")} else {
                        if (user.preregistered=="") {
                            Text("Pre-Register")
                        } else {
                            if (name==user.preregistered) {
                                Text("Leave")
                            } else {
                                // preregistered to another tournament
                                Text("Busy")
                            }
                        }
                    }
                }
            }
        }


    }
}

/**
 * Preview with an empty theme body, so it shows only the background.
 */
@Composable
@Preview(showBackground = true)
private fun DefaultPreview() {
    FantaTennisTheme {
    }
}

    /**
     * Maps a zero-based round index to a label for draws of 128, 64 or 32 players, so the first
     * round of 128 is "R/64" and the last index is always "F". For example, totplayer 64 with
     * roundx 3 gives "QF". Any other size or index leaves the empty string.
     */
    fun getroundx(roundx: Int, totplayer: Int): String {
        var round = ""
        if (totplayer == 128) {
                when (roundx) {
                    0 -> {
                        round = "R/64"
                    }
                    1 -> {
                        round = "R/32"
                    }
                    2 -> {
                        round = "R/16"
                    }
                    3 -> {
                        round = "R/8"
                    }
                    4 -> {
                        round = "QF"
                    }
                    5 -> {
                        round = "SF"
                    }
                    6 -> {
                        round = "F"
                    }
                }
            } else if (totplayer == 64) {

                when (roundx) {
                    0 -> {
                        round = "R/32"
                    }
                    1 -> {
                        round = "R/16"
                    }
                    2 -> {
                        round = "R/8"
                    }
                    3 -> {
                        round = "QF"
                    }
                    4 -> {
                        round = "SF"
                    }
                    5 -> {
                        round = "F"
                    }
                }

            } else if (totplayer == 32) {

                when (roundx) {
                    0 -> {
                        round = "R/16"
                    }
                    1 -> {
                        round = "R/8"
                    }
                    2 -> {
                        round = "QF"
                    }
                    3 -> {
                        round = "SF"
                    }
                    4 -> {
                        round = "F"
                    }
                }
            }
        return round
    }
