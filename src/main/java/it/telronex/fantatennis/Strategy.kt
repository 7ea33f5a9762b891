/*
 * Hosts the SetStrategyData Compose screen and gives it a navigation controller that survives
 * recomposition.
 */
package it.telronex.fantatennis

import androidx.navigation.compose.rememberNavController
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity whose content is drawn entirely by SetStrategyData.
 */
class Strategy : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // rememberNavController is composable, so it can only be called inside this content
            // lambda.
            SetStrategyData(rememberNavController())
        }
    }
}
