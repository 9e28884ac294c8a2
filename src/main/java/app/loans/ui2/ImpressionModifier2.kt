/*
 * Function object that wraps a modifier with the imported onSeen handler, passing an
 * ImpressionCallback2 that forwards the stored event to the action.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen as onImpression
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

class ImpressionModifier2(
  val action: (ImpressionTrackerEvent) -> Unit,
  val impressionEvent: ImpressionTrackerEvent?,
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier {
    return modifier.onImpression(ImpressionCallback2(action, impressionEvent))
  }
}
