/*
 * Builds the team-pick screen in Compose. Seed remembers one Post and shows its chosen names and
 * count, gives SeedLazyColumn the height left over, and offers Remove, Confirm and Exit buttons.
 * Every draw cell forwards to the Int overload of Seed1, which reaches the Post only through
 * localPost.current, highlights players already chosen and writes a tapped player into the slot
 * numbered by post.count. The Post is the state that the header, the buttons and the cells share.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

/**
 * The "style" screen: the user picks five players of the real tournament's draw for the match
 * chosen in the draw screen (homeaway, matchnbr), then confirms the team.
 */
@Composable
fun Seed(navController: NavController, viewModel: CreateTeamViewModel = viewModel()) {
    // remember keeps the same Post across recompositions, so picks survive redraws but are lost
    // when Seed leaves the composition.
    val post = remember { Post() }
    Surface(color = MaterialTheme.colors.background) {
        Column {
            // Slots not filled yet hold "", and the filter drops them. For example, after picking
            // R1, R3, R4, R7 and R8 the header reads "Your team (5/5) : R1, R3, R4, R7, R8".
            Text(
                text = "Your team (${post.count.value}/5) : " + post.selected.filter { it != "" }.joinToString(", "),
                modifier = Modifier.padding(10.dp).fillMaxWidth(),
                style = MaterialTheme.typography.h6
            )
            // weight(1f) gives the list only the height the header and buttons leave, which keeps
            // the buttons on screen however long the list is.
            Box(modifier = Modifier.weight(1f)) {
                SeedLazyColumn(viewModel, post)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // RemovePlayerAction(post) is called during composition, and the function it
                // returns becomes the click handler. The button exists only while at least one
                // slot is filled.
                if (post.count.value > 0) {
                    OutlinedButton(onClick = RemovePlayerAction(post), modifier = Modifier.padding(5.dp)) {
                        RemoveLabel(this)
                    }
                }
                // Confirm appears only when all five slots are filled. SaveTeam gets the Post and
                // the NavController, and it runs on click, not during composition.
                if (post.count.value == 5) {
                    OutlinedButton(onClick = { SaveTeam(post, navController) }, modifier = Modifier.padding(5.dp)) {
                        ConfirmTeamTitle(this)
                    }
                }
            }
            // Exit pops the back stack whatever the selection holds, and the Post goes with the
            // screen.
            OutlinedButton(onClick = { navController.popBackStack() }, modifier = Modifier.padding(5.dp).fillMaxWidth()) {
                CreateTeamLabels.exitLabel()
            }
        }
    }
}

/*
 * The draw cells. Each shows one draw block's two players; the list picks the cell by how many
 * players are chosen, and every cell puts a tapped player in that next free slot of the Post. Since
 * the slot is post.count, one body serves them all.
 */
@Composable
fun Seed0(home: String, away: String, block: Blocks) = Seed1(home, away, block.difidhome!!, block.difidaway!!)

/**
 * In the Blocks overloads, a null difidhome or difidaway throws NullPointerException at the !!.
 * Inside the Blocks version of Seed1, the call with two Ints resolves to the Int overload below,
 * so it does not recurse.
 */
@Composable
fun Seed1(home: String, away: String, block: Blocks) = Seed1(home, away, block.difidhome!!, block.difidaway!!)

@Composable
fun Seed2(home: String, away: String, block: Blocks) = Seed1(home, away, block.difidhome!!, block.difidaway!!)

/**
 * Each Int overload passes its arguments straight on to Seed1, so every cell shares the same body
 * and the same rules.
 */
@Composable
fun Seed2(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed3(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed3x64(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed4(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed4x128(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed5(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed5x128(home: String, away: String, difidhome: Int, difidaway: Int) = Seed1(home, away, difidhome, difidaway)

@Composable
fun Seed1(home: String, away: String, difidhome: Int, difidaway: Int) {
    // The Post is read from the composition local rather than passed in. Taps therefore land in
    // whichever Post localPost supplies at this point.
    val post = localPost.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp)) {
        // The home name is drawn first, then the away name, each paired with its own draw id.
        for ((name, difid) in listOf(home to difidhome, away to difidaway)) {
            // A player counts as chosen by id, not by name. A second tap on the same player is
            // disabled, as pickFiveRemoveOneAndConfirmTheTeam shows when R3 is tapped twice but
            // counted once.
            val chosen = difid in post.id
            Text(
                text = name,
                color = if (chosen) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth().clickable(enabled = !chosen && post.count.value < 5) {
                    // post.count.value is the next free slot. clickable is disabled once it
                    // reaches 5, so the index written is 0 to 4. For example, with count 2 the tap
                    // fills selected[2] and id[2], and count becomes 3.
                    post.selected[post.count.value] = name
                    post.id[post.count.value] = difid
                    // The increment must come after both writes, because the same count indexes
                    // selected and id.
                    post.count.value++
                }
            )
        }
    }
}
