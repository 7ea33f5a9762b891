/*
 * Builds the signed-in user's home screen in Jetpack Compose and starts loading a full-screen
 * interstitial ad each time Setuserdata composes. Setuserdata reads the UserState held by
 * MainViewModel and picks one of four screens: a spinner, the profile, a redirect to CreatePlayer,
 * or an error text. On Success it first copies round, status, profile and participants into shared
 * top-level values, then Userx draws the profile from the shared user. Each clickable row or
 * button in Userx invokes a navigation helper built from the context and NavController.
 */
package it.telronex.fantatennis

import android.content.ContentValues.TAG
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import it.telronex.fantatennis.sealed.UserState

/**
 * Holds the most recently stored interstitial, shared between Setuserdata and the ad callbacks;
 * the dismiss and failure callbacks reset it to null.
 */
var mInterstitialAd: InterstitialAd? = null

/**
 * Every recomposition repeats the load request and reattaches the callback before the state is
 * read, so the ad is requested even while the screen shows Loading or an error.
 */
@Composable
fun Setuserdata(navController:NavController,mContext:Context,model: MainViewModel = viewModel()){
    var adRequest = AdRequest.Builder().build()

    // The result is delivered to InterstitialLoadCallback instead of being returned here, so
    // mInterstitialAd is not updated by this line itself.
    InterstitialAd.load(mContext,"ca-app-pub-3940256099942544/1033173712", adRequest, InterstitialLoadCallback())


    // This runs right after load() is started, while mInterstitialAd still holds whatever an
    // earlier composition stored, so the callback attaches to that earlier ad and is skipped while
    // it is null; a newly loaded ad gets its callback in onAdLoaded.
    mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
        override fun onAdClicked() {
            // Called when a click is recorded for an ad.
            Log.d(TAG, "Ad was clicked.")
        }

        // Clearing the shared reference here and on failure means an interstitial is not shown a
        // second time.
        override fun onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            Log.d(TAG, "Ad dismissed fullscreen content.")
            mInterstitialAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Called when ad fails to show.
            Log.e(TAG, "Ad failed to show fullscreen content.")
            mInterstitialAd = null
        }

        override fun onAdImpression() {
            // Called when an impression is recorded for an ad.
            Log.d(TAG, "Ad recorded an impression.")
        }

        override fun onAdShowedFullScreenContent() {
            // Called when ad is shown.
            Log.d(TAG, "Ad showed fullscreen content.")
        }
    }
    // The screen is chosen only by the type of model.response; each branch renders a full-screen
    // state, Empty (no profile) opens CreatePlayer.
    val uistate=model.response.value
    when (uistate){
        is UserState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment= Alignment.Center

            ) {
                CircularProgressIndicator()
            }
        }
        is UserState.Success -> {
            // A missing round is stored as 0, so the shared actualround is never left holding the
            // previous user's round.
            if(uistate.round!=null) {
                actualround = uistate.round
            }else {
                actualround=0
            }
            user=uistate.data
            // Only the exact status "draw" sets draw; for example "Draw" or "drawn" leaves it
            // false.
            draw = uistate.status == "draw"
            // By De Morgan this is true exactly when status is "playing", "starting" or "started";
            // for example "draw" gives started = false, "starting" gives true.
            started = !(uistate.status != "playing" && uistate.status != "starting" && uistate.status != "started")
            // A user with no tournament has no partecipants: the last value stays.
            partecipants=uistate.partecipants ?: partecipants
            // Userx reads the shared user, so the assignments above must run before this call.
            Userx(navController,mContext)

        }
        is UserState.Empty -> LaunchedEffect(uistate) {
            // A signed-out user is already on the way to LoginActivity.
            if (!(mContext as Activity).isFinishing) {
                // Assumes mContext is an Activity; finishing it after starting CreatePlayer
                // removes this screen from the back stack.
                mContext.startActivity(Intent(mContext, CreatePlayer::class.java))
                mContext.finish()
            }
        }
        is UserState.Failure -> {
            // Failure shows the message carried by the state, while the else branch below covers
            // any other UserState subtype with a fixed text.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment= Alignment.Center

            ) {
                Text(
                    text = uistate.message,
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }

        }
        else -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment= Alignment.Center

            ) {
                Text(
                    text = "Error Fetching data",
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }

    }
}

/**
 * Lays out every row in a single Column where weighted children split the height in proportion to
 * their weights, so hidden rows are replaced by spacers of matching weight to keep the other rows
 * in place.
 */
