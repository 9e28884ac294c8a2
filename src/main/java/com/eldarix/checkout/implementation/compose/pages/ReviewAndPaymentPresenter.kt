/*
 * Backs the review-and-payment checkout page. The page data's variant, installments or split pay,
 * picks both the flow coordinator and the factory call that builds the initial page state. Fetched
 * instruments become list items: a suggested instrument first, then the rest, then
 * add-payment-method rows. These are written into the shared PageStateHolder by copying and
 * replacing its state. Terms refreshes and back navigation run on the IO scheduler, their results
 * are handed to the result handler on the UI scheduler, and all subscriptions collect in one
 * CompositeDisposable; `page` must be assigned before instruments are loaded.
 */
package com.eldarix.checkout.implementation.compose.pages

import addcard.ui.getAddTitle
import app.capture.ContextUtils
import app.resources4.ResourceIds as ThemeRes
import app.renlevel.PageStateHolder
import checkout.flow.PaymentPageData
import addcard.ui.InstrumentViewHelper
import addcard.ui.StringIds
import checkout.flow.PaymentPageData.RenleVelAndPaymentInstallmentsPageData
import checkout.flow.PaymentPageData.RenleVelAndPaymentSplitPayPageData
import checkout.flow.CheckoutPfPresenter as PfCoordinator
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.PaymentCard
import app.featureflags2.ExperimentRegistry
import app.onboarding.state.LoadingStartConsumer
import app.onboarding.state.LoadingStateConsumer
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.onboarding.state.ToggleState
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.help.HelpView
import app.instrument.AutopayToggleTarget
import app.instrument.InstrumentIcons
import app.instrument.InstrumentListItem
import app.instruments.api.InstrumentsCache
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.Dismissible
import app.ui.ListView
import app.ui.ResponseCallbacks
import payment.AddPaymentMethodData
import payment.PaymentMethod as PaymentInstrumentUi
import payment.PaymentPathFactory
import app.renlevel.TermsBadgeState
import checkout.review.ReviewPaymentFactory
import app.core.StringResolver
import analytics.CombinedAnalyticsTracker as AnalyticsSession
import events.UiEventHandler
import app.user2.User2
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.network.response.ErrorResponse

/**
 * Acts as the help-center component and the autopay toggle target for the page, mapping its
 * collaborators onto those interfaces' members.
 */
