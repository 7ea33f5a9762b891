/*
 * Opens a Compose screen whose content block locks portrait orientation and stores the activity as
 * its own context.
 */
package it.telronex.fantatennis

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class UserActivity: AppCompatActivity(){
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Runs whenever this content composes, not once before setContent.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            mContext = this
        }

    }
}
