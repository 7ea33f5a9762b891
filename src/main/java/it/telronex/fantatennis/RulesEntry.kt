/*
 * Navigation entry that renders Rules with the held nav controller, ignoring the back stack entry.
 * RequiresApi marks it as needing API level 26 (Android O) or newer.
 */
package it.telronex.fantatennis

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class RulesEntry (
    private val navController: NavHostController
){
    @SuppressLint("CoroutineCreationDuringComposition")
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        Rules(controller = navController)
    }
}
