/*
 * Renders payments inside a rounded, surface-coloured card, with an optional label above it.
 * paymentsContent lays out the title and the card, then passes every callback through to
 * paymentList, which turns each payment into a clickable PaymentRow. Row taps, pay-button taps and
 * on-screen impressions are not handled here; all three are reported to the caller through its
 * callbacks.
 */
@file:JvmName("PaymentsSection")

package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.modifier.addIf
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import theme.LocalColors
import theme.LocalSpacing
import com.eldarix.loans.network.Payment
import kotlinx.collections.immutable.ImmutableList

@Composable
fun paymentsContent(
    title: String?,
    payments: ImmutableList<Payment>,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
    modifier: Modifier,
    rowType: Int,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // A null title drops both the label and its bottom spacing, so the card starts at the top
        // of the column.
        title?.let { noticeText ->
            showLabel(
                label = noticeText,
                modifier = Modifier.padding(bottom = LocalSpacing.current.controlSpacingLarge),
            )
        }
        // Clipping is applied before the background, so the rectangular fill is cut to the card's
        // rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(LocalSpacing.current.cornerRadius))
                .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary, RectangleShape),
        ) {
            paymentList(
                payments = payments,
                onImpression = onImpression,
                onPayButtonClick = onPayButtonClick,
                onPaymentClick = onPaymentClick,
                rowType = rowType,
            )
        }
    }
}

/**
 * This composable can also be used without the title and card. Its modifier defaults to an empty
 * one, whereas paymentsContent requires the caller to pass one.
 */
@Composable
fun paymentList(
    payments: ImmutableList<Payment>,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
    onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
    modifier: Modifier = Modifier,
    rowType: Int,
) {
    // Every row receives the same rowType as its index argument, whatever the row's position in
    // the list.
    Column(modifier = modifier) {
        // remember is positional here, so each loop slot keeps its own interaction source. If the
        // list reorders or shrinks, a source stays with the index rather than with the payment.
        payments.forEachIndexed { index, payment ->
            val interactionSource = remember { MutableInteractionSource() }
            // Only rows before the last one get a divider, so a single payment shows none. A tap
            // on the row reports the payment's interaction and action; the pay button gets the
            // handler itself.
            PaymentRow(
                payment = payment,
                expanded = index < payments.lastIndex,
                onPayButtonClick = onPayButtonClick,
                index = rowType,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        onClick = { onPaymentClick(payment.interaction, payment.action) },
                    )
                    .addIf(payment.impression != null) {
                        // Added only for payments that carry an impression.
                        onSeen { onImpression(payment.impression!!) }
                    },
            )
        }
    }
}
