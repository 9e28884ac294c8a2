package app.search3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.savings9.SavingsRenderingFailure
import telmetec.PelsaRioViewModel

/**
 * kind picks the action and fixes the types. With 0, value must be a String and the argument a
 * Modifier. Any other kind needs a PelsaRioViewModel.
 */
internal class ConditionalLambda(private val value: Any, private val kind: Int) :
  (Any?) -> Any {
  override fun invoke(argument: Any?): Any {
    when(kind) {
      0 -> return (argument as Modifier).clearAndSetSemantics(ClearSemanticsLambda(value as String))
      else -> {
        (value as PelsaRioViewModel).trackingGateway.logEvent(
          SavingsRenderingFailure.SCHEDULED_TRANSFERS_RENDERING_FAILURE,
        )
        return Unit
      }
    }
  }
}
