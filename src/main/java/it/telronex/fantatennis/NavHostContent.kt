/*
 * Builds the app's Compose navigation graph: invoking an instance creates a NavController, starts
 * at the "main" route, and maps each string route to a screen. Screens that navigate onward
 * receive the controller, and only the main and user screens get the activity.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

class NavHostContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
    // rememberNavController keeps one controller across recompositions, so the back stack survives
    // while this composable stays composed.
    val navController = rememberNavController()
            // Routes are plain strings, and navigating to one not registered here throws.
            NavHost(
                navController = navController,
                startDestination = "main"
            )
            {
                // A new object is built inside the lambda each time it runs, then called with the
                // NavBackStackEntry.
                composable("main") { MainEntry(navController, activity)(it) } //Main screen
                composable("prereg") { SetPreRegisterData(navController) } //Pre registration
                composable("reg") { SetRegisterData(navController) } //Registration
                composable("details") { Details() } //User details
                composable("draw") { FirstRound(navController) } //Draws
                composable("style") { Seed(navController) } //playing style
                composable("strategy") { SetStrategyData(navController) } //choice of strategy
                composable("result") { SetResultData() } //view results
                composable("manage") { SetManageData(navController) } //Manage tournament
                composable("list") { Settournamentdata(navController) } //tournament list
                composable("ladder") { Setladderdata(navController) } //Rankings
                composable("user") { UseroldEntry(activity, navController)(it) } // User
                composable("rules") { RulesEntry(navController)(it) } // rules
            }
    }
}
