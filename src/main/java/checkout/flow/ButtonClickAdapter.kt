/*
 * Turns one of two target objects into a single-argument callback, using the method index to
 * choose which call receives the cast argument.
 */
package checkout.flow

import androidx.collection.ArrayMap
import app.data.dao.ConversationDaoImpl
import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPresenter

/**
 * Index 0 needs an ExposureLimitDeclinationPresenter target and a PfResult argument. Any other
 * index needs a ConversationDaoImpl target and an ArrayMap argument. A mismatch throws
 * ClassCastException.
 */
internal class ButtonClickAdapter<T : Any>(private val target: T, private val method: Int) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (method) {
      0 -> (target as ExposureLimitDeclinationPresenter).pfResultHandler.handlePfResult(p1 as PfResult)
      else -> (target as ConversationDaoImpl).insert(p1 as ArrayMap<*, *>)
    }
  }
}
