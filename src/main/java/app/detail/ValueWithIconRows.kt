/*
 * Chooses text color and style from an optional icon's identifier. The two destructive timeline
 * identifiers give the error text color, and any other identifier, or no icon, gives the default
 * color. The two String variants draw with Material Text and follow the same rules.
 * AffirmCopyWithIcon draws AffirmCopy through CopyText, keeps subheadRegular in both branches and
 * passes on the caller's modifier. The icon is only read for styling and is never drawn.
 */
@file:JvmName("ValueWithIconRows")

package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColors
import theme.LocalTextStyles
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.IconIdentifier
import ui.copy.CopyText
import androidx.compose.material.Text

@Composable
fun StringValueWithIcon(value: String, icon: Icon?) {
  val colors = LocalColors.current
  val style = LocalTextStyles.current.appRefreshTypographies
  // A null icon makes the subject null, so it falls to else and renders as default text.
  when (icon?.iconIdentifier) {
    // Destructive identifiers switch to the error color and the heavier bodyMedium style.
    IconIdentifier.TimelineIconDestructive, IconIdentifier.HighlightedTimelineIconDestructive -> {
      Text(
        text = value,
        color = colors.textColors.colorTextUsercommError,
        style = style.bodyMedium
      )
    }
    else -> {
      Text(
        text = value,
        color = colors.textColors.colorTextDefault,
        style = style.bodyRegular
      )
    }
  }
}

@Composable
fun AffirmCopyWithIcon(value: AffirmCopy, icon: Icon?, modifier: Modifier = Modifier) {
  val style = LocalTextStyles.current.appRefreshTypographies
  when (icon?.iconIdentifier) {
    // Only the color differs between these branches.
    IconIdentifier.TimelineIconDestructive, IconIdentifier.HighlightedTimelineIconDestructive -> {
      CopyText(
        copy = value,
        modifier = modifier,
        style = style.subheadRegular,
        color = LocalColors.current.textColors.colorTextUsercommError,
      )
    }
    else -> {
      CopyText(
        copy = value,
        modifier = modifier,
        style = style.subheadRegular,
        color = LocalColors.current.textColors.colorTextDefault,
      )
    }
  }
}

@Composable
fun StringValueWithMutedIcon(value: String, icon: Icon?) {
  val colors = LocalColors.current
  val style = LocalTextStyles.current.appRefreshTypographies
  // Both String variants map identifiers the same way: destructive ones give error color with
  // bodyMedium, and all others give default color with bodyRegular.
  when (icon?.iconIdentifier) {
    IconIdentifier.TimelineIconDestructive, IconIdentifier.HighlightedTimelineIconDestructive -> {
      Text(
        text = value,
        color = colors.textColors.colorTextUsercommError,
        style = style.bodyMedium
      )
    }
    else -> {
      Text(
        text = value,
        color = colors.textColors.colorTextDefault,
        style = style.bodyRegular
      )
    }
  }
}
