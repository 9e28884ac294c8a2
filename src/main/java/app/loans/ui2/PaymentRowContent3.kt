/*
 * Draws a payment's amount as a medium text button that is enabled only when the payment shows a
 * pay button. A click passes the pay-button interaction and payment.loanAri to onPayButtonClick.
 */
package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.modifier.addIf
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.loans.network.PaymentV2
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.ui.components.button.TextButton

@Composable
fun PaymentRowContent3(payment: PaymentV2, onPayButtonClick: Function2<InteractionTrackerEvent?, String, Unit>) {
    val padding = 20.dp
    val amount = payment.amount
    val size = ButtonSize.MEDIUM
    val emphasis = if (payment.showPayButton) ButtonEmphasis.PRIMARY else ButtonEmphasis.TERTIARY
    val showPayButton = payment.showPayButton
    val paddingModifier = remember { HorizontalPaddingModifier(padding) }
    // Without a pay button, the tertiary, disabled text gets the 20 dp HorizontalPaddingModifier;
    // with one, the primary button gets no extra modifier.
    val modifier = Modifier.addIf(!payment.showPayButton, paddingModifier)
    val onClick: () -> Unit = remember(onPayButtonClick, payment) { { onPayButtonClick(payment.payButtonInteraction, payment.loanAri) } }
    TextButton(amount, onClick, modifier, size, emphasis, enabled = showPayButton)
}
