package it.telronex.fantatennis

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

/**
 * Lambdas 2 and 3 depend on lambda_1, which must already be set when they run; field initializers
 * run top to bottom, so the order of these fields matters.
 */
object ComposableSingletonsFirstRoundActivityKt {
  /**
   * This body emits nothing, so the Surface in lambda_2 draws only its background colour.
   */
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(-1905490545, false, @Composable {
  }) as @Composable () -> Unit

  internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(1580008779, false, @Composable {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = lambda_1)
  }) as @Composable () -> Unit

  internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(2115132007, false, @Composable {
    // Wraps the Surface in the app theme so that MaterialTheme.colors.background resolves to that
    // theme's colour.
    FantaTennisTheme(content = lambda_2)
  }) as @Composable () -> Unit

  internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(1423774128, false, @Composable {
  }) as @Composable () -> Unit
}
