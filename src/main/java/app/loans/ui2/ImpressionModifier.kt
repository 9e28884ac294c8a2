/*
 * Adds onSeen tracking to a given modifier, building a fresh ImpressionCallback on each call so
 * the stored impression goes to onImpression.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import app.capture.onSeen

class ImpressionModifier(val onImpression: (ImpressionTrackerEvent) -> Unit, val impression: ImpressionTrackerEvent?) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.onSeen(
            ImpressionCallback(onImpression, impression)
        )
    }
}
