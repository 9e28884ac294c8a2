/*
 * Draws one row of a vertical timeline. The left column holds the event's icon between connector
 * line segments. The middle column holds the heading, an optional subheading and an optional
 * cancel button. A weighted spacer pushes the optional amount to the right edge. The caller passes
 * isFirst and isLast so the line stops at both ends of the list, and a button tap goes back
 * through detailActionTapped.
 */
@file:JvmName("TimelineEventKt")

package app.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.icons.RenderIcon
import app.icons.TimelineIcons
import theme.getColors
import theme.getDimensions
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.shape.TimelineLineShape
import com.eldarix.copy.kotlin.network.response.stripFormatting
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.OpenCancelFuturePayDialog
import com.eldarix.loans.network.purchaseManagement.TimelineEvent
import com.eldarix.ui.components.button.CopyButton

@Composable
internal fun TimelineEventItem(
    timelineEvent: TimelineEvent,
    modifier: Modifier = Modifier,
    isFirst: Boolean,
    isLast: Boolean,
    detailActionTapped: (actions: Action) -> Unit,
) {
    val iconDetailsSize = getDimensions().iconDetailsSize
    val icons = timelineEvent.icons
    // Icons whose identifier is not in TimelineIcons are skipped; when none match, timelineIcon is
    // null, no icon is drawn and the heading, subheading and amount helpers receive null.
    val timelineIcon = icons.firstOrNull {
        TimelineIcons.contains(it.iconIdentifier)
    }
    // Only the first OpenCancelFuturePayDialog action gets a button; any other actions in the list
    // are not shown in this row.
    val cancelFuturePayAction = timelineEvent.actions.firstOrNull { it is OpenCancelFuturePayDialog }
    val spaceM = getDimensions().spaceGutter
    // A height of IntrinsicSize.Min gives the row a bounded height taken from its content, so the
    // fillMaxHeight line column stretches to the tallest child and not without limit.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                start = iconDetailsSize
            )
    ) {
        // Icon with the timeline line segments above and below it
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    end = getDimensions().iconEndPadding
                )
        ) {
            // The first event gets an empty spacer the same height as the upper segment, so its
            // icon sits at the same offset as in other rows while no line leads into it.
            if (isFirst) {
                Spacer(
                    modifier = Modifier.height(getDimensions().timelineLineHeight)
                )
            } else {
                Box(
                    modifier = Modifier
                        .width(spaceM)
                        .clip(RoundedCornerShape(getDimensions().timelineLineCornerRadius))
                        .height(getDimensions().timelineLineHeight)
                        .background(
                            color = getColors().divider,
                            shape = TimelineLineShape(getDimensions().timelineLineShapeSize)
                        )
                        .align(Alignment.CenterHorizontally)
                )
            }
            timelineIcon?.let {
                RenderIcon(
                    icon = it,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            // The last event has no lower segment, so the line ends at its icon.
            if (!isLast) {
                // fillMaxHeight stretches the lower segment to the bottom of the row, and the 42dp
                // minimum keeps a visible length of line when the text beside it is short.
                Box(
                    modifier = Modifier
                        .width(spaceM)
                        .clip(RoundedCornerShape(getDimensions().timelineLineCornerRadius))
                        .defaultMinSize(minHeight = 42.dp)
                        .fillMaxHeight()
                        .background(
                            color = getColors().divider,
                            shape = TimelineLineShape(getDimensions().timelineLineShapeSize)
                        )
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            // The heading is always shown; the subheading, button and amount that follow are each
            // left out when absent.
            timelineEvent.heading.stripFormatting().let { text ->
                TimelineEventHeading(text, timelineIcon)
            }
            timelineEvent.subheading?.let { subheading ->
                TimelineEventSubheading(subheading, timelineIcon, null)
            }
            // The cast holds because cancelFuturePayAction was chosen by an is
            // OpenCancelFuturePayDialog check.
            cancelFuturePayAction?.let { action ->
                val dialog = action as OpenCancelFuturePayDialog
                // A tap hands the dialog action itself to detailActionTapped, so the caller
                // decides what the action does.
                CopyButton(
                    copy = dialog.data.copy,
                    onClick = {
                        detailActionTapped(dialog)
                    },
                    size = ButtonSize.SMALL,
                    emphasis = ButtonEmphasis.SECONDARY,
                )
            }
        }
        // Pushes the amount to the end of the row
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // End alignment keeps the amount flush right; this column stays empty when the event has
        // no amount.
        Column(
            horizontalAlignment = Alignment.End
        ) {
            timelineEvent.amount?.let {
                TimelineEventAmount(it.stripFormatting(), timelineIcon)
            }
        }
    }
}
