/*
 * Navigation entry that ignores the back stack entry and hands the held nav controller to the
 * activity's Userold composable.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class UseroldEntry(
    private val activity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        activity.Userold(navController)
    }
}