class ReviewAndPaymentPresenter(
  internal val eventHandler: UiEventHandler<ReviewAndPaymentEvent>,
  internal val pageData: PaymentPageData,
  private val user: User2,
  val pfResultHandler: PfResultHandler,
  private val flowApiHandler: ToggleState,
  override val trackingGateway: AnalyticsSession,
  internal val contextualFAQList: ScreenFaqRegistry,
  internal val instrumentCollection: InstrumentsCache,
  private val stringGetter: StringResolver,
  internal val uiMapper: ReviewPaymentFactory,
  internal val paymentPathProvider: PaymentPathFactory,
  override val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val faqPathProvider: HelpService,
  internal val experimentation: ExperimentRegistry,
) : HelpCenterComponent, AutopayToggleTarget {

  /**
   * Must be set before `loadingState`, `onInstrumentsLoaded` or `buildInstrumentItems` run,
   * because they read it and an unset lateinit throws.
   */
  lateinit var page: RenleVelAndPaymentPage
  internal val disposables = CompositeDisposable()
  /**
   * Built on first access from the page data variant, so the factory runs once and every later
   * state change copies this holder's current state.
   */
  internal val viewModel: PageStateHolder by lazy {
    PageStateHolder(
      when (pageData) {
        is RenleVelAndPaymentInstallmentsPageData ->
          uiMapper.createReview(pageData.pfResponse, experimentation, pageData.cardType)
        is RenleVelAndPaymentSplitPayPageData ->
          uiMapper.createSplitPayReview(pageData.pfResponse, experimentation, pageData.cardType)
      },
    )
  }
  /**
   * Assigned once in `init` from the same page data variant that chooses the review factory call,
   * so coordinator and page state always match.
   */
  internal val pageContent: PfCoordinator
  override val merchantAri: String?
    get() = pageData.merchantAri

  override val mainScheduler: Scheduler get() = uiScheduler

  override val helpCenterGateway: HelpService get() = faqPathProvider

  /**
   * Reads `page`, so asking for the loading view before the page is attached throws.
   */
  override val loadingState: HelpView get() = page

  init {
    pageContent = when (pageData) {
      is RenleVelAndPaymentInstallmentsPageData -> pageData.installmentPaymentCoordinator
      is RenleVelAndPaymentSplitPayPageData -> pageData.splitPayPaymentMethodCoordinator
    }
  }

  /**
   * The instruments fetch's result: the supported instruments on success; the page shows a
   * server or network failure instead.
   */
  internal fun onInstrumentsLoaded(response: ApiResult<*, *>) {
    // A success body is force-unwrapped and cast to GetInstrumentsResponse; both failure branches
    // show their own error and log the same fetch-fail event.
    when (response) {
      is ApiResult.SuccessResponse -> showInstruments((response.body!! as GetInstrumentsResponse).instruments)
      is ApiResult.ServerErrorResponse -> {
        // The cast is needed because the parameter is star-projected and `showError` takes a typed
        // server error.
        @Suppress("UNCHECKED_CAST")
        page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
        trackingGateway.logEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL)
      }
      is ApiResult.NetworkError -> {
        page.showNoInternetError(response)
        trackingGateway.logEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL)
      }
    }
  }

  /** Goes back through the checkout flow's back action at [path]; its result is handled as any step's. */
  internal fun navigateBack(path: String) {
    // Only success is handled; the subscription is added to `disposables` so clearing them cancels
    // a pending back action.
    disposables += pageContent.backFromPaymentMethod(path)
      .subscribeOn(ioScheduler).observeOn(uiScheduler)
      .subscribeBy(onSuccess = { result -> pfResultHandler.handleResult(result) })
  }

  private fun showInstruments(instruments: List<Instrument>?) {
    trackingGateway.trackNamedEvent(
      "adaptive_checkout_show_instruments",
      merchantAri = pageData.merchantAri, checkoutAri = pageData.checkoutAri,
    )

    // Matching uses the exact runtime class, so with supported {DebitCard} a list of DebitCard,
    // CreditCard and Ach keeps only the DebitCard; a null list stays null.
    val defaultSupportedInstruments = instruments?.filterTo(ArrayList()) {
      pageData.supportedInstruments.contains(it.javaClass)
    }
    val paymentItems = buildInstrumentItems(
      instruments = defaultSupportedInstruments,
      supportedInstruments = pageData.supportedInstruments,
    )
    // Only `paymentItems` changes; every other field of the current state is carried over by
    // `copy`.
    viewModel.setPageState(viewModel.getPageState().copy(paymentItems = paymentItems))

    // Downpayment rows are built only for installment pages whose presentational data has a
    // downpayment section.
    if (pageData is RenleVelAndPaymentInstallmentsPageData &&
      viewModel.getPageState().presentationalData.paymentSection.downpaymentSection != null
    ) {
      // In this case the downpayment set is required; a null set throws here.
      val supportedDownpaymentInstruments = pageData.supportedDownpaymentInstruments!!
      // Filters the full fetched list again, not the list already filtered for the main payment
      // section.
      val instrumentsByType = instruments?.filterTo(ArrayList()) {
        supportedDownpaymentInstruments.contains(it.javaClass)
      }
      val downpaymentItems = buildInstrumentItems(
        instruments = instrumentsByType,
        supportedInstruments = supportedDownpaymentInstruments,
      )

      viewModel.setPageState(viewModel.getPageState().copy(downpaymentItems = downpaymentItems))
    }
  }

  /**
   * Stores the toggle in page state so the next rendered state carries it.
   */
  override fun setAutopayEnabled(toggleEnabled: Boolean) {
    viewModel.setPageState(viewModel.getPageState().copy(autoPayChecked = toggleEnabled))
  }

  /**
   * Get a list of all supported instruments. The suggested instrument, if there is one, comes
   * first, followed by the other instruments and then the items for adding a payment method.
   */
  internal fun buildInstrumentItems(
    instruments: ArrayList<Instrument>?,
    supportedInstruments: Set<Class<out Instrument>>,
  ): ArrayList<InstrumentListItem> {
    // Get the instrument based on last 4, if one exists
    val lastFourOfInstruments = user.lastFourDigits
    // A last-four match is tried only when the user has stored digits and a list was fetched.
    val lastFourMatchedInstrument = if (lastFourOfInstruments != null && instruments != null) {
      // `lastOrNull` means that when several instruments share the digits, the one latest in the
      // list wins.
      instruments.lastOrNull { instrument ->
        if (instrument is BankAccount) {
          // Needs an account number of at least four characters; "123456789" yields "6789".
          val lastFour = instrument.accountNumber.substring(instrument.accountNumber.length - 4)
          lastFourOfInstruments == lastFour
        } else if (instrument is PaymentCard) {
          // Payment cards are expected to carry a non-null card number here.
          val length = instrument.cardNumber!!.length
          val lastFour = instrument.cardNumber!!.substring(length - 4)
          lastFourOfInstruments == lastFour
        } else {
          false
        }
      }
    } else {
      null
    }
    // A match is suggested only if its class is supported; an unsupported match leaves the stored
    // digits in place.
    val lastFourSuggestedInstrument =
      if (lastFourMatchedInstrument != null && supportedInstruments.contains(
          lastFourMatchedInstrument.javaClass,
        )
      ) {
        InstrumentListItem.InstrumentItem(
          iconDrawableId = InstrumentIcons.instrumentIcon(lastFourMatchedInstrument),
          instrument = lastFourMatchedInstrument,
          maskedAccountNumber = InstrumentViewHelper.getMaskedNumber(
            lastFourMatchedInstrument,
            false,
          ),
        ).also {
          // Prevent us from re-auto-checking these with these numbers if the user re-enters
          // the flow
          user.lastFourDigits = null
        }
      } else {
        null
      }
    // If there is an auto-selected instrument from the matched last 4, our work here is done
    val suggestedInstruments = lastFourSuggestedInstrument ?: run {
      // Auto-select based on the default, if unmatched.
      val default = pageData.defaultInstrument
      // Falls back to the page's default instrument only when no last-four suggestion exists and
      // the default's class is supported.
      if (default != null && supportedInstruments.contains(default.javaClass)) {
        InstrumentListItem.InstrumentItem(
          iconDrawableId = InstrumentIcons.instrumentIcon(default),
          instrument = default,
          maskedAccountNumber = InstrumentViewHelper.getMaskedNumber(default, false),
        )
      } else {
        null
      }
    }

    // Order of the result: suggestion, remaining instruments, add rows.
    val paymentTypeList = ArrayList<InstrumentListItem>()

    // The suggestion is added even if it is a default that is not in the fetched list.
    suggestedInstruments?.let { suggested ->
      paymentTypeList.add(suggested)
    }

    // Add everything but the suggested instruments
    instruments?.forEach {
      // Skips by equality with the suggested instrument, so every entry equal to it is left out,
      // not only the first.
      if (it != suggestedInstruments?.instrument) {
        paymentTypeList.add(
          InstrumentListItem.InstrumentItem(
            iconDrawableId = InstrumentIcons.instrumentIcon(it),
            instrument = it,
            maskedAccountNumber = InstrumentViewHelper.getMaskedNumber(it, false),
          ),
        )
      }
    }

    // Add rows never depend on fetched instruments, only on the supported classes.
    val addPaymentMethodItems = ArrayList<InstrumentListItem>()
    // With debit and credit both supported, a single combined card row replaces per-type rows,
    // plus one bank row if Ach or Pad is supported; {DebitCard, CreditCard, Ach} gives two rows,
    // and other supported types get none.
    if (supportedInstruments.contains(DebitCard::class.java) &&
      supportedInstruments.contains(CreditCard::class.java)
    ) {
      // If both debit and cards are supported, use the combined string
      val additionAction = stringGetter.get(StringIds.select_payment_method_debit_or_credit)
      // Theme icons resolve against `page.context`, another reason the page must be attached
      // first.
      addPaymentMethodItems.add(
        InstrumentListItem.AddInstrumentItem(
          title = additionAction,
          iconDrawableId = ContextUtils.getThemeResourceId(ThemeRes.icon_credit_card, page.context),
          isBankAccount = false,
        ),
      )

      if (supportedInstruments.contains(Ach::class.java) ||
        supportedInstruments.contains(Pad::class.java)
      ) {
        // If bank accounts are supported as well, offer adding one
        val text = stringGetter.get(StringIds.add_payment_method_ach_updated_title)
        addPaymentMethodItems.add(
          InstrumentListItem.AddInstrumentItem(
            title = text,
            iconDrawableId = ContextUtils.getThemeResourceId(ThemeRes.icon_bank, page.context),
            isBankAccount = true,
          ),
        )
      }
    } else {
      // Otherwise one row per supported class, in the set's iteration order; {DebitCard, Pad}
      // gives a debit row and a bank row, since Ach and Pad mark `isBankAccount`.
      addPaymentMethodItems.addAll(
        supportedInstruments.map { instrumentType ->
          InstrumentListItem.AddInstrumentItem(
            getAddTitle(stringGetter, instrumentType, true),
            ContextUtils.getThemeResourceId(InstrumentViewHelper.getIconForType(instrumentType), page.context),
            instrumentType == Ach::class.java || instrumentType == Pad::class.java,
          )
        },
      )
    }

    // Add rows always come after every instrument row.
    paymentTypeList.addAll(addPaymentMethodItems)

    return paymentTypeList
  }

  /**
   * Logs which kind of add row was tapped and turns it into the matching payment-method value,
   * keeping the row's title.
   */
  fun trackAddPaymentMethod(paymentMethod: InstrumentListItem.AddInstrumentItem): PaymentInstrumentUi {
    return if (paymentMethod.isBankAccount) {
      trackingGateway.trackNamedAction(
        "payment_method_add_ach_tapped",
        merchantAri = pageData.merchantAri, checkoutAri = pageData.checkoutAri,
      )
      // The bank branch is chosen by the row's `isBankAccount` flag, set when the rows were built.
      PaymentInstrumentUi.BankAccount(paymentMethod.title)
    } else {
      trackingGateway.trackNamedAction(
        "payment_method_add_card_tapped",
        merchantAri = pageData.merchantAri, checkoutAri = pageData.checkoutAri,
      )
      PaymentInstrumentUi.Card(paymentMethod.title)
    }
  }

  /**
   * Fetch the latest terms and hand the result to the result handler. While the flow handler is
   * not enabled, the request is skipped.
   */
  fun fetchPaymentMethods(ariRefreshInfo: String) {
    // The request chain is built before the enabled check, but it is subscribed to only in the
    // enabled branch.
    val apiRequest = pageContent.fetchTerms(ariRefreshInfo)
      .subscribeOn(ioScheduler).observeOn(uiScheduler)
    // Loading on and off are state copies, so they keep all other page state fields.
    val preRunAction = { viewModel.setPageState(viewModel.getPageState().copy(isLoading = true)) }
    val postRunAction = { viewModel.setPageState(viewModel.getPageState().copy(isLoading = false)) }
    // When the flow handler is disabled, a do-nothing effect is still passed to the result
    // handler, so callers always see one result.
    val request: Single<PfResult> = if (!flowApiHandler.enabled) {
      Single.just(PfResult.PfEffect.DoNothingEffect)
    } else {
      // `doFinally` clears loading on success, error or disposal; the start and success consumers
      // report to the flow handler around the request.
      apiRequest
        .doOnSubscribe(LoadingStartConsumer(flowApiHandler, preRunAction))
        .doFinally { postRunAction() }
        .doOnSuccess(LoadingStateConsumer(flowApiHandler))
    }
    // Only success is handled here; an error reaches the loading clear in `doFinally` but not the
    // result handler.
    val disposable = request
      .subscribeBy(onSuccess = { result -> pfResultHandler.handleResult(result) })

    // Kept in `disposables` so the pending fetch is cancelled along with the page's other work.
    disposables += disposable
  }

  /**
   * The page view combines list display, response callbacks, help views and dismissal.
   */
  interface ReviewAndPaymentView : ListView, ResponseCallbacks, HelpView, Dismissible

  /**
   * UI events the page sends through `eventHandler`; each case carries the data the handler needs
   * for that action.
   */
  sealed interface ReviewAndPaymentEvent {
    data object CancelButtonClicked : ReviewAndPaymentEvent
    data object BackButtonClicked : ReviewAndPaymentEvent
    data object HelpButtonClicked : ReviewAndPaymentEvent
    data class CtaButtonShown(val text: String) : ReviewAndPaymentEvent
    data class DownpaymentTooltipClicked(
      val tooltip: SchumerBoxStateData.DownPayment.DownpaymentToolTip,
    ) : ReviewAndPaymentEvent
    data class SelectedRewardsTooltipClicked(
      val tooltip: RewardsSelected.RewardAmount.RewardsPointsTooltip,
    ) : ReviewAndPaymentEvent
    data class RewardsTooltipClicked(val tooltip: GardaRoStateData.RewardsToolTip) : ReviewAndPaymentEvent
    data object ChangeButtonClicked : ReviewAndPaymentEvent
    data class OnAutoPayCheckChange(val isChecked: Boolean) : ReviewAndPaymentEvent
    data class OnAutoPayShown(val isShown: Boolean) : ReviewAndPaymentEvent
    data class PaymentMethodSelected(
      val instrument: Instrument,
      val isAutoPay: Boolean,
      val isDefault: Boolean,
    ) : ReviewAndPaymentEvent
    /**
     * Carries the tapped add row together with the accepted rows and whether credit is allowed.
     */
    data class AddPaymentMethodClicked(
      val instrumentToAdd: InstrumentListItem.AddInstrumentItem,
      val acceptedInstruments: ArrayList<InstrumentListItem>,
      val allowCredit: Boolean,
    ) : ReviewAndPaymentEvent
    data class AutopayTooltipClicked(val title: String, val body: String) : ReviewAndPaymentEvent
    data class ToggleRefreshAutopayTooltip(val showDialog: Boolean) : ReviewAndPaymentEvent
    data class TrackTermBadgeShown(val termBadge: TermsBadgeState) : ReviewAndPaymentEvent
    /**
     * Screenshot capture is requested by this event and reported back by the next two, either as
     * an error or as bytes on confirmation.
     */
    data object ProcessScreenshot : ReviewAndPaymentEvent
    data class TrackScreenshotError(val exception: Throwable) : ReviewAndPaymentEvent
    /**
     * Being a data class with a ByteArray, equality compares the array by reference, not by
     * content.
     */
    data class ConfirmationButtonClicked(val screenshot: ByteArray) : ReviewAndPaymentEvent
  }

  /**
   * Creates a presenter for one page's data and event handler; the other collaborators come from
   * the implementation.
   */
  interface Factory {
    fun create(
      pageData: PaymentPageData,
      eventHandler: UiEventHandler<ReviewAndPaymentEvent>,
    ): ReviewAndPaymentPresenter
  }
}
