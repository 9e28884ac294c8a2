/*
 * Renders a pill-shaped outlined quick-filter button whose border, fill and label colour follow
 * the selected and isDefault flags. A click is reported as the option id, the toggled selection
 * and the tracker. The JvmName fixes the generated JVM class name for this file.
 */
@file:JvmName("QuickFilterButtonKt")

package app.fenreto

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.eldarix.network.models.TrackerV3
import theme.LocalColors
import theme.LocalTextStyles

@Composable
fun QuickFilterButton(
  title: String,
  selected: Boolean,
  optionId: String,
  tracker: TrackerV3?,
  quickFilterClicked: (String, Boolean, TrackerV3?) -> Unit,
  modifier: Modifier?,
  isDefault: Boolean = false,
) {
  // A default button has no outline in either state. Other buttons get a 1dp accent border when
  // selected and a muted neutral one when not.
  val borderColor =
    if (isDefault) {
      null
    } else if (selected) {
      BorderStroke(
        width = 1.dp,
        color = LocalColors.current.borderAccent,
      )
    } else {
      BorderStroke(
        width = 1.dp,
        color = LocalColors.current.borderNeutralMuted,
      )
    }
  // The Int is a percentage of the smaller side, so 50 fully rounds both ends into a pill.
  val shape =
    RoundedCornerShape(
      50,
    )
  // isDefault only changes the fill while selected; every unselected button uses the same neutral
  // fill.
  val colors =
    if (selected) {
      if (isDefault) {
        ButtonDefaults.outlinedButtonColors(containerColor = LocalColors.current.backgroundReversed)
      } else {
        ButtonDefaults.outlinedButtonColors(containerColor = LocalColors.current.backgroundAccent)
      }
    } else {
      ButtonDefaults.outlinedButtonColors(containerColor = LocalColors.current.backgroundNeutral)
    }
  // selected is a key because the lambda captures !selected. Without it, a remembered lambda would
  // keep sending the inverse of an outdated state.
  val onClick =
    remember(
      quickFilterClicked,
      optionId,
      selected,
      tracker,
    ) {
      { quickFilterClicked(optionId, !selected, tracker) }
    }

  // A null modifier falls back to the empty Modifier, and the quick_filter test tag is added in
  // both cases.
  OutlinedButton(
    onClick = onClick,
    modifier = (modifier ?: Modifier).testTag("quick_filter"),
    shape = shape,
    border = borderColor,
    colors = colors,
  ) {
    // Label colour depends only on selected, not on isDefault.
    Text(
      text = title,
      color =
        if (selected) {
          LocalColors.current.contentNeutralReversed
        } else {
          LocalColors.current.contentNeutral
        },
      style = LocalTextStyles.current.subheadRegular,
    )
  }
}