@Composable
fun Userx(controller:NavController,mContext:Context){
    Surface (
        color = MaterialTheme.colors.background
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The top and bottom spacers (0.5 and 0.1) together with the weights below set how far
            // the content sits from the screen edges.
            Spacer(Modifier.weight(0.5f))

            // Requires user.player to be non-null; tapping the name invokes the UserNavigation
            // helper at once.
            Text(text = user.player!! + " " + user.flag,
                // set the consistent padding for every element
                modifier = Modifier
                    .padding(5.dp)
                    .weight(0.5f)
                    .fillMaxWidth()
                    // make clickable with ripple effect
                    .clickable(onClick = { UserNavigation(mContext,controller)()
                    }),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4

            )
            // Requires rank to be non-null; the rank row opens the LadderNavigation helper.
            Text(text = "Rank : " + user.rank!!,
                // set the consistent padding for every element
                modifier = Modifier
                    .padding(5.dp)
                    .weight(0.5f)
                    .fillMaxWidth()
                    // make clickable with ripple effect
                    .clickable(onClick = { LadderNavigation(mContext,controller)()
                    }),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5

            )

            Spacer(Modifier.weight(0.2f))


            // Only an empty string hides this row.
            if (user.preregistered != "") {
                Text(text = "Pre-Registered to : " + user.preregistered,
                    // set the consistent padding for every element
                    modifier = Modifier
                        .padding(5.dp)
                        .weight(0.5f)
                        .fillMaxWidth()
                        // make clickable with ripple effect
                        .clickable(onClick = { PreregNavigation(mContext,controller)()
                        }),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5)
            }

            // With no next match the 0.8 spacer below takes the place of the match rows, whose
            // weights also total 0.8 in the unseeded case (0.3 + 0.5).
            if (user.nextmatch!=null) {
                // A next match with no opponent name shows only a "Playing" line with the
                // registered name and has no click handler.
                if (user.nextmatch!!.name != null) {
                    Text(text =user.registeredname!! + " : " + user.nextmatch!!.roundext,
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxWidth()
                            // make clickable with ripple effect
                            .clickable(onClick = { MatchNavigation(mContext,controller)()
                            }),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5)

                    // Seed 0 prints the opponent without a number; any other seed is shown in
                    // parentheses, for example seed 4 gives "Vs : Name(4) flag".
                    if(user.nextmatch!!.seed==0) {
                        Text(
                            textAlign = TextAlign.Center,
                            text = "Vs : " + user.nextmatch!!.name + " " + user.nextmatch!!.flag,
                            modifier = Modifier
                                .weight(0.5f)
                                .fillMaxWidth()
                                .clickable(onClick = { StrategyNavigation(mContext,controller)() }),
                            style = MaterialTheme.typography.h5
                        )

                    }else{
                        // The seeded row has weight 0.3 and opens NextMatchNavigation, while the
                        // unseeded row (0.5) opens StrategyNavigation.
                        Text(
                            textAlign = TextAlign.Center,
                            text = "Vs : " + user.nextmatch!!.name + "("+user.nextmatch!!.seed.toString()+") " + user.nextmatch!!.flag,
                            modifier = Modifier
                                .weight(0.3f)
                                .fillMaxWidth()
                                .clickable(onClick = { NextMatchNavigation(mContext,controller)() }),
                            style = MaterialTheme.typography.h5
                        )
                    }
                } else {
                    // Requires registeredname to be non-null, as the named-opponent branch above
                    // also does.
                    Text(
                        text = "Playing : "+ user.registeredname!!,
                        // set the consistent padding for every element
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(0.5f)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )
                }
            }else{
                // Keeps the past-match and button rows at the same height they would have if match
                // rows were shown.
                Spacer(Modifier.weight(0.8f))
            }


            // The safe call makes a missing pastmatch and a pastmatch without a name both fall to
            // the 0.3 spacer.
            if (user.pastmatch?.name != null) {

                // Only the unseeded past-match row puts roundext before "Vs"; the seeded row omits
                // it and uses a different navigation helper.
                if (user.pastmatch!!.seed==0){
                    Text(textAlign = TextAlign.Center,
                        text = user.pastmatch!!.roundext +" Vs : " + user.pastmatch!!.name+ " " + user.pastmatch!!.flag,
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxWidth()
                            // make clickable with ripple effect
                            .clickable(onClick = { PastMatchNavigation(mContext,controller)()
                            }),
                        style = MaterialTheme.typography.h5)
                }else {
                    Text(
                        text = "Vs : " + user.pastmatch!!.name + "("+user.pastmatch!!.seed.toString()+") " + user.pastmatch!!.flag,
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxWidth()
                            // make clickable with ripple effect
                            .clickable(onClick = { PastMatchSeededNavigation(mContext,controller)()
                            }),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )
                }
                // Requires a non-null result whenever the past opponent has a name; the result row
                // has its own navigation helper.
                Text(
                    text = user.pastmatch!!.result!!,
                    modifier = Modifier
                        .weight(0.3f)
                        .fillMaxWidth()
                        // make clickable with ripple effect
                        .clickable(onClick = { PastMatchResultNavigation(mContext,controller)()
                        }),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
            } else {
                // The spacer is 0.3 while the two past-match rows weigh 0.6 together, so the
                // buttons move when a past match appears.
                Spacer(Modifier.weight(0.3f))
            }
            Spacer(Modifier.weight(0.5f))

            // The how-to-play button is shown only while user.tutorial is false.
            if (!user.tutorial) {
                OutlinedButton(
                    onClick = { RulesNavigation(mContext,controller)() },
                    modifier = Modifier
                        .weight(0.35f),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.primary,
                        contentColor = MaterialTheme.colors.background
                    )
                ) {
                    // The label helper receives the button's RowScope as this so it can place its
                    // content inside the button.
                    MainActivityLabels.howToPlayLabel(this)
                }
            }
            Spacer(Modifier.weight(0.05f))
            // The tournaments button is always shown and gets the same 0.35 weight and colours as
            // the how-to-play button.
            OutlinedButton(
                onClick = { ListNavigation(mContext,controller)() },
                modifier = Modifier
                    .weight(0.35f),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.background
                )
            ) {
                MainActivityLabels.tournamentsLabel(this)
            }
            // This 0.1 spacer keeps the last button clear of the bottom edge.
            Spacer(Modifier.weight(0.1f))
        }
    }
}
