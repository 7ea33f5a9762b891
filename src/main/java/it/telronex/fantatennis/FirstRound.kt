/*
 * Renders a tennis draw as a scrollable list of matches and formats match data for display.
 * FirstRound draws a header and one row per entry of model.block.value, and it passes each entry
 * and its index to Seeding. Seeding writes both players through composename and makes only the
 * signed-in user's own name clickable. A click writes the shared top-level values homeaway,
 * matchnbr and round before it navigates to "style", so that screen can read which side of which
 * match was picked. composesets, calcwinner and getEmoji are standalone helpers for scores, winner
 * selection and symbol text.
 */
package it.telronex.fantatennis

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

@Composable
fun FirstRound(navController: NavController, model: FirstRoundViewModel = viewModel()) {

                // With enabled = false this callback is not invoked, so a back press gets the
                // default handling and removeListener is not called from here.
                BackHandler(enabled = false) {
                    model.removeListener()
                    navController.navigateUp()
                }

                    Surface(color = MaterialTheme.colors.background) {


                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment =  Alignment.Start
                        ) {

                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {

                                        Text(text = "Draw details",
                                            style = MaterialTheme.typography.h5,
                                            modifier = Modifier
                                                .background(MaterialTheme.colors.primary)
                                                .padding(10.dp)
                                                .fillMaxWidth(),
                                            color = MaterialTheme.colors.onPrimary

                                        )

                                        Text(text = "Select your player to choose your style",
                                            style = MaterialTheme.typography.subtitle2,
                                            modifier = Modifier
                                                .padding(0.dp, 0.dp, 0.dp, 10.dp)
                                                .background(MaterialTheme.colors.primary)
                                                .padding(10.dp)
                                                .fillMaxWidth(),
                                            color = MaterialTheme.colors.onPrimary

                                        )



                                }

                            LazyColumn(
                                modifier = Modifier.weight(1f),
                            ) {

                                // Each row is read from the model's state value, so the list is
                                // rebuilt when that value changes.
                                itemsIndexed(model.block.value) { i, item ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Seeding(navController=navController,item,i)

                                }
                                    // Thicker dividers mark larger blocks of the draw
                                    if (i<model.block.value.lastIndex) {
                                        if ((i+1) % 2 == 0 ) Divider (color = MaterialTheme.colors.onBackground, thickness = 0.5.dp)
                                        if ((i+1) % 4 == 0 ) Divider (color = MaterialTheme.colors.onBackground, thickness = 1.dp)
                                        if ((i+1) % 8 == 0 ) Divider (color = MaterialTheme.colors.onBackground, thickness = 1.5.dp)
                                        if ((i+1) % 16 == 0 ) Divider (color = MaterialTheme.colors.onBackground, thickness = 2.dp)
                                    }


                            }
                        }

                    }

                    }
                }


@Composable
fun Seeding(navController: NavController,item:FantasyMatch,i:Int) {


    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The user's entry is chosen by comparing the global uid with uid1. A null uid1,
            // seed1, nation1, team1 or first playerid throws at composition.
            if (uid == item.uid1!!)
                Text(text= composename(item.name1,item.seed1!!,item.nation1!!,item.team1!![0].playerid!!),
                    style = MaterialTheme.typography.h6,color=MaterialTheme.colors.primary,
                    modifier = Modifier.clickable(
                        onClick = {
                            homeaway = 1
                            matchnbr = i
                            round = 0
                            navController.navigate("style")
                        }
                    ))
            else  Text(text= composename(item.name1,item.seed1!!,item.nation1!!,item.team1!![0].playerid!!),
                style = MaterialTheme.typography.h6)

            Text(text="vs")

            // The same check is done for the second player, and a match on uid2 sets homeaway = 2
            // instead.
            if (uid == item.uid2!!)
                Text(text= composename(item.name2,item.seed2!!,item.nation2!!,item.team2!![0].playerid!!),
                    style = MaterialTheme.typography.h6,color=MaterialTheme.colors.primary,
                    modifier = Modifier.clickable(
                        onClick = {
                            homeaway = 2
                            matchnbr = i
                            round = 0
                            navController.navigate("style")
                        }
                    ))
            else Text(text= composename(item.name2,item.seed2!!,item.nation2!!,item.team2!![0].playerid!!),
                style = MaterialTheme.typography.h6)




        }

    }

}

