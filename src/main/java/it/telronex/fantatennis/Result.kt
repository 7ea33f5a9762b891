package it.telronex.fantatennis

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity whose whole screen is drawn by SetResultData through Compose.
 */
class Result : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SetResultData()
        }
    }
}
