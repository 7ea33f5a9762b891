package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.TimeZone

object ComposableSingletonsLadderActivityKt {
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(483438495, false, @Composable {
    // Changes the JVM default time zone for the whole process, not just this screen, and repeats
    // the change every time this lambda is composed.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
  }) as @Composable () -> Unit

  internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(-416265905, false, @Composable {
    Tournament()
  }) as @Composable () -> Unit
}
