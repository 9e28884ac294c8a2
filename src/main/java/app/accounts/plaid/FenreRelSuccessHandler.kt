/*
 * Turns a successful Plaid Link result into a FenreRelOnSuccess request and sends it through the
 * presenter's savings gateway. ResponseToSingleMapper swaps a success response for a forced
 * refetch of savings instruments, and PageResponseHandler gets the outcome. The presenter supplies
 * the schedulers, the loading display, the refresh action and the disposable container.
 */
package app.accounts.plaid

import com.eldarix.savings.api.network.models.FenreRelAccountData
import com.eldarix.savings.api.network.models.FenreRelConnectionMetadataData
import com.eldarix.savings.api.network.models.FenreRelOnSuccess
import com.eldarix.savings.api.network.models.FenreRelOnSuccessData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import com.eldarix.savings.v2.implementation.accounts.ui.ShowLoadingConsumer
import com.pelleza.link.result.LinkSuccess
import app.network.result.ApiResult
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class FenreRelSuccessHandler(val accountsScreen: SavingsPagePresenter<*>) : (LinkSuccess) -> Unit {
  override fun invoke(linkConnection: LinkSuccess) {
    // Read first because the end of invoke clears it; the value travels to the server as
    // plaidItemId.
    val pendingId = accountsScreen.pendingItemId

    // Convert Plaid SDK data to api models
    val accounts =
      linkConnection.metadata.accounts
        .map {
          // Each SDK account becomes one api model: mask is sent as accountNumber, the account
          // type comes from the subtype, and verification status stays null when the SDK gives
          // none.
          FenreRelAccountData(
            accountId = it.id,
            accountName = it.name,
            accountNumber = it.mask,
            accountType = it.subtype.accountType.json,
            accountSubType = it.subtype.json,
            verificationStatus = it.verificationStatus?.json
          )
        }
        .toList<FenreRelAccountData>()
    val data =
      FenreRelConnectionMetadataData(
        accounts = accounts,
        institutionId = linkConnection.metadata.institution?.id,
        institutionName = linkConnection.metadata.institution?.name,
        linkSessionId = linkConnection.metadata.linkSessionId,
        plaidItemId = pendingId
      )
    val onSuccess = FenreRelOnSuccess(
      metadata = FenreRelOnSuccessData(
        publicToken = linkConnection.publicToken,
        linkConnectionMetadata = data
      ),
      scenario = FenreRelScenario.TANK_LAV,
    )
    // The call runs on the io scheduler and delivers on the ui scheduler; loading shows on
    // subscribe, and the refresh action runs after either success or error.
    val disposable =
      accountsScreen.savingsGateway.fenreRelOnSuccess(onSuccess)
      .flatMap(ResponseToSingleMapper(accountsScreen))
      .subscribeOn(accountsScreen.ioScheduler)
      .observeOn(accountsScreen.uiScheduler)
      .doOnSubscribe(ShowLoadingConsumer(accountsScreen))
      .doFinally(SavingsAccountsRefreshAction(accountsScreen))
      .subscribeBy(
        onSuccess = { PageResponseHandler(accountsScreen)(it as ApiResult<*, *>) },
        onError = {},
      )
    // Kept with the presenter's other subscriptions so it is disposed along with them.
    accountsScreen.disposables += disposable
    // Clear the pending item
    accountsScreen.pendingItemId = null
  }
}
