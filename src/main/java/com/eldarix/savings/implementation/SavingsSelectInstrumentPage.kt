/*
 * Shows the user's savings instruments as a sorted list and decides what a tap does: an active
 * instrument moves on to the deposit or withdraw step, and any other status opens a dialog
 * explaining it. The page is a view whose lifetime drives a presenter, created lazily from the
 * navigation key found in its context. Attaching links the presenter to the page and starts the
 * loads and subscriptions; detaching cancels them all by clearing the presenter's disposables.
 * Network calls run on the presenter's io scheduler and deliver on its UI scheduler to handler
 * objects that call back into this page. The key's form, when present, holds the money direction
 * and receives the chosen instrument.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import navigation3.NavigationMode
import paths.PageOptions
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.aisearch.ResponseHandlerLambda
import app.bottomsheet.DialogCallbacks
import app.fenvirix.LoadingHideAction
import app.network.result.ApiResult
import app.resources8.StringIds
import app.savings.AccountLoadedHandler
import app.savings.ActivityResultHandler
import app.savings.ExitOnOption
import app.savings.InstrumentListAdapter
import app.savings.InstrumentStatusKey
import app.savings.InstrumentTitleKey
import app.savings.LinkTokenResponseHandler
import app.savings.OptionSubscribeFifth
import app.savings.OptionSubscribeFirst
import app.savings.OptionSubscribeFourth
import app.savings.OptionSubscribeSecond
import app.savings.OptionSubscribeSixth
import app.savings.OptionSubscribeThird
import app.savings.FenreRelEventForwarder
import app.savings.RemoveInstrumentConfirmOption
import app.savings.RemoveInstrumentOption
import app.savings.StringResources
import app.savings.binding.SavingsSelectInstrumentBinding
import app.savings.instruments.FenreRelHandler
import app.savings.instruments.SavingsPathFactory
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogBuilder
import com.eldarix.dialogutils.DialogOptions.DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption as DialogOption2
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.savings.api.models.MoneyDirection
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter.SelectInstrumentState
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter.SelectInstrumentState.Status2 as Status
import dialogs.DialogPresenter
import flow.Flow
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.ui.SettingsNavigationComponent

/**
 * A view that also serves as the presenter's display target: the presenter and its handlers reach
 * it through presenter.page and call the methods below.
 */
class SavingsSelectInstrumentPage : LoadingLayout, FlowHost, ErrorHost, SelectInstrumentState {

  /**
   * Navigation used by the FlowHost defaults and to replace the history once an instrument is
   * chosen.
   */
  override val flowNavigation: NavigationHost

  /**
   * Dialog callbacks handed to every dialog builder here; setLoading(false) also dismisses through
   * it.
   */
  override val dialogManager: DialogCallbacks

  override val trackingGateway: CombinedAnalyticsTracker

  /**
   * Read by the presenter, which registers an event listener on it at attach and dismisses it at
   * detach.
   */
  val plaidHelper: FenreRelHandler

  private val presenterFactory: SavingsSelectInstrumentPresenter.Factory

  /**
   * Given this page on detach, so the leak watcher can report if the view stays reachable
   * afterwards.
   */
  private val refWatcher: LeakWatcher

  /**
   * Supplies the settings path that navigateToEmailEdit opens.
   */
  private val settingsPathProvider: SettingsNavigationComponent

  /**
   * Builds the deposit-or-withdraw path that replaces the history after an active instrument is
   * picked.
   */
  private val savingsPathProvider: SavingsPathFactory

