package wallet.googlepay

import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.virtualcard.implementation.VirtualCardPresenter

/**
 * Only success responses update the presenter's installmentInfo; any other response keeps the
 * previous value.
 */
class CreditInfoUpdater(private val presenter: VirtualCardPresenter) : (FinancialCreditInfoResponse) -> Unit {
  override fun invoke(response: FinancialCreditInfoResponse) {
    if (response is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      presenter.installmentInfo = response.financialCreditInfo
    }
  }
}
