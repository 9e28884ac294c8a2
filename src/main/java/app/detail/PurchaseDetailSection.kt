/*
 * Draws a collapsible card with a tappable header holding a status icon, optional status text and
 * a chevron. Below it come optional copy and, only when open, the detail rows and an optional
 * dispute button. One remembered boolean drives everything: the chevron angle, whether the copy
 * shows one ellipsized line or every line, and whether the rows and button are composed. The
 * header click and the visibility hook each wrap that same state object in a helper and invoke it.
 * The button's click handler is another helper built from the action and both callbacks.
 */
package app.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import analytics.constants.AnalyticsEvent2
import app.ui.button.ButtonEmphasis
import app.resources4.DrawableResources
import app.capture.onSeen as onVisible
import com.eldarix.copy.kotlin.network.response.stripFormatting
import icons.iconPainter
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.icons.RenderIcon
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DetailItem
import com.eldarix.loans.network.purchaseManagement.DisputeAction
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.TrackingV3
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders a row with an expanding capability to show items
 *
 * @param status the row icon
 * @param copy copy to show in the expandable section
 * @param detailItems detail items to show when the section is expanded
 * @param tracking tracking used when the row is tapped
 * @param detailActionTapped callback for a tapped action
 * @param trackEvent callback for analytics events
 * @param modifier modifier for the section
 * @param action optional text button action
 *
 */
@Composable
fun ExpandableDetails(
    status: Icon,
    copy: AffirmCopy?,
    detailItems: ImmutableList<DetailItem>,
    tracking: TrackingV3?,
    detailActionTapped: (Action) -> Unit,
    trackEvent: (AnalyticsEvent2) -> Unit,
    modifier: Modifier,
    action: DisputeAction? = null
) {

    // Plain remember, not rememberSaveable, so the card starts collapsed again after recreation.
    // The MutableState object itself is handed to the helpers below, so they hold the live state
    // rather than a value captured at composition.
    val isExpanded = remember { mutableStateOf(false) }
    // Animates toward the target whenever isExpanded changes. For example, opening moves 0f toward
    // 180f, turning the down chevron upside down, and a reversal mid-way continues from the
    // current angle.
    val degrees by animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        label = "expand"
    )

    // animateContentSize comes before background and padding, so the rounded fill grows smoothly,
    // after a 50 ms delay, as rows appear. The visibility lambda is remembered per action and
    // rebuilt only when the action changes, and its trailing Unit discards whatever invoke
    // returns.
    Box(
        modifier
            .fillMaxWidth()
            .animateContentSize(tween(delayMillis = 50, easing = LinearOutSlowInEasing))
            .background(getColors().backgroundColors.colorBgSurfacePrimary, shape = RoundedCornerShape(getDimensions().cornerRadiusMedium))
            .padding(horizontal = getDimensions().screenHorizontalMargin, vertical = getDimensions().screenVerticalMargin)
            .onVisible(remember(action) { { DisputeActionClick(action, isExpanded).invoke(); Unit } })
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Only the header row is clickable, not the whole card. The click lambda is keyed on
            // tracking and trackEvent; isExpanded needs no key because the same state object lasts
            // across recompositions.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = getDimensions().sectionSpacing)
                    .clickable(onClick = remember(tracking, trackEvent) { { ToggleTrackingClick(tracking, isExpanded, trackEvent).invoke(); Unit } })) {
                RenderIcon(
                    status,
                    modifier = Modifier
                        .padding(end = getDimensions().iconSpacing)
                        .size(getDimensions().iconNormal)
                )
                // Status text is optional; when it is null, only the icon and chevron show.
                status.text?.let { copy ->
                    AffirmCopyText(
                        copy,
                        textStyle = getTypography().bodySemibold
                    )
                }
                // The weighted spacer takes all leftover width, pinning the chevron to the end
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = iconPainter(DrawableResources.icon_disclosure_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(getDimensions().iconNormal)
                        .rotate(degrees),
                )
            }
            // Collapsed, the copy is cut to one line with an ellipsis and has no bottom padding.
            // Expanded, it shows every line plus padding equal to the horizontal margin.
            copy?.let { copyText ->
                AffirmCopyText(
                    copyText,
                    modifier = Modifier.padding(bottom = if (isExpanded.value) getDimensions().screenHorizontalMargin else 0.dp),
                    maxLines = if (isExpanded.value) Int.MAX_VALUE else 1,
                    overflow = TextOverflow.Ellipsis,
                    style = getTypography().appRefreshTypographies.bodyRegular,
                    color = getColors().textColors.colorTextDefault
                )
            }
            // While collapsed, the rows and button are left out of composition entirely, not
            // merely hidden.
            if(isExpanded.value) {
                for (detailItem in detailItems) {
                    // Each row gets an empty trailing lambda; detailActionTapped reaches only the
                    // button below.
                    DetailItemRow(detailItem) {}
                }
                // Inside the let, the shadowing name refers to the non-null action.
                action?.let { action ->
                    TextButton(
                        text = action.label.stripFormatting(),
                        modifier = Modifier.fillMaxWidth(),
                        emphasis = ButtonEmphasis.SECONDARY,
                        onClick = remember(action, detailActionTapped, trackEvent) {
                            // The helper object itself becomes onClick, with no wrapping lambda.
                            // It is rebuilt only when the action or either callback changes.
                            DisputeActionCallback(detailActionTapped, action, trackEvent)
                        },
                    )
                }
            }
        }
    }
}
