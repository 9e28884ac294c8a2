/*
 * Wraps a modifier with onSeen, passing an ImpressionCallback4 built from the stored callback and
 * impression; unlike ImpressionAddIfModifier, the impression is never null.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

public class ImpressionWrapModifier(
  public val `$onImpression`: (ImpressionTrackerEvent) -> Unit,
  public val `$impression`: ImpressionTrackerEvent,
) : Function1<Modifier, Modifier> {
  public override fun invoke(modifier: Modifier): Modifier = modifier.onSeen(ImpressionCallback4(
      `$onImpression`, `$impression`))
}
