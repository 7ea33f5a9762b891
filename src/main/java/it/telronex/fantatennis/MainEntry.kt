/*
 * Navigation entry that ignores its back stack entry and renders Setuserdata with the held nav
 * controller and the activity's mContext.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class MainEntry(
    private val navController: NavHostController,
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val context = activity.mContext


        Setuserdata(
            navController,
            mContext = context
        )
    }
}
