/*
 * Tracks when a payment is seen: onSeen gets a variant-0 ClickAction, which hands the payment's
 * impression to the callback and requires it non-null.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.PaymentV2

public class PaymentImpressionModifier2(
  public val `$onClick`: (Any) -> Unit,
  public val `$payment`: PaymentV2,
) : Function1<Modifier, Modifier> {
  public override fun invoke(modifier: Modifier): Modifier {
    val payment = `$payment`
    val onClick = `$onClick`
    return modifier.onSeen(ClickAction(0, onClick, payment))
  }
}
