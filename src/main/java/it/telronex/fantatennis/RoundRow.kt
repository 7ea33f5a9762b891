/*
 * Draws one fantasy match as a column: the two entrants' names separated by "vs", and for decided
 * matches one row per entrant with that entrant's set games pushed to the right. Three inputs pick
 * the variant: the top-level actualround compared with the passed roundz, match.winner (0 or 3
 * undecided, 1 or 2 decided), and whether the top-level uid equals match.uid1 or match.uid2.
 * Tapping a name writes the match position into the shared matchnbr, the round into round and,
 * where the handler sets it, the side into homeaway (1 first entrant, 2 second), and then
 * navigates to the "strategy" or "result" route. The entrant owned by uid is drawn in the theme's
 * primary colour, and in decided matches a losing entrant not owned by uid is drawn in gray.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

@Composable
fun Round(navController: NavController,match: FantasyMatch,index:Int,roundz:Int) {
    // The outer Row adds 12dp of padding and holds a single Column. That Column's weight(1f) gives
    // it all the width left in the row. The inner score rows need this bounded width so that their
    // weighted Spacer can push the set numbers to the far end.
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
            // Both display names are built once, before any branching, and every branch below
            // reuses them. seed1, nation1, seed2 and nation2 are unwrapped with !!, so a match
            // missing any of them throws a NullPointerException while composing instead of drawing
            // a partial entry.
            val player1 = composename(match.name1, match.seed1!!, match.nation1!!,999)
            val player2 = composename(match.name2, match.seed2!!, match.nation2!!,999)
            // This branch handles rounds whose roundz is below actualround. For example, with
            // actualround=3, roundz 1 or 2 lands here and roundz 3 does not. In this branch every
            // name, owned or not, has a click handler, and every handler sets homeaway.
            if(actualround>roundz) {
                // Winner values 0 and 3 are handled identically: only the two names and "vs" are
                // drawn, with no scores. A winner value outside 0–3 matches none of the three
                // checks in this branch, so the Column stays empty for that match.
                if (match.winner == 0||match.winner==3) {
                    // uid1 is unwrapped with !!, so a match with a null uid1 throws here. Equality
                    // with uid only picks the primary-coloured variant; the click behaviour is the
                    // same in both variants.
                    if(uid==match.uid1!!) {
                        Text(
                            text = player1,
                            modifier = Modifier.clickable {
                                // The three shared values are written before navigate is called.
                                // Anything that reads matchnbr, round or homeaway after the route
                                // change therefore sees this match, this round and side 1.
                                homeaway=1
                                matchnbr = index
                                round=roundz
                                navController.navigate("strategy")
                            },
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.h6
                        )
                    } else {
                        // Same handler as the owner's variant. Only the colour differs: without a
                        // color argument, Text falls back to its default content colour.
                        Text(
                            text = player1,
                            modifier = Modifier.clickable {
                                homeaway=1
                                matchnbr = index
                                round=roundz
                                navController.navigate("strategy")
                            },
                            style = MaterialTheme.typography.h6
                        )
                    }
                    // The separator has no modifier, so tapping it does nothing.
                    Text(text="vs")
                    // uid2 is tested independently of uid1. If uid equals both, both names are
                    // highlighted, and if it equals neither, both use the default colour.
                    if(uid==match.uid2!!) {
                        Text(
                            text = player2,
                            modifier = Modifier.clickable {
                                // homeaway=2 marks the second entrant as the side that was tapped.
                                // Apart from that, the handler matches the first entrant's.
                                homeaway=2
                                matchnbr = index
                                round=roundz
                                navController.navigate("strategy")
                            },
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.h6
                        )
                    } else {
                        Text(
                            text = player2,
                            modifier = Modifier.clickable {
                                homeaway=2
                                matchnbr = index
                                round=roundz
                                navController.navigate("strategy")
                            },
                            style = MaterialTheme.typography.h6
                        )
                    }
                }


                // A decided match won by the first entrant. Each name becomes a Row with its set
                // games, and taps go to the result route instead of strategy. Either name can be
                // tapped.
                if (match.winner == 1) {
                    if(uid==match.uid1!!) {
                        // The Row holds the name, a weighted Spacer and two to five score Texts.
                        // The Spacer takes all free width, so both entrants' numbers end flush at
                        // the right edge and line up set by set.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    homeaway=1
                                    matchnbr = index
                                    round=roundz
                                    // Taps on a decided match in this branch open the result route
                                    // with homeaway=1. The order is the same as on the strategy
                                    // path: values are written first, then navigate.
                                    navController.navigate("result")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Sets one and two are always printed, so a 0 appears even if no games
                            // were recorded there. Field setNM is set N for entrant M: this row
                            // reads set11, set21, set31…, and the second entrant's row reads
                            // set12, set22, set32….
                            Text(
                                text = "${match.set11.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            // a set is shown only when at least one player has games in it
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            // The fourth-set test looks at both entrants' games, and the second
                            // row uses the same test. The two rows therefore always show the same
                            // number of set columns. For example, set41=6 and set42=0 shows 6 here
                            // and 0 in the other row, while 0 and 0 hides the column in both.
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            // For example, set11=6, set21=6 with sets three to five all 0–0 gives
                            // just "6 6" after the name. A fifth set of 7–6 would add a third
                            // column in both rows.
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        // A first entrant who won but isn't owned by uid keeps the default colour.
                        // In a winner-1 match only the losing second entrant can be grayed.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    homeaway=1
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // These score Texts carry no colour, so they match the winner's name.
                            // Only the loser rows below set a gray colour on each number.
                            Text(
                                text = "${match.set11.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                    // The separator sits between the two score rows and has no click handler.
                    Text(text="vs")
                    // The second entrant lost here. If uid owns it, only the name is tinted
                    // primary, and its scores stay in the default colour rather than gray.
                    if(uid==match.uid2!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    homeaway=2
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The second entrant's row reads the …2 fields. For a 6–3 7–5 match
                            // stored as set11=6, set12=3, set21=7, set22=5, this row shows "3 5"
                            // and the first row shows "6 7".
                            Text(
                                text = "${match.set12.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        // The second entrant lost and isn't owned by uid, so the name and every
                        // score Text are drawn in Color.Gray.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    homeaway=2
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Gray is passed to each score Text separately. Row has no colour
                            // parameter, so an unset Text here would use the default colour
                            // instead.
                            Text(
                                text = "${match.set12.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                }
                // Winner 2 mirrors the winner-1 block, with the same rows, set rules and result
                // navigation. The only difference is that a non-owned first entrant is grayed,
                // because here the first entrant is the loser.
                if (match.winner == 2) {
                    // If uid owns the losing first entrant, the name is primary and the scores use
                    // the default colour. The gray styling is used only for the non-owned variant
                    // below.
                    if(uid==match.uid1!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    homeaway=1
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set11.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        // The first entrant lost and isn't owned by uid: name and all of its set
                        // numbers are drawn gray. Tapping still opens result with homeaway=1.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    homeaway=1
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set11.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                    Text(text="vs")
                    // The second entrant won this match. If uid owns it, the name alone is
                    // highlighted in primary.
                    if(uid==match.uid2!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    homeaway=2
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set12.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        // A winning second entrant not owned by uid is drawn entirely in the
                        // default colour.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    homeaway=2
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set12.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                }
            }
            // This branch covers roundz at or above actualround. Together with the earlier test,
            // every pair of values is covered, so exactly one of the two branches runs. For
            // example, with actualround=3, roundz 3 or 4 lands here.
            if(actualround<=roundz) {
                // For an undecided match in this branch, only the entrant owned by uid gets a
                // click handler, which opens strategy. The other name is plain text.
                if (match.winner == 0||match.winner==3) {
                    if(uid==match.uid1!!) {
                        Text(
                            text = player1,
                            modifier = Modifier.clickable {
                                homeaway=1
                                matchnbr = index
                                round=roundz
                                navController.navigate("strategy")
                            },
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.h6
                        )
                    } else {
                        // No modifier is set, so tapping an entrant not owned by uid does nothing
                        // in this branch, unlike the branch for earlier rounds.
                        Text(
                            text = player1,
                            style = MaterialTheme.typography.h6
                        )
                    }
                    Text(text="vs")
                    if(uid==match.uid2!!) {
                        Text(
                            text = player2,
                            modifier = Modifier.clickable {
                                homeaway=2
                                matchnbr = index
                                round=roundz
                                navController.navigate("strategy")
                            },
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.h6
                        )
                    } else {
                        Text(
                            text = player2,
                            style = MaterialTheme.typography.h6
                        )
                    }
                }
                // Winner 1 in this branch. The owner's name still opens strategy, not result,
                // while a name not owned by uid opens result. Score rows follow the same
                // set-visibility rules as above.
                if (match.winner == 1) {
                    if(uid==match.uid1!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The owner's tap goes to strategy even though a winner is recorded,
                            // and sets homeaway=1 before navigating.
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    homeaway=1
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("strategy")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set11.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A non-owned first entrant who won keeps the default colour. Tapping
                            // it goes to result.
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set11.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                    Text(text="vs")
                    if(uid==match.uid2!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // If uid owns the losing second entrant, the name is primary and
                            // tapping it opens strategy with homeaway=2.
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    homeaway=2
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("strategy")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set12.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A losing second entrant not owned by uid is drawn gray, name and
                            // scores alike, and tapping it opens result.
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set12.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                }
                // The winner-2 block for this branch has the same layout and click rules as the
                // winner-1 block above it, with the gray colouring moved to player 1.
                if (match.winner == 2) {
                    if(uid==match.uid1!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    homeaway=1
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("strategy")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set11.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player1,
                                modifier = Modifier.clickable {
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set11.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set21.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set31.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set41.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set51.toString()}",
                                color = Color.Gray,
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                    Text(text="vs")
                    // In a winner-2 match in this branch, the owner's second-entrant name opens
                    // strategy and sets homeaway=2, the same as the owner path for the first
                    // entrant.
                    if(uid==match.uid2!!) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    homeaway=2
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("strategy")
                                },
                                color = MaterialTheme.colors.primary,
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set12.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A winning second entrant not owned by uid is drawn in the default
                            // colour, and tapping it opens result.
                            Text(
                                text = player2,
                                modifier = Modifier.clickable {
                                    matchnbr = index
                                    round=roundz
                                    navController.navigate("result")
                                },
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "${match.set12.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            Text(
                                text ="${match.set22.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set31!=0||match.set32!=0)Text(
                                text = "${match.set32.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set41!=0||match.set42!=0)Text(
                                text = "${match.set42.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                            if(match.set51!=0||match.set52!=0)Text(
                                text = "${match.set52.toString()}",
                                style = MaterialTheme.typography.h6
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps empty content in FantaTennisTheme, so with showBackground it shows only the
 * theme's background. Round itself is not called here.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview6() {
    FantaTennisTheme {

    }
}
