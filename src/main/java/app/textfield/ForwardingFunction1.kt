/*
 * Works as a one-argument callback chosen by kind. Kind 0 validates a string through a
 * CardNumberWatcher and returns its result, kind 1 shows the error on a CashflowIntroPresenter's
 * page and ignores the argument, and any other kind applies a LongSparseArray of changes to a
 * ConversationEntryDao2.
 */
package app.textfield

import androidx.collection.LongSparseArray
import app.data.dao.ConversationEntryDao2
import app.input.watchers.CardNumberWatcher
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ForwardingFunction1(val host: Any, val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        val value = p1 as String
        return (this.host as CardNumberWatcher).validate(value)
      }
      1 -> {
        (this.host as CashflowIntroPresenter).page.showError()
        return Unit
      }
      else -> {
        val results = p1 as LongSparseArray<*>
        (this.host as ConversationEntryDao2).applyChanges(results)
        return Unit
      }
    }
  }
}
