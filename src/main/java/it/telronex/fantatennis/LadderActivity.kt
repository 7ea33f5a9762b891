/*
 * Activity that hosts a Compose screen and hands Setladderdata a navigation controller kept across
 * recompositions.
 */
package it.telronex.fantatennis

import androidx.navigation.compose.rememberNavController
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class LadderActivity : AppCompatActivity() {
	/**
	 * The screen content is set by Setladderdata.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		// The superclass setup must run before setContent installs the UI.
		super.onCreate(savedInstanceState)
		setContent {
			Setladderdata(rememberNavController())
		}
	}
}
