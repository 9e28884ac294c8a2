/*
 * Acts as a one-argument callback whose behaviour is fixed by arity, and host must be of the
 * matching type. Arity 0 validates a string through a MonthYearFormatter and returns the result.
 * Arity 1 handles a cashflow instruments ApiResult for a CashflowIntroPresenter. Any other arity
 * passes an ArrayMap to a ConversationEntryDao2 to record changes.
 */
package app.textfield

import androidx.collection.ArrayMap
import app.data.dao.ConversationEntryDao2
import app.date.MonthYearFormatter
import navigation3.NavigationMode
import app.network.result.ApiResult
import app.ui.ListView
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter
import com.eldarix.cashflow.network.cashflow.CashflowInstrument
import com.eldarix.cashflow.network.cashflow.GetCashflowInstrumentsResponse
import kotlin.Unit
import kotlin.jvm.functions.Function1

class CashflowInstrumentsHandler(val host: Any, val arity: Int) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    // A host of the wrong type for the arity throws ClassCastException.
    when (arity) {
      0 -> return (host as MonthYearFormatter).validate(p0 as String)
      1 -> {
        val response = p0 as ApiResult<*, *>
        val host = this.host as CashflowIntroPresenter
        // A success with a non-empty instrument list maps each instrument field by field into
        // CashflowInstrumentData and appends the resulting path, while an empty list shows the
        // empty state.
        if (response is ApiResult.SuccessResponse) {
          val successResponse = response.body as GetCashflowInstrumentsResponse?
          if (successResponse != null) {
            if (!successResponse.instruments.isEmpty()) {
              val instruments: List<CashflowInstrument> = successResponse.instruments
              val page: ListView = host.page
              page.showItem(
                  host.cashFlowAccountSelectionPathProvider.path(instruments.map { instrument ->
                    CashflowInstrumentData(
                        instrument.instrumentAri,
                        instrument.title,
                        instrument.icon,
                        instrument.plaidItemId,
                        instrument.isConnected,
                        instrument.selected,
                        instrument.description)
                  }),
                  NavigationMode.APPEND)
            } else {
              host.showEmptyState()
            }
          } else {
            // A success without a body is shown as the same error as a failed request.
            host.page.showError()
          }
        } else {
          host.page.showError()
        }
        return Unit
      }
      else -> {
        (host as ConversationEntryDao2).recordChanges(p0 as ArrayMap<*, *>)
        return Unit
      }
    }
  }
}
