package app.loans.ui2

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

public class ImpressionAddIfModifier(
  public val `$onImpression`: (ImpressionTrackerEvent) -> Unit,
  public val `$impression`: ImpressionTrackerEvent?,
) : Function1<Modifier, Modifier> {
  /**
   * Once the element is seen, the callback receives the impression, which must then be non-null.
   */
  public override fun invoke(modifier: Modifier): Modifier = modifier.onSeen(ImpressionCallback(`$onImpression`,
      `$impression`))
}
