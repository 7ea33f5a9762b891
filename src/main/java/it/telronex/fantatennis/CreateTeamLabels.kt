/*
 * Holds reusable composable lambdas that draw fixed uppercase text labels for a team-creation
 * screen. Two of them are full-width h5 headings that can be placed anywhere. The rest are
 * RowScope extensions in h3 that call weight(1f), so they can only be invoked inside a Row, where
 * they share the width with the other weighted children.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * As an object, each lambda is built once and shared by every caller; since the fields are var,
 * reassigning one changes what every later composition draws.
 */
object CreateTeamLabels {
  /**
   * fillMaxWidth is needed for TextAlign.Center to have an effect, because centering happens only
   * within the width the Text is given.
   */
  internal var exitLabel: @Composable () -> Unit = @Composable {
    Text(text = "EXIT", style = MaterialTheme.typography.h5, textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth())
  }

  internal var chooseTeamHelpLabel: @Composable () -> Unit = @Composable {
    Text(text = "DON'T KNOW WHAT TEAM TO CHOOSE", style = MaterialTheme.typography.h5,
        textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
  }

  /**
   * weight(1f) splits the Row's leftover width evenly among weighted children; for example, three
   * of these labels in a 300dp row get 100dp each.
   */
  internal var helpMeLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    // The newline splits the label over two centered lines, which keeps it narrow enough for a
    // shared row.
    Text(text = "HELP\nME", textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3, modifier = Modifier.weight(1f))
  }

  internal var downFlatLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "DOWN\n FLAT", textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3, modifier = Modifier.weight(1f))
  }

  internal var oneBetterLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "1\nBETTER", textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3, modifier = Modifier.weight(1f))
  }

  internal var twoBetterLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "2\nBETTER", textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3, modifier = Modifier.weight(1f))
  }

  /**
   * Single-word labels like this one stay on one line, so at h3 a long word may wrap inside its
   * weighted share.
   */
  internal var riversideLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "RIVERSIDE", textAlign = TextAlign.Center, style = MaterialTheme.typography.h3,
        modifier = Modifier.weight(1f))
  }

  internal var oakwoodLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "OAKWOOD", textAlign = TextAlign.Center, style = MaterialTheme.typography.h3,
        modifier = Modifier.weight(1f))
  }

  internal var hillcrestLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "HILLCREST", textAlign = TextAlign.Center, style = MaterialTheme.typography.h3,
        modifier = Modifier.weight(1f))
  }

  internal var topFiveLabel: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
    Text(text = "TOP\nFIVE", textAlign = TextAlign.Center, style = MaterialTheme.typography.h3,
        modifier = Modifier.weight(1f))
  }
}
