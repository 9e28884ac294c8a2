/*
 * Wraps a modifier so that it gains an onSeen callback, which reports the given payment's
 * impression through ImpressionOrSetAction; usable wherever a (Modifier) -> Modifier is expected.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class PaymentImpressionModifier(
    private val onImpression: (ImpressionTrackerEvent) -> Unit,
    private val payment: Payment,
) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.onSeen(ImpressionOrSetAction(onImpression, payment))
    }
}
