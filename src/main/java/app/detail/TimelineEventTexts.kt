/*
 * Maps a timeline row's icon to the typography and colour of its heading, subheading and amount.
 * The heading and amount both go through timelineStyle and timelineColor, so they always look
 * alike, while the subheading keeps the subhead style.
 */
package app.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import affirm.theme.getTypography
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.IconIdentifier
import theme.getColors
import ui.copy.AffirmCopyText

// The texts of one timeline row. A highlighted icon marks the current step (semibold text), a
// destructive one a missed or failed payment (error colour).

@Composable
private fun timelineStyle(icon: Icon?): TextStyle = when (icon?.iconIdentifier) {
  // A null icon or identifier falls through to else, so that row reads as regular body text.
  IconIdentifier.HighlightedTimelineIconPrimary, IconIdentifier.HighlightedTimelineIconNeutral,
  IconIdentifier.HighlightedTimelineIconDestructive -> getTypography().bodySemibold
  else -> getTypography().bodyRegular
}

@Composable
private fun timelineColor(icon: Icon?): Color = when (icon?.iconIdentifier) {
  // The plain destructive icon counts too, so a missed payment shows in the error colour even when
  // it is not the current step.
  IconIdentifier.TimelineIconDestructive, IconIdentifier.HighlightedTimelineIconDestructive ->
    getColors().textColors.colorTextUsercommError
  else -> getColors().textColors.colorTextDefault
}

@Composable
internal fun TimelineEventHeading(text: String, icon: Icon?) =
  Text(text, style = timelineStyle(icon), color = timelineColor(icon))

/**
 * A null modifier becomes the empty Modifier. The colour check repeats timelineColor's two
 * destructive cases, so every other icon gets the supplementary colour, not the default one.
 */
@Composable
internal fun TimelineEventSubheading(subheading: AffirmCopy, icon: Icon?, modifier: Modifier?) =
  AffirmCopyText(
    copy = subheading,
    modifier = modifier ?: Modifier,
    style = getTypography().subheadRegular,
    color = if (icon?.iconIdentifier == IconIdentifier.TimelineIconDestructive ||
      icon?.iconIdentifier == IconIdentifier.HighlightedTimelineIconDestructive) timelineColor(icon)
      else getColors().textColors.colorTextSupplementary,
  )

@Composable
internal fun TimelineEventAmount(text: String, icon: Icon?) =
  Text(text, style = timelineStyle(icon), color = timelineColor(icon))
