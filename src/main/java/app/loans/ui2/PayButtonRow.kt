/*
 * Shows a payment's amount as a medium text button whose emphasis, enablement and padding all
 * follow showPayButton; a click reports the payment's pay-button interaction event and loan
 * identifier.
 */
package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.modifier.addIf
import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.ui.components.button.TextButton

@Composable
fun PayButtonRow(
  payment: Payment,
  onPayClick: (InteractionTrackerEvent?, String) -> Unit,
) {
  val horizontalPadding: Dp = 20.dp
  val size: ButtonSize = ButtonSize.MEDIUM
  // For example, showPayButton true gives an enabled PRIMARY button with no extra padding; false
  // gives a disabled TERTIARY one with 20 dp on each side.
  val emphasis: ButtonEmphasis = if (payment.showPayButton) ButtonEmphasis.PRIMARY else ButtonEmphasis.TERTIARY
  // Has no keys because the padding is constant, so one instance is kept while this call stays in
  // the composition.
  val paddingModifier = remember { HorizontalPaddingModifier(horizontalPadding) }
  // Without a pay action the amount is shown padded instead of as a button.
  val modifier: Modifier = Modifier.addIf(!payment.showPayButton, paddingModifier)
  // Keyed on the callback and the payment, so the lambda reads the current payment's fields.
  val onClick: () -> Unit = remember(onPayClick, payment) { { onPayClick(payment.payButtonInteraction, payment.loanAri) } }
  TextButton(
    text = payment.amount,
    onClick = onClick,
    modifier = modifier,
    size = size,
    emphasis = emphasis,
    enabled = payment.showPayButton,
  )
}
