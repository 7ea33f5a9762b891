/*
 * Activity whose screen is the Settournamentdata composable, given a navigation controller
 * remembered across recompositions.
 */
package it.telronex.fantatennis

import androidx.navigation.compose.rememberNavController
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class TournamentList : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {

            Settournamentdata(rememberNavController())

            }

        }

}
