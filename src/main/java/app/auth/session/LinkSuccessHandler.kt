/*
 * Two unrelated handlers share one kind-dispatched function object, and both cast target and value
 * without checks. Kind 0 takes a successful link result and sends its public token, accounts and
 * institution details to fenreRelOnSuccess along with the controller's pending account id. It
 * shows loading while the request runs and hands the response to IntroToMoneyHandler kind 0. Any
 * other kind takes the savings-metadata ApiResult for IntroToMoneyViewModel. It stores the
 * returned account id, logs a start and opens the deposit amount screen when money-movement data
 * is present.
 */
package app.auth.session

import app.savings.depositwithdraw.DepositAmountPathFactory
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class LinkSuccessHandler(
  private val target: Any,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val success = value as com.pelleza.link.result.LinkSuccess
        val controller = target as CardViewModel
        // The id is read before the request is built and cleared right after subscribing, so the
        // value sent is the one set when the link was opened, as by LinkTokenResponseHandler.
        val accountId = controller.pendingAccountId
        controller.api
          .fenreRelOnSuccess(
            com.eldarix.savings.api.network.models.FenreRelOnSuccess(
              metadata =
              com.eldarix.savings.api.network.models.FenreRelOnSuccessData(
                publicToken = success.publicToken,
                linkConnectionMetadata =
                com.eldarix.savings.api.network.models.FenreRelConnectionMetadataData(
                  accounts = success.metadata.accounts.map { account ->
                    com.eldarix.savings.api.network.models.FenreRelAccountData(
                      accountId = account.id,
                      accountName = account.name,
                      accountNumber = account.mask,
                      accountType = account.subtype.accountType.json,
                      accountSubType = account.subtype.json,
                      verificationStatus = account.verificationStatus?.json,
                    )
                  }.toList(),
                  institutionId = success.metadata.institution?.id,
                  institutionName = success.metadata.institution?.name,
                  linkSessionId = success.metadata.linkSessionId,
                  plaidItemId = accountId,
                ),
              ),
              scenario = com.eldarix.savings.api.network.models.FenreRelScenario.cashflow_boost,
            ),
          ).subscribeOn(controller.ioScheduler)
          .observeOn(controller.uiScheduler)
          .doOnSubscribe { controller.showLoading() }
          .doFinally { controller.hideLoading() }
          .subscribeBy(onSuccess = { IntroToMoneyHandler(controller, 0).invoke(it) }, onError = { controller.view().showError() })
          .let { controller.disposables += it }
        controller.pendingAccountId = null
        return Unit
      }
      else -> {
        val result = value as app.network.result.ApiResult<*, *>
        val viewModel = target as com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
        when (result) {
          is app.network.result.ApiResult.SuccessResponse -> {
            // A null body gives null metadata, and then every step below except logStart is
            // skipped.
            val savingsMetadata = result.body as com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse?
            savingsMetadata?.tankAccountId?.let { tankAccountId ->
              viewModel.savingsGateway.updateAccountId(tankAccountId)
            }
            viewModel.successRateMonitoringUseCase.logStart()
            savingsMetadata?.moneyMovement?.let { moneyMovement ->
              val deposit = DepositWithdrawMetadata.Deposit(
                metadata = moneyMovement,
              )
              val page = viewModel.page
              val path = DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(viewModel.savingsDepositWithdrawProvider, deposit)
              page.flowNavigation.navigate(page.context, path, 1)
            }
          }
          is app.network.result.ApiResult.NetworkError -> viewModel.page.handleError(RuntimeException("Unable to load savings metadata"))
          is app.network.result.ApiResult.ServerErrorResponse -> viewModel.page.handleError(RuntimeException("Unable to load savings metadata"))
        }
        return Unit
      }
    }
  }
}
