/*
 * Adds an onSeen handler that reports the impression event through onImpression via
 * ImpressionEventAction; a null event throws only when the handler fires.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class ImpressionTrackingModifier2(
    @JvmField val onImpression: Function1<ImpressionTrackerEvent, Unit>,
    @JvmField val impressionEvent: ImpressionTrackerEvent?,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.onSeen(ImpressionEventAction(onImpression, impressionEvent))
    }
}
