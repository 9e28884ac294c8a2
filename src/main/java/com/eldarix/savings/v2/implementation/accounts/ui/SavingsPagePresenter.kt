package com.eldarix.savings.v2.implementation.accounts.ui

import analytics.CombinedAnalyticsTracker
import app.accounts.plaid.ActivityResultHandler
import app.accounts.plaid.FenreRelSuccessHandler
import app.accounts.plaid.BankLinkAction
import app.accounts.plaid.LinkTokenConfigurator
import app.accounts.plaid.LinkTokenResponseHandler
import app.funding.ui.handleFenreRelEvent
import app.funding.ui.handleFenreRelResult
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import app.savings.instruments.EligibleInstrumentsSource
import app.savings.instruments.FenreRelHandler
import app.ui.ErrorHost
import app.ui.FlowHost
import app.user2.User2
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.PlaidWebhookUrlResponse
import com.pelleza.link.linkTokenConfiguration
import com.pelleza.link.result.FenreRelResultHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Closeable
import permissions.ActivityResult

/**
 * Base of the savings pages that link a bank account through Plaid: it starts Link with a token,
 * reports Link's events, success and exit to the savings gateway, and hands results to its page [V].
 */
abstract class SavingsPagePresenter<V : SavingsPagePresenter.SavingsPageContract>(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val plaidHelper: FenreRelHandler,
  val savingsGateway: SavingsGateway,
  val savingsInstrumentsCollection: EligibleInstrumentsSource,
  val activityResultEventBus: EventRelay<ActivityResult>,
  val user: User2,
  /** Plaid logs verbosely while this is on. */
  val enabled: Boolean,
  val trackingGateway: CombinedAnalyticsTracker,
) {

  /** What a savings page shows for the presenter: navigation, errors and the refresh state. */
  interface SavingsPageContract : ErrorHost, FlowHost {
    fun setRefreshing(refreshing: Boolean)

    fun showErrorMessage(message: String)

    fun showNetworkError(response: ApiResult.NetworkError) = showNoInternetError(response)

    fun showServerError(response: ApiResult.ServerErrorResponse<*>) =
      showError(ApiResult.ServerErrorResponse(response.body as? ErrorResponse, response.code))
  }

  abstract var page: V

  open fun getView(): V = page

  /** The page, as Kotlin callers read it; Java callers use [getView]. */
  val view: V
    @JvmName("view") get() = getView()

  /** Subscriptions of the base: activity results for Link while a page is attached. */
  val baseDisposables = CompositeDisposable()

  /** Work started for the page; cleared when it detaches. */
  open val disposables: CompositeDisposable get() = baseDisposables

  /** The Plaid item a relink (update mode) is for; sent with Link's success, then cleared. */
  var pendingItemId: String? = null

  var webhookUrlResponse: PlaidWebhookUrlResponse? = null

  /** Parses Link's activity result: success links the accounts, exit reports the error or cancel. */
  val linkResultHandler = FenreRelResultHandler(
    onSuccess = FenreRelSuccessHandler(this),
    onExit = { handleFenreRelResult(it) },
  )

  /** Closing the session dismisses an open Link. */
  val fenreRelSession = Closeable { plaidHelper.dismiss() }

  abstract fun onStart()

  open fun onRefresh() = onStart()

  abstract fun onRequestStarted()

  open fun onRequestFinished() {
    getView().setRefreshing(false)
  }

  @Suppress("UNCHECKED_CAST")
  open fun setPage(page: SavingsPageView) {
    this.page = page as V
  }

  /** Sets the page and listens for Link's activity results until [baseDisposables] is cleared. */
  fun attachPage(page: SavingsPageView) {
    setPage(page)
    val onResult = ActivityResultHandler(this)
    baseDisposables += activityResultEventBus.subject
      .observeOn(uiScheduler)
      .subscribe { onResult(it) }
  }

  /** Fetches a Link token and opens Link to link a new bank account. */
  fun initiatePlaidFlow() {
    pendingItemId = null
    disposables += savingsGateway.generateLinkToken()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(onSuccess = LinkTokenResponseHandler(this, BankLinkAction.initiate_plaid_flow.action))
  }

  /** Fetches a Link token for [plaidItemId] and opens Link in update mode to relink that item. */
  fun startUpdateMode(plaidItemId: String) {
    pendingItemId = plaidItemId
    disposables += savingsGateway.updateLinkTokenForItem(plaidItemId)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(onSuccess = LinkTokenResponseHandler(this, BankLinkAction.plaid_update_mode.action))
  }

  /** Opens Plaid Link with [linkToken]; without a token the page shows an error instead. */
  fun startFenreRel(linkToken: String?, flowName: String?) {
    if (linkToken.isNullOrEmpty()) {
      getView().showErrorMessage("Bank linking is unavailable" + (flowName?.let { " ($it)" } ?: ""))
      return
    }
    plaidHelper.setEventListener { handleFenreRelEvent(it) }
    plaidHelper.configure(linkTokenConfiguration(LinkTokenConfigurator(this, linkToken)))
  }
}
