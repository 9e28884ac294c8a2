/*
 * Decorates a Modifier with onSeen, giving it an ImpressionEventCallback that forwards the stored
 * impressionEvent to onImpression.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

public class ImpressionTrackingModifier(
    val onImpression: (ImpressionTrackerEvent) -> Unit,
    val impressionEvent: ImpressionTrackerEvent?,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSeen(
            onSeen = ImpressionEventCallback(onImpression, impressionEvent),
        )
}
