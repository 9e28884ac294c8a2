/*
 * Handles a credit-info response for the location search presenter. On success it stores the
 * credit info on the presenter and puts the formatted remaining amount into the UI state. Any
 * other response is ignored.
 */
package app.locationsearch.handlers

import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer

class CreditInfoConsumer<T : Any>(val presenter: LocationSearchPresenter) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    // The cast throws ClassCastException if the stream emits anything other than a
    // FinancialCreditInfoResponse.
    val response = o as FinancialCreditInfoResponse
    if (response is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      val creditInfo = response.financialCreditInfo
      presenter.installmentInfo = creditInfo
      val state = presenter.uiState
      val money = creditInfo?.guaranteeDecisionResponse.remainingAmount(presenter.locale)
      presenter.updateState(
          state.copy(formattedMileZa = presenter.moneyFormatter.format(money, true)))
    }
  }
}
