/*
 * Follows the same index-dispatch callback pattern. Index 0 passes a PfResult to a
 * LoanAmountPresenter's result handler, and any other index updates a ConversationDaoImpl with an
 * ArrayMap.
 */
package checkout.flow

import androidx.collection.ArrayMap
import app.data.dao.ConversationDaoImpl
import app.onboarding.state.PfResult

internal class PfResultLambda<T : Any>(private val target: T, private val method: Int) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (method) {
      0 -> (target as LoanAmountPresenter).pfResultHandler.handlePfResult(p1 as PfResult)
      else -> (target as ConversationDaoImpl).update(p1 as ArrayMap<*, *>)
    }
  }
}
