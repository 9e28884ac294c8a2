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
import app.modifier.conditional
import theme.LocalColors
import theme.LocalSpacing
import com.eldarix.loans.network.Payment
import kotlinx.collections.immutable.ImmutableList

@Composable
fun paymentsContent(
    title: String?,
    payments: ImmutableList<Payment>,
    onImpression: (Payment) -> Unit,
    onPaymentClick: (Payment, Boolean) -> Unit,
    onPayButtonClick: (Payment, Boolean) -> Unit,
    modifier: Modifier,
    rowType: Int,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // A null title skips the notice row, so the card becomes the first child of the column.
        title?.let { noticeText ->
            NoticeRow(
                text = noticeText,
                modifier = Modifier.padding(bottom = LocalSpacing.current.controlSpacingLarge),
            )
        }
        // The clip comes before the background so the card colour stays inside the rounded
        // corners. An empty list still builds this box, but with no rows in it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(LocalSpacing.current.cornerRadius))
                .background(LocalColors.current.card.background, RectangleShape),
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

@Composable
fun paymentList(
    payments: ImmutableList<Payment>,
    onImpression: (Payment) -> Unit,
    onPayButtonClick: (Payment, Boolean) -> Unit,
    onPaymentClick: (Payment, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    rowType: Int,
) {
    Column(modifier = modifier) {
        payments.forEachIndexed { index, payment ->
            val interactionSource = remember { MutableInteractionSource() }
            // Only rows before the last one get a divider, so a single payment shows none. A tap
            // on the row passes false as the flag; the pay button gets the handler itself.
            PaymentRow(
                payment = payment,
                showDivider = index < payments.lastIndex,
                onPayButtonClick = onPayButtonClick,
                rowType = rowType,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        onClick = { onPaymentClick(payment, false) },
                    )
                    .conditional(payment.impression != null) {
                        // Returning this leaves the modifier chain unchanged, so the block only
                        // calls onImpression for payments that carry an impression. It runs each
                        // time this modifier is built.
                        onImpression(payment)
                        this
                    },
            )
        }
    }
}