/**
 * Only an empty name gives "TBD". A null name is not equal to "" and is concatenated as "null".
 * The team argument is the first team member's playerid.
 */
fun composename(name: String?, seed: Int, nation: String,team: Int):String {

    if (name == "") return  "TBD"

    // For team 999 no mark is added. Any other id gets the getEmoji(10004) symbol appended after
    // the nation.
    if (team == 999) {
        if (seed != 0 ) {
            // Example: "Rossi", seed 3, "ITA" gives "Rossi(3) ITA", with no space before the
            // parenthesis. Seed 0 leaves out the parenthesised part.
            return name + "(" + seed + ") " + nation
        } else {
            return name + " " + nation
        }
    } else {
        if (seed != 0 ) {
            return name + "(" + seed + ") " + nation + " " + getEmoji(10004)
        } else {
            return name + " " + nation + " " + getEmoji(10004)
        }
    }
}

fun composesets(match: FantasyMatch):String {
    // The first two sets are always written, even when they are 0-0.
    var text = match.set11.toString()+"-"+match.set12.toString()+" "+
            match.set21.toString()+"-"+match.set22.toString()+" "
    // Sets three to five are added only when at least one side's score is nonzero. For example,
    // 6-4, 3-6, 7-5 gives "6-4 3-6 7-5 " with a trailing space, and a fifth set adds no trailing
    // space.
    if (match.set31 != 0 || match.set32!=0) {
        text += match.set31.toString() + "-" + match.set32.toString() + " "
    }
    if (match.set41 != 0 || match.set42!=0) {
        text += match.set41.toString() + "-" + match.set42.toString() + " "
    }
    if (match.set51 != 0 || match.set52!=0) {
        text += match.set51.toString() + "-" + match.set52.toString()
    }

    return text
}

/**
 * Returns 1 or 2 for the winning side, comparing penalised totals level by level and moving to the
 * next level only on a tie. Any null player field throws.
 */
fun calcwinner(match: Matchvs, prew: Int, rank1: Int, rank2: Int):Int {

    // Round totals lose penalty/5 using integer division. For example, round 10 with penalty 7
    // scores 9, which ties round 9 with penalty 2.
    if ((match.player1!!.round!! - (match.player1!!.penalty!!/5) > match.player2!!.round!! - (match.player2!!.penalty!!/5)))return 1
    if ((match.player1!!.round!! - (match.player1!!.penalty!!/5) < match.player2!!.round!! - (match.player2!!.penalty!!/5)))return 2
    // On a round tie, set totals are compared with penalty/3 subtracted.
    if ((match.player1!!.set!! - (match.player1!!.penalty!!/3) > match.player2!!.set!! - (match.player2!!.penalty!!/3)))return 1
    if ((match.player1!!.set!! - (match.player1!!.penalty!!/3) < match.player2!!.set!! - (match.player2!!.penalty!!/3)))return 2
    // On a further tie, games are compared with the full penalty subtracted.
    if ((match.player1!!.game!! - match.player1!!.penalty!! > match.player2!!.game!! - match.player2!!.penalty!!)) return 1
    if ((match.player1!!.game!! - match.player1!!.penalty!! < match.player2!!.game!! - match.player2!!.penalty!!)) return 2
    else {
        // When everything ties, prew 0 picks the lower rank, and equal ranks give side 1. prew 1
        // or 2 forces that side, and any other prew returns 0.
        if (prew == 0) {
            if (rank1 < rank2 ) return 1
            if (rank1 > rank2) return  2
            if (rank1 == rank2) return 1
        } else if (prew==1) {
            return 1
        } else if(prew==2) {
            return 2
        } else return 0
    }

    return 0
}


fun getEmoji(unicode: Int): String {
    // toChars gives two chars for code points above the Basic Multilingual Plane, so the String
    // may have length 2.
    return String(Character.toChars(unicode))
}



@Composable
@Preview(showBackground = true)
fun DefaultPreview5() {
    // The theme is given no content, so this preview shows only an empty background.
    FantaTennisTheme {
    }
}
