package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.TimeZone

object LadderContent {
  internal var utcTimeZone: @Composable () -> Unit = composableLambdaInstance(483438495, false, @Composable {
    // Changes the JVM default time zone for the whole process, not just this screen, and repeats
    // the change every time this lambda is composed.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
  }) as @Composable () -> Unit

  internal var tournamentList: @Composable () -> Unit = composableLambdaInstance(-416265905, false, @Composable {
    Tournament()
  }) as @Composable () -> Unit
}
