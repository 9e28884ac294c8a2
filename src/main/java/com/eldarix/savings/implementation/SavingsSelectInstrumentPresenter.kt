/*
 * Loads the user's eligible savings instruments and runs Plaid account linking for the
 * instrument-selection screen, reporting progress and failures through the page. loadInstruments
 * fetches on ioScheduler, turns loading on at subscribe and off in doFinally, and hands the list
 * to EligibleInstrumentsHandler. updateLinkTokenForInstrument requests a fresh token for an
 * instrument's Plaid item and passes it to startPlaidLinking. That method checks the name, then
 * the email, then webhookUrlResponse before configuring the page's plaidHelper. linkResultHandler
 * reloads the list on success and clears pendingInstrumentId on exit. Every UI call goes through
 * loadingState, so page must be set before any of these methods run.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.resources8.StringIds
import app.rx.subjects.EventRelay
import app.savings.EligibleInstrumentsHandler
import app.savings.instruments.EligibleInstrumentsSource
import app.savings.instruments.FenreRelHandler
import app.savings.instruments.SavingsLoader
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.user2.User2
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogOption as DialogOption2
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.PlaidWebhookUrlResponse
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.pelleza.link.linkTokenConfiguration
import com.pelleza.link.result.FenreRelResultHandler
import dialogs.DialogPresenter
import app.network.result.ApiResult
import permissions.ActivityResult
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class SavingsSelectInstrumentPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val activityResultEventBus: EventRelay<ActivityResult>,
  val savingsGateway: SavingsGateway,
  internal val savingsInstrumentsCollection: EligibleInstrumentsSource,
  override val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  internal val plaidEnabled: Boolean,
  val plaidHelper: FenreRelHandler,
  private val user: User2,
  val path: SavingsSelectInstrumentPath,
  val faqPathProvider: HelpService,
  val savingsUsecase: SavingsLoader,
) : HelpCenterComponent {
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException. Its declared
   * type is what lets the casts of loadingState below succeed.
   */
  lateinit var page: SavingsSelectInstrumentPage
  /**
   * Only checked for presence by startPlaidLinking; while it is null, every linking attempt stops
   * at an error dialog.
   */
  var webhookUrlResponse: PlaidWebhookUrlResponse? = null
  /**
   * Set just before linking starts and cleared when the user exits Plaid, so it is non-null only
   * while a link session may be open.
   */
  var pendingInstrumentId: String? = null
  /**
   * Collects the subscriptions from loadInstruments and updateLinkTokenForInstrument so they can
   * be disposed together.
   */
  val disposables = CompositeDisposable()
  /**
   * A successful link triggers a fresh instrument load, so the list reflects the newly linked
   * account; pendingInstrumentId is left as it was in that case.
   */
  val linkResultHandler = FenreRelResultHandler(
    onSuccess = {
      loadInstruments()
    },
    onExit = {
      pendingInstrumentId = null
    }
  )

  /**
   * Load available instruments
   */
  fun loadInstruments() {
    // singleOrError makes this a Single. An empty source or more than one emission arrives as an
    // error rather than a list; errors show as a network failure.
    disposables += savingsInstrumentsCollection
      .getRx(true)
      .singleOrError()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingOnSubscribeConsumer(this))
      .doFinally { (loadingState as SavingsSelectInstrumentPage).setLoading(false) }
      .subscribeBy(
        onError = { (loadingState as SavingsSelectInstrumentPage).showNoInternetError(ApiResult.NetworkError(it)) },
        onSuccess = EligibleInstrumentsHandler(this)
      )
  }

  /**
   * Returns the same object as page, which every method casts back to the page type to reach its
   * UI calls.
   */
  override val loadingState: SelectInstrumentState
    get() = page

  /**
   * Both mainScheduler and uiScheduler therefore resolve to the same scheduler.
   */
  override val mainScheduler: Scheduler
    @Suppress("RedundantOverride")
    get() = uiScheduler

  /**
   * The help-center behaviour inherited from HelpCenterComponent gets its service from
   * faqPathProvider.
   */
  override val helpCenterGateway: HelpService
    get() = faqPathProvider

  // If user name and email are correct, then launch plaid
  fun startPlaidLinking(token: String?, instrumentId: String?) {
    // A null or blank name fails here, and the email is not checked at all; each failed check
    // shows its own dialog and goes no further.
    val isFirstAndLastValid = user.name?.isNotBlank() == true

    if (isFirstAndLastValid) {
      val address = user.email
      val isAddressValid = address?.isNotBlank() == true

      // A null email counts as invalid, just like a blank one.
      if (isAddressValid) {
        val response = webhookUrlResponse
        if (response == null) {
          val page = loadingState as SavingsSelectInstrumentPage
          val builder = DialogOptions.BuilderFactory.create(page.context, page.dialogManager)
          builder.setTitleResource(R.string.savings_instrument_select_page_plaid_error)
          builder.setMessageResource(R.string.savings_instrument_select_page_plaid_error_msg)
          DialogPresenter.show(
            builder,
            arrayOf(
              DialogOption2(R.string.savings_deposit_or_withdrawal_validation_error_dismiss, null,
                DialogOption2.OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true)
            )
          )
          // No token configuration happens and pendingInstrumentId stays unchanged.
          return
        }
        // The token is passed through as given, even if null.
        val conf = linkTokenConfiguration {
          this.token = token
        }
        // Stored before configure, so the id is already in place when the link result comes back.
        pendingInstrumentId = instrumentId
        (loadingState as SavingsSelectInstrumentPage).plaidHelper.configure(conf)
      } else {
        val page = loadingState as SavingsSelectInstrumentPage
        // The positive option lets the user go and add the missing email
        val okOption = DialogOption2(StringIds.ok, null, DialogOption2.OptionType.POSITIVE, null,
          DialogOptions.OptionClickListener { _, _ -> page.navigateToEmailEdit() }, true)
        // Two options: OK opens email editing, while the negative option only dismisses.
        val builder = DialogOptions.BuilderFactory.create(page.context, page.dialogManager)
        builder.setTitleResource(R.string.savings_instrument_select_page_plaid_error)
        builder.setMessageResource(R.string.savings_instrument_select_page_email_missing_error_msg)
        DialogPresenter.show(
          builder,
          arrayOf(
            okOption,
            DialogOption2(R.string.savings_deposit_or_withdrawal_validation_error_dismiss, null,
              DialogOption2.OptionType.NEGATIVE, null, DialogOptions.DISMISS_LISTENER, true)
          )
        )
      }
    } else {
      // The name check failed, so only a dismiss option is offered.
      val page = loadingState as SavingsSelectInstrumentPage
      val builder = DialogOptions.BuilderFactory.create(page.context, page.dialogManager)
      builder.setTitleResource(R.string.savings_instrument_select_page_name_missing_error)
      builder.setMessageResource(R.string.savings_instrument_select_page_name_missing_error_msg)
      DialogPresenter.show(
        builder,
        arrayOf(
          DialogOption2(R.string.savings_deposit_or_withdrawal_validation_error_dismiss, null,
            DialogOption2.OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true)
        )
      )
    }
  }

  /**
   * Refresh the link token for the same instrument
   */
  @Suppress("RedundantUnitExpression")
  fun updateLinkTokenForInstrument(instrument: SavingsInstrument) {
    // Without a Plaid item id the method returns quietly, with no request and no dialog.
    val itemId = instrument.plaidItemId ?: return Unit
    disposables += savingsGateway.updateLinkTokenForItem(itemId)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(
        onError = { (loadingState as SavingsSelectInstrumentPage).showNoInternetError(ApiResult.NetworkError(it)) },
        onSuccess = { result ->
          when (result) {
            is ApiResult.SuccessResponse -> {
              // A success with a null body does nothing: no linking and no dialog.
              result.body?.let {
                // The Plaid item id, not an instrument id, ends up in pendingInstrumentId.
                startPlaidLinking(it.linkToken, itemId)
              }
            }
            is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> {
              // Server and network failures reported inside the result share one untitled Plaid
              // error dialog, while a thrown error goes to showNoInternetError.
              val page = loadingState as SavingsSelectInstrumentPage
              val builder = DialogOptions.BuilderFactory.create(page.context, page.dialogManager)
              builder.setMessageResource(R.string.savings_instrument_select_page_plaid_error_msg)
              DialogPresenter.show(
                builder,
                arrayOf(
                  DialogOption2(R.string.savings_deposit_or_withdrawal_validation_error_dismiss, null,
                    DialogOption2.OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true)
                )
              )
            }
          }
        }
      )
  }

  /**
   * Creates one presenter per path, with the other constructor arguments supplied by the
   * implementation.
   */
  interface Factory {
    fun create(path: SavingsSelectInstrumentPath): SavingsSelectInstrumentPresenter
  }

  interface SelectInstrumentState : ListView, ResponseCallbacks, HelpView {
    /**
     * Only VerifyManualMicrodeposits and UpdateBankLogin carry an instrument; the other cases are
     * singleton objects that can be matched by identity.
     */
    sealed class Status2 {
      data object VerifiedUnmatch : Status2()
      data object PositiveUnmatch : Status2()
      data class VerifyManualMicrodeposits(val instrument: SavingsInstrument) : Status2()
      data object PendingAutomaticMicrodeposits : Status2()
      data object InstrumentPending : Status2()
      data object NeedsPlaidVerification : Status2()
      data object FailedMicrodeposits : Status2()
      data class UpdateBankLogin(val instrument: SavingsInstrument) : Status2()
      data object Unknown : Status2()
      data object ExceededLimit : Status2()
    }
  }
}
