/*
 * Handles one callback, chosen by the kind given at construction. Kind 0 treats the value as an
 * API result for the cashflow intro presenter. On success it goes to the result screen built from
 * the response, and otherwise it shows an error. Any other kind passes an ArrayMap to a
 * ChangeObserver.
 */
package app.cashflow.intro

import androidx.collection.ArrayMap
import app.network.result.ApiResult
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter
import com.eldarix.cashflow.network.cashflow.PostCalculateResponse
import navigation3.NavigationMode
import state.ChangeObserver

class IntroCallbackFunction(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {

  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // Both casts throw ClassCastException if the target or the value does not match the kind.
        val response = value as ApiResult<*, *>
        val presenter = target as CashflowIntroPresenter
        if (response is ApiResult.Success) {
          val postCalculateResponse = response.value!! as PostCalculateResponse
          presenter.page().goTo(
            presenter.resultScreenFactory.create(postCalculateResponse),
            NavigationMode.REPLACE_HISTORY
          )
        } else {
          presenter.page().showError()
        }
      }
      else -> (target as ChangeObserver).onChanged(value as ArrayMap<*, *>)
    }
  }
}
