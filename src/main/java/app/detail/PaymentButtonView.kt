/*
 * Draws a full-width payment button labelled with the module data's label. Clicking it runs a
 * PayButtonClickAction, which forwards the action and then the tracking event, both through the
 * callbacks given here.
 */
package app.detail

import theme.LocalColors
import affirm.theme.localCustomDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import analytics.constants.AnalyticsEvent2
import app.ui.button.ButtonSize
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.PaymentModuleData
import com.eldarix.ui.components.button.CopyButton

/**
 * Payment Button View
 *
 * @param paymentData Payment Module Data
 * @param detailActionTapped Action to be taken when the button is clicked
 */
@Composable
fun PaymentButton(
    paymentData: PaymentModuleData,
    detailActionTapped: (Action) -> Unit,
    trackEvent: (AnalyticsEvent2) -> Unit,
) {
    val colorOverrides = localCustomDimensions.current
    val colors = LocalColors.current.backgroundColors
    val text = paymentData.label
    // Keyed on all three inputs, so recomposition keeps the same onClick instance until the data
    // or either callback changes; it is then rebuilt so it never calls stale callbacks.
    val clickAction =
        remember(paymentData, detailActionTapped, trackEvent) {
            PayButtonClickAction(detailActionTapped, paymentData, trackEvent)
        }
    // The outer box paints the page background edge to edge. It insets the button by horizontal
    // and vertical margins from the local custom dimensions, using size11 at the bottom. The test
    // tag lets UI tests find this button.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = colors.colorBgPagePrimary, shape = RectangleShape)
                .padding(
                    start = colorOverrides.screenHorizontalXLargeMargin,
                    top = colorOverrides.screenVerticalSmallMargin,
                    end = colorOverrides.screenHorizontalXLargeMargin,
                    bottom = colorOverrides.size11,
                )
                .testTag("make a payment button"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Fills the padded box, so the button spans the screen width minus both horizontal
        // margins.
        CopyButton(
            copy = text,
            onClick = clickAction,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
            size = ButtonSize.MEDIUM,
        )
    }
}
