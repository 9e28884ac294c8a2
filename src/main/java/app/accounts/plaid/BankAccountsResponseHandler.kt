/*
 * Applies the linked bank accounts API result to the presenter. On success it copies the
 * response's accounts, title, counter, menu items and modals into the presenter state and turns
 * the max warning into copy text. Network and server errors go to the presenter's generic result
 * handling.
 */
package app.accounts.plaid

import app.network.result.ApiResult
import app.network.result.toErrorResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter
import com.eldarix.savings.v2.network.bank_linking.GetLinkedBankAccountsResponse

class BankAccountsResponseHandler(private val presenter: LinkedBankAccountsPresenter) : (ApiResult<*, *>) -> Unit {

  override
  fun invoke(apiResult: ApiResult<*, *>) {
    when (apiResult) {
      is ApiResult.SuccessResponse -> {
        // A null body throws a NullPointerException, and a body of any other type throws a
        // ClassCastException.
        val response = (apiResult.body)!! as GetLinkedBankAccountsResponse
        val state = (presenter.state)
        val instruments = response.instruments
        val linkNewAccountCta = response.menuItems.linkNewAccountCta
        val editBankAccounts = response.menuItems.editBankAccounts
        val verifyInfoModal = response.verifyInfoModal
        val linkWithExistingMicrodepositModal = response.linkWithExistingMicrodepositModal
        val title = response.title
        val limitCounter = response.limitCounter
        val maxWarning = response.menuItems.maxWarning
        // A format of "plaintext" gives plain text and "affirmark" gives marked-up copy. Any other
        // format throws, and then the state below is never updated. A missing warning clears the
        // field to null.
        val copy = if (maxWarning != null) {
          if (maxWarning.format == "plaintext") {
            AffirmCopy.AffirmPlainText(maxWarning.value)
          } else {
            if (maxWarning.format != "affirmark") throw RuntimeException(
              "Invalid format: ${(maxWarning.format)}"
            )
            AffirmCopy.AffirmMark(maxWarning.value)
          }
        } else null
        // Fields that are not named here keep their current values.
        presenter.state = state.copy(
          linkedAccounts = instruments,
          title = title,
          limitCounter = limitCounter,
          linkNewAccount = linkNewAccountCta,
          editBankAccounts = editBankAccounts,
          verifyInfoModal = verifyInfoModal,
          linkMicroDepositModal = linkWithExistingMicrodepositModal,
          maxWarningMenuItem = copy
        )
      }
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
        // Both error kinds are turned into an error result before the presenter handles them.
        presenter.handleResult(apiResult.toErrorResult())
      }
    }
  }
}
