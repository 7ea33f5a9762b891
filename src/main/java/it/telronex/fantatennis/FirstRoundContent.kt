package it.telronex.fantatennis

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

/**
 * backgroundSurface and themedSurface depend on emptyContent, which must already be set when they
 * run; field initializers run top to bottom, so the order of these fields matters.
 */
object FirstRoundContent {
  /**
   * This body emits nothing, so the Surface in backgroundSurface draws only its background colour.
   */
  internal var emptyContent: @Composable () -> Unit = @Composable {
  }

  /**
   * This fills all available space with the theme background colour. emptyContent supplies the
   * body, so nothing is drawn on top.
   */
  internal var backgroundSurface: @Composable () -> Unit = @Composable {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = emptyContent)
  }

  /**
   * Composing this runs the chain themedSurface, then backgroundSurface, then emptyContent, which
   * yields a full-size background and nothing else.
   */
  internal var themedSurface: @Composable () -> Unit = @Composable {
    // Wraps the Surface in the app theme so that MaterialTheme.colors.background resolves to that
    // theme's colour.
    FantaTennisTheme(content = backgroundSurface)
  }

  /**
   * This is a separate instance from emptyContent, so reassigning one leaves the other unchanged.
   */
  internal var emptyPreview: @Composable () -> Unit = @Composable {
  }
}
