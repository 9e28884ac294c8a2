package app.callbacks2

import app.data.dao.ConversationDaoImpl
import app.onboarding.state.PfResult
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter

/**
 * Passes its argument on to [target]; [selector] tells which kind of target it is.
 */
internal class DispatchFunction1(
  private val target: Any,
  private val selector: Int
) : Function1<Any, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(param1: Any) {
    // Selector 0 means a RepaymentEnvelopePresenter taking a PfResult; any other value means a
    // ConversationDaoImpl. A mismatched pair throws ClassCastException.
    if (selector == 0) {
      val target = target as RepaymentEnvelopePresenter
      target.pfResultHandler.onPfResult(param1 as PfResult<Unit?>)
    } else {
      val target = target as ConversationDaoImpl
      target.onSearchBundle(param1 as androidx.collection.ArrayMap<*, *>)
    }
  }
}
