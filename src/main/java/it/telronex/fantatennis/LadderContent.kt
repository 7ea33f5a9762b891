/*
 * Holds shared composable lambdas; composing utcTimeZone sets the process-wide JVM default time
 * zone to UTC, and tournamentList renders Tournament.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import java.util.TimeZone

object LadderContent {
  internal var utcTimeZone: @Composable () -> Unit = @Composable {
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
  }

  internal var tournamentList: @Composable () -> Unit = @Composable {
    Tournament()
  }
}
