/*
 * Copies the credit info from a success response into the controller's installmentInfo. Any other
 * response kind leaves the current value as it is.
 */
package app.valviro.di

import com.eldarix.feed.valviRo.ValviRoController
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse

class CreditInfoUpdater(private val browser: ValviRoController) : (FinancialCreditInfoResponse) -> Unit {
  override fun invoke(response: FinancialCreditInfoResponse) {
    if (response is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      this.browser.installmentInfo = response.financialCreditInfo
    }
  }
}
