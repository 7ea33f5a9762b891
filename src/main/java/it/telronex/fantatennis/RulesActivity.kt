/*
 * Starts a Compose screen that emits no UI; its content lambda locks the activity to portrait and
 * stores the activity as its context.
 */
package it.telronex.fantatennis

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class RulesActivity : AppCompatActivity() {
    /**
     * Set only inside the setContent lambda, so it stays uninitialised until composition runs.
     */
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mContext = this
        }
    }
}
