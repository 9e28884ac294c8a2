/*
 * Stores every credit-info response as Loaded in the presenter's state before branching on it. An
 * error response shows its failure. A success opens the installment info page only when its card
 * info carries pre-auth info.
 */
package app.card

import app.loading.Loaded
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer

class CreditInfoConsumer(private val presenter: CardTabPresenter) : Consumer<FinancialCreditInfoResponse> {
  override fun accept(response: FinancialCreditInfoResponse) {
    presenter.reduce(presenter.state.copy(creditInfoRequestState = Loaded(response)))
    when (response) {
      is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> presenter.showResponseError(response.failureResponse)
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
        val installmentInfo = response.financialCreditInfo
        response.financialCreditInfo.affirmCardInfo?.preAuthInfo?.let {
          presenter.page.openInstallmentInfo(installmentInfo)
        }
      }
    }
  }
}