  /**
   * NONE skips locking, so these lazies rely on being read from one thread. The !! throws if the
   * context carries no SavingsSelectInstrumentPath key, so path must not be read before the page
   * sits in a Flow context.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    Flow.getKey<SavingsSelectInstrumentPath>(context)!!
  }
  /**
   * Created on first access from the key; the same instance then lives as long as the view, across
   * detach and reattach.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path)
  }

  companion object {
    /** The page's own presenter, for the dialog and option handlers it hands out. */
    fun getPresenterForPage(page: SavingsSelectInstrumentPage) = page.presenter
  }
  /**
   * Bound to this view on first access, so callers must wait until the view hierarchy has been
   * inflated.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsSelectInstrumentBinding.bind(this) }

  /**
   * Every dependency is passed in; the constructor only stores them and touches neither the key
   * nor the presenter.
   */
  constructor(
      context: Context,
      attributeSet: AttributeSet?,
      flowNavigation: NavigationHost,
      plaidHelper: FenreRelHandler,
      dialogManager: DialogCallbacks,
      presenterFactory: SavingsSelectInstrumentPresenter.Factory,
      trackingGateway: CombinedAnalyticsTracker,
      refWatcher: LeakWatcher,
      settingsPathProvider: SettingsNavigationComponent,
      savingsPathProvider: SavingsPathFactory
  ) : super(context, attributeSet) {
    this.flowNavigation = flowNavigation
    this.plaidHelper = plaidHelper
    this.dialogManager = dialogManager
    this.presenterFactory = presenterFactory
    this.trackingGateway = trackingGateway
    this.refWatcher = refWatcher
    this.settingsPathProvider = settingsPathProvider
    this.savingsPathProvider = savingsPathProvider
  }

  /**
   * Hands the options to navigatePath unchanged.
   */
  override fun showItems(list: List<PageOptions>) {
    navigatePath(list)
  }

  override fun showEmpty() {
    // super<FlowHost> picks the FlowHost implementation among the supertypes that declare this
    // member.
    super<FlowHost>.showEmpty()
  }

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
    super<FlowHost>.showItem(pageOptions, navigationMode)
  }

  /**
   * page is set before any subscription starts, because the handlers below call back into the page
   * through the presenter.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.page = this
    val savingsGateway = presenter.savingsGateway
    val accountId = savingsGateway.accountId
    val ioScheduler = presenter.ioScheduler
    val disposables = presenter.disposables
    val uiScheduler = presenter.uiScheduler
    // Without a known account the account has to be fetched before the instruments load
    if (accountId == null) {
      disposables += presenter.savingsUsecase.load()
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribeBy(
              onError = { showNoInternetError(ApiResult.NetworkError(it)) },
              onSuccess = AccountLoadedHandler(presenter)
          )
    } else {
      // With an account id already known, the instrument load starts straight away.
      presenter.loadInstruments()
    }
    // Results from other activities arrive on this bus; each one goes to ActivityResultHandler on
    // the UI scheduler.
    disposables += presenter.activityResultEventBus.subject
        .observeOn(uiScheduler)
        .subscribeBy(onNext = ActivityResultHandler(presenter, 0))

    // The loading state is shown on subscribe and hidden in doFinally, so it goes away after
    // success, error or disposal alike.
    disposables += savingsGateway.getPlaidWebhookUrl()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(LoadingOnSubscribeConsumer(presenter))
        .doFinally(LoadingHideAction(presenter, 1))
        .subscribeBy(
            onError = { showNoInternetError(ApiResult.NetworkError(it)) },
            onSuccess = { ResponseHandlerLambda(presenter, 1).invoke(it) }
        )

    // The event is picked by direction: DEPOSIT and WITHDRAW log their own select events, and a
    // missing form or missing direction (null) logs the linked-accounts view.
    when (presenter.path.form?.direction) {
      MoneyDirection.DEPOSIT -> AnalyticsEvent2.SAVINGS_SELECT_DEPOSIT_INSTRUMENT
      MoneyDirection.WITHDRAW -> AnalyticsEvent2.SAVINGS_SELECT_WITHDRAW_INSTRUMENT
      null -> AnalyticsEvent2.SAVINGS_VIEW_LINKED_ACCOUNTS
    }.also { presenter.trackingGateway.logEventDefaults(it) }

    // Registered on every attach, after the presenter is tied to this page.
    presenter.plaidHelper.setEventListener(FenreRelEventForwarder(presenter))
    binding.content.navBar.setNavTitle(
        resources.getString(
            StringResources.savings_home_linked_bank_accounts
        )
    )
  }

  /**
   * clear() rather than dispose() leaves the CompositeDisposable open, so subscriptions added on a
   * later attach still run; the in-flight calls are cancelled so no callback reaches a detached
   * view.
   */
  override fun onDetachedFromWindow() {
    val presenter = presenter
    presenter.disposables.clear()
    presenter.plaidHelper.dismiss()
    // Watched before super, once the page has dropped its subscriptions and the plaidHelper
    // dialog.
    refWatcher.watch(this, "SavingsSelectInstrumentPage")
    super.onDetachedFromWindow()
  }

  /**
   * true builds and shows a non-cancelable loading dialog; false dismisses the current dialog
   * through dialogManager.
   */
  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      val builder = DialogBuilder(context, dialogManager)
      builder.showDivider = true
      builder.cancelable = false
      builder.setTitleResource(StringIds.vcn_loading_title)
      builder.setMessageResource(StringIds.vcn_loading_msg)
      builder.create().show()
    } else {
      DialogHelper.dismiss(dialogManager)
    }
  }

  /** The help center's loading state shows as the page's own. */
  override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

  /** The user's email is missing: opens the settings page where it is edited. */
  fun navigateToEmailEdit() {
    navigate(settingsPathProvider.personalInformationPath(), NavigationMode.APPEND)
  }

  /**
   * The caller supplies the message text; the title matches the Unknown status dialog and there is
   * a single dismiss button.
   */
  fun showPlaidError(message: String) {
    val builder = DialogOptions.builder(context, dialogManager)
    builder.setTitleResource(StringResources.savings_instrument_select_page_plaid_error)
    builder.setMessage(message)
    DialogPresenter.show(
        builder,
        DialogOption2(
            StringResources.savings_deposit_or_withdrawal_validation_error_dismiss,
            null,
            OptionType.POSITIVE,
            null,
            DialogOptions.DISMISS_LISTENER,
            true
        )
    )
  }

  /**
   * Clears any pending instrument id before acting on the tap.
   */
  fun onInstrumentSelected(instrument: SavingsInstrument) {
    val presenter = presenter
    val path = path
    presenter.pendingInstrumentId = null
    val properties = mapOf("ari" to instrument.ari)
    val trackingGateway = presenter.trackingGateway
    // Only an active instrument with a form goes forward. An active instrument with no form (the
    // linked-accounts view) falls through to the when below, where ACTIVE does nothing.
    if (instrument.status == SavingsInstrument.VerificationStatus.ACTIVE) {
      val form = path.form
      if (form != null) {
        // Withdrawals need an instrument with a nonzero limit
        if (form.direction == MoneyDirection.WITHDRAW && instrument.limit == 0) {
          trackingGateway.logEventDefaults(
              AnalyticsEvent2.SAVINGS_WITHDRAWAL_INVALID_ACCOUNT_MODAL_SHOWN,
              mapOf("ari" to instrument.ari)
          )
          (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.ExceededLimit)
          return
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale, so WITHDRAW is
        // always logged as "withdraw".
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_SELECTED,
            mapOf("direction" to form.direction.name.lowercase(Locale.ROOT))
        )
        // The form is stored back on the key with the chosen instrument, and the next step is
        // built from that stored form.
        path.form = form.copy(instrument = instrument)
        val page = presenter.page as SavingsSelectInstrumentPage
        // The history is replaced by one deposit-or-withdraw path, so back navigation does not
        // return to this selection page. The !! holds because form was assigned just above.
        page.flowNavigation.replaceHistory(
            page.context,
            listOf(page.savingsPathProvider.depositOrWithdraw(page.path.form!!))
        )
        return
      }
    }
    // Each non-active status logs its own popup event with the instrument's ari and shows the
    // matching dialog. Only UpdateBankLogin and VerifyManualMicrodeposits carry the instrument,
    // which their dialog buttons need.
    when (instrument.status) {
      SavingsInstrument.VerificationStatus.PENDING -> {
        trackingGateway.logEventDefaults(AnalyticsEvent2.SAVINGS_INSTRUMENT_PENDING_POPUP_SHOWN, properties)
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.InstrumentPending)
      }

      SavingsInstrument.VerificationStatus.NEEDS_PLAID_VERIFICATION -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_NEEDS_VERIFICATION_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.NeedsPlaidVerification)
      }

      SavingsInstrument.VerificationStatus.UPDATE_LOGIN -> {
        trackingGateway.logEventDefaults(AnalyticsEvent2.SAVINGS_INSTRUMENT_UPDATE_LOGIN_POPUP_SHOW, properties)
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.UpdateBankLogin(instrument))
      }

      SavingsInstrument.VerificationStatus.PENDING_AUTOMATIC_MICRODEPOSIT_VERIFICATION -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_AUTOMATIC_MICRODEPOSITS_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.PendingAutomaticMicrodeposits)
      }

      SavingsInstrument.VerificationStatus.PENDING_MANUAL_VERIFICATION_OF_MICRODEPOSITS -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_MANUAL_MICRODEPOSITS_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(
            Status.VerifyManualMicrodeposits(instrument)
        )
      }

      SavingsInstrument.VerificationStatus.FAILED_MICRODEPOSITS -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_FAILED_MICRODEPOSITS_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.FailedMicrodeposits)
      }

      SavingsInstrument.VerificationStatus.POSITIVE_UNMATCH -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_POSITIVE_UNMATCH_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.PositiveUnmatch)
      }

      SavingsInstrument.VerificationStatus.VERIFIED_UNMATCH -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_VERIFIED_UNMATCH_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.VerifiedUnmatch)
      }

      SavingsInstrument.VerificationStatus.UNKNOWN -> {
        trackingGateway.logEventDefaults(
            AnalyticsEvent2.SAVINGS_INSTRUMENT_UNKNOWN_STATUS_POPUP_SHOWN,
            properties
        )
        (presenter.page as SavingsSelectInstrumentPage).showStatusDialog(Status.Unknown)
      }

      SavingsInstrument.VerificationStatus.ACTIVE -> Unit
    }
  }

  /**
   * Sorts a new list by status key and then by title key; the caller's list is left unchanged. A
   * fresh adapter is set on each call, replacing the whole list.
   */
  fun showInstruments(instruments: List<SavingsInstrument>) {
    val sortedInstruments = instruments.sortedWith(
        compareBy(InstrumentStatusKey(), InstrumentTitleKey())
    )
    binding.content.transactionList.adapter = InstrumentListAdapter(sortedInstruments, this)
  }

  /**
   * Each status builds its own dialog. Most pair an OK button with a help center button, each
   * backed by its own listener type. VerifiedUnmatch, Unknown and ExceededLimit offer only a
   * dismiss button.
   */
  fun showStatusDialog(state: Status) {
    when (state) {
      is Status.PendingAutomaticMicrodeposits -> {
        val helpCenterListener = OptionSubscribeThird(this)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_verifying_microdeposits)
        builder.setMessageResource(StringResources.savings_instrument_select_page_verifying_microdeposits_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(StringIds.ok, null, OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true),
            DialogOption2(StringResources.help_center, null, OptionType.NEGATIVE, null, helpCenterListener, true)
        )
      }

      is Status.InstrumentPending -> {
        val helpCenterListener = OptionSubscribeSecond(this)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_still_verifying)
        builder.setMessageResource(StringResources.savings_instrument_select_page_taking_long)
        DialogPresenter.show(
            builder,
            DialogOption2(StringIds.ok, null, OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true),
            DialogOption2(StringResources.help_center, null, OptionType.NEGATIVE, null, helpCenterListener, true)
        )
      }

      is Status.FailedMicrodeposits -> {
        // Same title and message as VerifiedUnmatch; the two differ only in this help center
        // button.
        val helpCenterListener = OptionSubscribeFirst(this)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_invalid_account)
        builder.setMessageResource(StringResources.savings_instrument_select_page_invalid_account_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(StringIds.ok, null, OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true),
            DialogOption2(StringResources.help_center, null, OptionType.NEGATIVE, null, helpCenterListener, true)
        )
      }

      is Status.VerifyManualMicrodeposits -> {
        // The positive button carries the instrument, so its listener knows which instrument the
        // confirmation is for.
        val confirmListener = RemoveInstrumentOption(this, state.instrument)
        val helpCenterListener = OptionSubscribeFourth(this)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_confirm_microdeposits)
        builder.setMessageResource(StringResources.savings_instrument_select_page_confirm_microdeposits_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(
                StringResources.savings_instrument_select_page_confirm_microdeposits,
                null,
                OptionType.POSITIVE,
                null,
                confirmListener,
                true
            ),
            DialogOption2(StringResources.help_center, null, OptionType.NEGATIVE, null, helpCenterListener, true)
        )
      }

      is Status.NeedsPlaidVerification -> {
        // Here the help center sits in the NEUTRAL slot, and the primary button's ExitOnOption
        // listener takes the place of the OK dismiss.
        val verifyListener = ExitOnOption(this)
        val helpCenterListener = OptionSubscribeFifth(this)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_verify_your_account)
        builder.setMessageResource(StringResources.savings_instrument_select_page_needs_to_be_verified)
        DialogPresenter.show(
            builder,
            DialogOption2(
                StringResources.savings_instrument_select_page_verify_account,
                null,
                OptionType.POSITIVE,
                null,
                verifyListener,
                true
            ),
            DialogOption2(StringResources.help_center, null, OptionType.NEUTRAL, null, helpCenterListener, true)
        )
      }

      is Status.PositiveUnmatch -> {
        val helpCenterListener = OptionSubscribeSixth(this)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_account_verification_issue)
        builder.setMessageResource(StringResources.savings_instrument_select_page_account_verification_issue_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(StringIds.ok, null, OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true),
            DialogOption2(StringResources.help_center, null, OptionType.NEGATIVE, null, helpCenterListener, true)
        )
      }

      is Status.UpdateBankLogin -> {
        // The reconnect button's listener receives the instrument; the second button only
        // dismisses.
        val reconnectListener = RemoveInstrumentConfirmOption(this, state.instrument)
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_reconnect_plaid)
        builder.setMessageResource(StringResources.savings_instrument_select_page_reconnect_plaid_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(
                StringResources.savings_instrument_select_page_reconnect_plaid,
                null,
                OptionType.POSITIVE,
                null,
                reconnectListener,
                true
            ),
            DialogOption2(
                StringResources.savings_onboarding_popup_dismiss,
                null,
                OptionType.NEGATIVE,
                null,
                DialogOptions.DISMISS_LISTENER,
                true
            )
        )
      }

      is Status.VerifiedUnmatch -> {
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_invalid_account)
        builder.setMessageResource(StringResources.savings_instrument_select_page_invalid_account_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(StringIds.ok, null, OptionType.POSITIVE, null, DialogOptions.DISMISS_LISTENER, true)
        )
      }

      is Status.Unknown -> {
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_plaid_error)
        builder.setMessageResource(StringResources.savings_instrument_select_page_plaid_error_msg)
        DialogPresenter.show(
            builder,
            DialogOption2(
                StringResources.savings_deposit_or_withdrawal_validation_error_dismiss,
                null,
                OptionType.POSITIVE,
                null,
                DialogOptions.DISMISS_LISTENER,
                true
            )
        )
      }

      is Status.ExceededLimit -> {
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitleResource(StringResources.savings_instrument_select_page_choose_another_account_title)
        builder.setMessageResource(
            StringResources.savings_instrument_select_page_choose_another_account_subtitle)
        DialogPresenter.show(
            builder,
            DialogOption2(
                StringResources.savings_deposit_or_withdrawal_validation_error_dismiss,
                null,
                OptionType.POSITIVE,
                null,
                DialogOptions.DISMISS_LISTENER,
                true
            )
        )
      }
    }
  }

  /**
   * Clears the pending instrument id before requesting a new link token. The call is held in the
   * presenter's disposables, so detaching cancels it; errors are shown as a network error.
   */
  fun requestLinkToken() {
    val presenter = presenter
    presenter.pendingInstrumentId = null
    val single = presenter.savingsGateway.generateLinkToken()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
    presenter.disposables += single.subscribeBy(
        onError = { showNoInternetError(ApiResult.NetworkError(it)) },
        onSuccess = LinkTokenResponseHandler(presenter, 0)
    )
  }

  /**
   * A RecyclerView lays out and shows nothing without a layout manager, so this must run for the
   * adapter set in showInstruments to appear.
   */
  fun setupRecyclerView() {
    with(binding.content.transactionList) { layoutManager = LinearLayoutManager(context) }
  }

  /**
   * Makes the bound root visible and sets up the list's layout manager.
   */
  fun prepareRootView() {
    val root = binding.rootView
    root.visibility = VISIBLE
    setupRecyclerView()
  }
}
