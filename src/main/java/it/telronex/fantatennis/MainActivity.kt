/*
 * Runs the app's entry screen: inside one setContent block it locks portrait orientation, obtains
 * Firebase auth and the database root, starts AdMob, builds a billing client and requests an
 * interstitial ad. It then either sends a user with no session to LoginActivity or subscribes the
 * device to the "tennis" topic and stores its messaging token under that user. The visible UI
 * comes from NavHostContent wrapped in FantaTennisTheme. The shared uid is set before the token
 * callback reads it, and mInterstitialAd is cleared by the dismiss callback. Two composable
 * helpers draw older user and tournament entries.
 */
package it.telronex.fantatennis

import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

class MainActivity : AppCompatActivity() {
    private lateinit var auth: FirebaseAuth
    lateinit var mContext: Context
    private lateinit var database: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All of this setup sits inside the composable lambda, so it runs again whenever that
        // content recomposes, not only once per onCreate.
        setContent {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            auth = FirebaseAuth.getInstance()
            mContext = this

            database = Firebase.database.reference

            val firebaseuser: FirebaseUser? = auth.currentUser
            uid = firebaseuser?.uid.toString()

            //initialize AdMob
            MobileAds.initialize(this)
            //GOOGLE BILLING
            val purchasesUpdatedListener =
                PurchasesUpdatedListener { _, _ ->
                }

            val billingClient = BillingClient.newBuilder(mContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            //GOOGLE BILLING

            //initialize INTERSTITIAL AD
            val adRequest = AdRequest.Builder().build()
            val adUnitId = "ca-app-pub-0000000000000000/0000000000"
            InterstitialAd.load(
                this,
                adUnitId,
                adRequest,
                InterstitialLoadCallback()
            )
            // This runs right after load() is started, before onAdLoaded can fire, so it only
            // attaches to an ad kept from an earlier composition; a freshly loaded ad gets its
            // callback in onAdLoaded.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dropping the reference after dismissal means a shown ad is not reused.
                    mInterstitialAd = null
                }
            }

            // This check comes after ads and billing are set up, so those steps run for signed-out
            // users too.
            if (auth.currentUser == null) {
                val gotologin = Intent(this, LoginActivity::class.java)
                startActivity(gotologin)
                // Finishing removes this activity from the back stack, so Back from the login
                // screen does not return here. The rest of this composition pass, including the
                // theme content below, still runs.
                finish()

            } else {

                Firebase.messaging.subscribeToTopic("tennis")
                    .addOnCompleteListener { task ->
                        var msg = "Subscribed"
                        if (!task.isSuccessful) {
                            // A failed subscription is only logged and not retried, so the device
                            // may miss topic pushes until the next subscribe attempt.
                            msg = "Subscribe failed"
                        }
                        Log.d(TAG, msg)
                    }

                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(
                            TAG,
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        // The early return skips the database write, so a failed fetch never
                        // overwrites a stored token.
                        return@OnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result

                    // Log the token
                    val msg = token
                    Log.d(TAG, msg)

                    // The token is written to users/<uid>/token, using the uid assigned earlier in
                    // this same lambda.
                    database.child("users").child(uid).child("token").setValue(token)
                })

            }

            FantaTennisTheme {
                // NavHostContent is built with this activity, and its result is invoked as the
                // composable that draws the screen.
                NavHostContent(this)()
            }
        }
    }


    @Composable
    fun Userold(controller: NavController) {
        // Remembering the list state keeps the scroll position across recompositions.
        // UseroldContent receives this state along with the controller and the activity.
        val state = rememberLazyListState()
        Surface(color = MaterialTheme.colors.background) {
            UseroldContent(controller, this, state)()
        }
    }

    @Composable
    fun Tournamentold(
        controller: NavController,
        points: Int?,
        tournament: String?,
        atpvalue: String?,
        roundext: String?,
        roundx: Int?,
        touridx: Int?,
        maintour: String?
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Each click creates a new TournamentOldClickAction from the row's round,
                    // index and tournament values, the activity and the controller, then invokes
                    // it at once.
                    TournamentOldClickAction(
                        roundext,
                        roundx,
                        touridx,
                        maintour,
                        tournament,
                        atpvalue,
                        this@MainActivity,
                        controller
                    )()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = roundext.toString(),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = " - $tournament $atpvalue",
                        style = MaterialTheme.typography.h6
                    )
                }
                Text(
                    text = if (!finished) "Points : $points" else "",
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }

    }

}
