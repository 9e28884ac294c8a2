/*
 * Drives a loan detail screen by loading one loan through an Rx stream, rebuilding the whole
 * LoanDetailState on the view model from the nested server response, and reporting each load's
 * outcome to performance tracking. Screen taps arrive as Action subtypes in handleAction, which
 * routes them to navigation, payment calls, confirmation dialogs or dialog state on the view
 * model. Shared state is the loaded loanAri, the lateinit page that loadingState returns, and one
 * CompositeDisposable that collects the subscriptions started here. The page must be assigned
 * before loading or handling actions, because result handlers, dialogs and navigation all read it.
 * The class also answers the review bottom sheet callbacks and supplies the help center gateway.
 */
package com.eldarix.loans.implementation.details

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import analytics.pages2.ProductAreas
import app.ui.ListView
import app.ui.PdfHost
import app.ui.ResponseCallbacks
import app.ui.ErrorHost
import app.ui.FlowHost
import app.view.EnjoyingAppPolicy
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.performance.PerformanceTracker
import app.featureflags.LoanDetailsBannerFlag
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.review.ReviewManager
import app.callbacks2.DisputeRequest
import app.callbacks2.RefundRequest
import app.callbacks2.RepaymentType
import app.ui2.AutoPay
import app.ui2.DetailTab
import app.ui2.LoanDetail
import app.ui2.LoanHeader
import app.ui2.LoanTimeline
import app.ui2.PaymentProgress
import app.ui2.ScheduleTab as ScheduleTab2
import app.ui2.Tip
import app.ui2.VcnDetails
import analytics.constants.AnalyticsEvent2 as LoanTrackingEvent
import app.web.nav.WebPathProvider
import app.core.SchedulerProvider
import app.input2.LocaleProvider
import app.network.core.ThrottledDownloader
import app.money.toCurrencyUnit
import app.json2.JsonConverter
import app.user2.User2
import icons.IconConfiguration
import app.loans.ui.CancelVirtualCardListener
import app.loans.ui.RefundVirtualCardListener
import app.loans.ui.LoanDetailsCompletionAction
import app.loans.ui.LoanDetailsHideLoadingAction
import app.loans.ui.ErrorConsumer
import app.loans.ui.LoanDetailState
import app.loans.ui.LoanDetailViewModel
import app.loans.ui.LoanDetailsSource
import app.loans.ui3.StringResIds
import loans.paths.LoanPathFactory
import review.ReviewBottomsheetPresenter
import datetime.plusDays
import java.util.Date
import app.network.result.ApiResult
import dialogs.DialogPresenter.showDialog as showDialogWithOptions
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogOption as DialogOption2
import envelope2.EnvelopeErrorReporter
import navigation3.NavigationMode
import settings.ui.SettingsNavigationComponent
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.File
import java.util.Locale
import org.joda.money.CurrencyUnit
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.loans.implementation.DisputePath
import com.eldarix.loans.implementation.analytics.UserInteractsLoanElementMetadata
import com.eldarix.loans.implementation.network.LoansInternalGateway
import com.eldarix.loans.network.purchaseManagement.ACHIncentive
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.AutopayAction
import com.eldarix.loans.network.purchaseManagement.CancelFuturePayAction
import com.eldarix.loans.network.purchaseManagement.CancelVirtualCard
import com.eldarix.loans.network.purchaseManagement.CancellationException
import com.eldarix.loans.network.purchaseManagement.CloseDialogAction
import com.eldarix.loans.network.purchaseManagement.DialogAction
import com.eldarix.loans.network.purchaseManagement.DownloadLoanVerificationDoc
import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import com.eldarix.loans.network.purchaseManagement.MCIBarcodeNavigation
import com.eldarix.loans.network.purchaseManagement.MCIMakeReturnNavigation
import com.eldarix.loans.network.purchaseManagement.MCIProcessingNavigation
import com.eldarix.loans.network.purchaseManagement.MerchantDispute
import com.eldarix.loans.network.purchaseManagement.MerchantDisputeType
import com.eldarix.loans.network.purchaseManagement.OpenBpp
import com.eldarix.loans.network.purchaseManagement.OpenBulkAutopay
import com.eldarix.loans.network.purchaseManagement.OpenCancelFuturePayDialog
import com.eldarix.loans.network.purchaseManagement.OpenRefundMatch
import com.eldarix.loans.network.purchaseManagement.OpenUrl
import com.eldarix.loans.network.purchaseManagement.Payment
import com.eldarix.loans.network.purchaseManagement.PaymentIntentType
import com.eldarix.loans.network.purchaseManagement.RefundVirtualCard
import com.eldarix.loans.network.purchaseManagement.ReturnNavigation
import com.eldarix.loans.network.purchaseManagement.ShowReturnFaq
import com.eldarix.loans.network.purchaseManagement.UploadEvidenceNavigation
import com.eldarix.loans.network.purchaseManagement.VirtualCardReturn
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.payment.api.network.gateway.PaymentPublicGateway
import com.eldarix.virtualcard.network.CardGateway

/**
 * Presenter for the loan detail page; schedulers is read only to fill the two scheduler properties
 * below, and most collaborators are kept as public vals.
 */
class LoanDetailPresenter2(
  val viewModel: LoanDetailViewModel,
  private val loanDetailsCollection: LoanDetailsSource,
  private val loansPathProvider: LoanPathFactory,
  private val paymentGateway: PaymentPublicGateway,
  val loansInternalGateway: LoansInternalGateway,
  val cardGateway: CardGateway,
  val trackingGateway: CombinedAnalyticsTracker,
  private val locale: Locale,
  val storedUser: User2,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  private val reviewManager: ReviewManager,
  private val reviewDecider: EnjoyingAppPolicy,
  val webPathProvider: WebPathProvider,
  val faqPathProvider: HelpService,
  val rxFileDownloader: ThrottledDownloader,
  val cacheDirectory: File,
  schedulers: SchedulerProvider,
  private val envelope: Envelope,
  private val experimentation: ExperimentRegistry,
  clock: Clock,
  val settingsPathProvider: SettingsNavigationComponent,
  val performanceTracker: PerformanceTracker,
  private val iconConfiguration: IconConfiguration
) : ReviewBottomsheetPresenter, HelpCenterComponent {
  /**
   * Both schedulers override interface members; every stream here subscribes on io and observes on
   * main, so its result handlers run on the main scheduler.
   */
  override val ioScheduler: Scheduler = schedulers.io
  override val mainScheduler: Scheduler = schedulers.main

  /**
   * Must be assigned before any call that reads page or loadingState; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: LoanDetailPage

  /**
   * Starts empty and is changed only by loadLoanDetails; tracking metadata, the refund flow and
   * the future-pay refresh reuse this value.
   */
  var loanAri: String = ""
    private set

  /**
   * Every subscription started in this presenter is added here, including load, future-pay
   * deletion, verification download and help contact loading.
   */
  val disposables = CompositeDisposable()

  /**
   * Holds the shared key under which both the start and the result of a load are reported.
   */
  companion object {
    // @JvmField exposes the value as a static field to Java callers instead of a getter on the
    // companion.
    @JvmField
    val successRatePage: StandardNamed = object : StandardNamed {
      override val standardName: String
        get() = "success_rate_loan_details_page"
    }
  }

  /**
   * Subscribes to the loan source, shows a loading or refreshing indicator on subscription, maps a
   * success into a new view state, and sends errors to the page; useCache is passed straight to
   * getRx.
   */
  fun loadLoanDetails(
    loanAri: String,
    useCache: Boolean = false,
    isRefresh: Boolean = false
  ) {
    // Stored before subscribing, so handlers that read the field see the new loan even while the
    // load is still running.
    this.loanAri = loanAri
    // Each call adds a new subscription and does not dispose earlier ones, so repeated calls can
    // leave several loads in flight at once.
    disposables += loanDetailsCollection.getRx(useCache, loanAri)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .doOnSubscribe {

        // Track page load milestone
        performanceTracker.recordCompletion(successRatePage, true)

        // A refresh keeps the current state and only sets isRefreshing, so shown content stays
        // visible; a first load calls setLoading(true) instead. For example, loadLoanDetails(ari,
        // isRefresh = true) copies the current state with isRefreshing = true.
        if (isRefresh) {
          viewModel.setState(
            viewModel.getState().copy(isRefreshing = true)
          )
        } else {
          // The completion action below also receives isRefresh.
          viewModel.setLoading(true)
        }
      }
      .doFinally(
        LoanDetailsCompletionAction(
          this,
          isRefresh
        )
      )
      .subscribe { response ->
        when (response) {
          is ApiResult.SuccessResponse -> {
            // Both the stored user name and the response body are required here; the !! operator
            // throws NullPointerException when either is null.
            val userName = storedUser.name!!
            val body = response.body!!
            // The state is built from scratch rather than copied from getState(), then passed
            // through the view model's CTA banner filter before being set. Disclosures drop every
            // item whose action is a MerchantDispute.
            viewModel.setState(
              viewModel.ctaBannerUseCase.filterState(
                LoanDetailState(
                  locale = locale,
                  iconAutopay = iconConfiguration.autopayIcon(),
                  userName = userName,
                  loanAri = loanAri,
                  loanDetail = LoanDetail(
                    loanHeader = LoanHeader(
                      merchant = body.modules.loanHeader.data.merchant,
                      heading = body.modules.loanHeader.data.heading,
                      icons = body.modules.loanHeader.data.icons
                    ),
                    loanCTABanners = body.modules.loanCTABanners?.data?.items,
                    banner = if (viewModel.experimentation.isFeatureOn(LoanDetailsBannerFlag.INSTANCE)) {
                      // The banner is shown only while the view model's experiment registry
                      // reports LoanDetailsBannerFlag as on; otherwise it is null even when the
                      // server sends one.
                      body.modules.banner?.data
                    } else {
                      null
                    },
                    disputeModule = body.modules.dispute?.data,
                    refundModule = body.modules.refund?.data,
                    scheduleTab = ScheduleTab2(
                      title = body.modules.tabs.data.tabs.schedule.data.title,
                      carouselBanners = body.modules.tabs.data.tabs.schedule.data.modules.bannerCarousel?.data?.banners,
                      scheduleMessage = body.modules.tabs.data.tabs.schedule.data.modules.scheduleMessage?.data,
                      instrument = body.modules.tabs.data.tabs.schedule.data.modules.instrument?.data,
                      autopay = body.modules.autopay?.data?.let {
                        // Autopay is read from the top-level modules, not from the schedule tab
                        // modules, and is null when that module or its data is absent.
                        AutoPay(
                          icon = it.icon,
                          status = it.status,
                          enabled = it.enabled,
                          linkLabel = it.linkLabel,
                          buttonLabel = it.buttonLabel,
                          action = it.action
                        )
                      },
                      paymentProgress = body.modules.tabs.data.tabs.schedule.data.modules.paymentProgress?.let {
                        // Built only when the schedule tab includes a payment progress module;
                        // otherwise paymentProgress stays null.
                        PaymentProgress(
                          paymentsRemaining = it.data.paymentsRemaining,
                          progress = it.data.progress,
                          paidTitle = it.data.paidTitle,
                          paid = it.data.paid,
                          remainingTitle = it.data.remainingTitle,
                          remaining = it.data.remaining
                        )
                      },
                      timeline = LoanTimeline(
                        events = body.modules.tabs.data.tabs.schedule.data.modules.timeline.data.timeline,
                        timelineMessage = body.modules.tabs.data.tabs.schedule.data.modules.timeline.data.timelineMessage
                      ),
                      tip = body.modules.tabs.data.tabs.schedule.data.modules.tip?.data?.let {
                        // A tip exists only when both the tip module and its data are present.
                        Tip(
                          icon = it.icon,
                          text = it.text
                        )
                      },
                      payment = body.modules.payment?.data,
                      trackingV3 = body.modules.tabs.data.tabs.schedule.data.trackingV3
                    ),
                    detailTab = DetailTab(
                      title = body.modules.tabs.data.tabs.details.data.title,
                      details = body.modules.tabs.data.tabs.details.data.modules.loanDetails.data.items,
                      purchaseDetails = body.modules.tabs.data.tabs.details.data.modules.purchaseDetails?.data?.sections,
                      disclosures = body.modules.tabs.data.tabs.details.data.modules.disclosures?.data?.items?.filterNot { it.action is MerchantDispute },
                      vcn = body.modules.tabs.data.tabs.details.data.modules.vcn?.data?.let {
                        // Virtual card details are copied field by field from the details tab
                        // module, or left null when the module is missing.
                        VcnDetails(
                          heading = it.heading,
                          cardInfo = it.cardInfo,
                          amounts = it.amounts,
                          actions = it.actions,
                          planLength = it.planLength,
                          transactions = it.transactions
                        )
                      },
                      trackingV3 = body.modules.tabs.data.tabs.details.data.trackingV3
                    )
                  )
                )
              )
            )
            // Success is reported only after the new state has been set, so an exception thrown
            // while mapping skips this report.
            performanceTracker.trackResult(
              successRatePage,
              PerformanceTracker.TrackingStatus.Success
            )
          }
          is ApiResult.ServerErrorResponse -> {
            // A server error shows the page's error view and reports an HttpException carrying the
            // status code and the optional body message, code and type.
            loadingState.showError(response)

            // Report API ServerErrorResponse
            performanceTracker.trackResult(
              successRatePage,
              PerformanceTracker.TrackingStatus.Error(
                HttpException(
                  response.code,
                  response.body?.message,
                  response.body?.code,
                  response.body?.type
                )
              )
            )

          }
          is ApiResult.NetworkError -> {
            // A network failure shows the no-internet view instead and reports the underlying
            // error.
            loadingState.showNoInternetError(response)

            // Report Network Error
            performanceTracker.trackResult(
              successRatePage,
              PerformanceTracker.TrackingStatus.Error(
                response.error
              )
            )

          }
        }
      }
  }

  /**
   * Routes a tracking event to the tracker call that matches its kind: page view, interaction with
   * the ids taken from the tracker event data, or impression with only the merchant id.
   */
  fun trackEvent(event: LoanTrackingEvent) {
    when (event) {
      is LoanTrackingEvent.PageView -> trackingGateway.trackPageView(
        page = event.page,
        metadata = event.pageMetadata
      )

      is LoanTrackingEvent.Interaction -> trackingGateway.trackEvent(
        eventName = event.elementName,
        page = event.page,
        type = event.interactionType,
        payload = event.trackerEvent.data.interactionPayload,
        merchantAri = event.trackerEvent.data.merchantAri,
        checkoutAri = event.trackerEvent.data.checkoutAri,
        chargeAri = event.trackerEvent.data.chargeAri,
        jaldelinAri = event.trackerEvent.data.jaldelinAri,
        metadata = event.filterMetadata
      )

      is LoanTrackingEvent.Impression -> trackingGateway.trackImpression(
        element = event.elementName,
        page = event.page,
        merchantAri = event.trackerEvent.data.merchantAri,
        metadata = null
      )
      is LoanTrackingEvent.StateChange -> TODO()
    }
  }

  /**
   * Returns the same help service that onFeedbackClicked uses to load contact options.
   */
  override val helpCenterGateway: HelpService
    get() = faqPathProvider
  /**
   * Alias for page, so it carries the same rule of being set before use.
   */
  override val loadingState: LoanDetailPage
    get() = page

  /**
   * Holds the latest verification request; a new tap replaces it without disposing the previous
   * one, and each request is also added to disposables.
   */
  var verificationDisposable: Disposable? = null

  /**
   * Maps each server-driven action to one response on this screen; the first group of action kinds
   * calls error(), which throws IllegalStateException carrying the wrapped exception's text.
   */
  fun handleAction(action: Action) {
    when (action) {
      is MCIProcessingNavigation,
      is LoanDetailsNavigation,
      is MCIBarcodeNavigation,
      is OpenBulkAutopay,
      is OpenRefundMatch,
      is CancellationException,
      is ReturnNavigation, -> error(IllegalArgumentException("Illegal Action executed in Loan Details: $action"))

      is Payment -> {
        // All payment actions navigate, but only LOAN payment intents log the two default events
        // and the interaction tagged with the current loanAri.
        if (action.data.type == PaymentIntentType.LOAN) {
          trackingGateway.logEventDefaults(
            AnalyticsEvent2.MAKE_PAYMENT_CLICK,
            mapOf(Pair("loan_id", loanAri))
          )
          trackingGateway.logEventDefaults(
            AnalyticsEvent2.MAKE_PAYMENT_TAPPED,
            mapOf("loan_id" to loanAri)
          )
          trackingGateway.trackInteraction(
            elementName = "consumer_make_payment_tapped",
            metadata = UserInteractsLoanElementMetadata(loanAri)
          )
        }
        // Navigates with the loan id carried by the action, not with the loanAri field.
        payNavigate(RepaymentType.SinglePayment, action.data.loanAri)
      }
      is AutopayAction -> payNavigate(RepaymentType.Autopay, action.data.loanAri)
      is CancelFuturePayAction -> {
        // Deletes the future payment by resource id; on success it clears the dialog and reloads
        // as a refresh, so the refreshing flag shows rather than the full loader. Loading is
        // hidden in doFinally whatever the outcome.
        disposables += paymentGateway.deleteFuturepay(action.data.resourceId)
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
          .doFinally(LoanDetailsHideLoadingAction(this))
          .subscribe { _ -> viewModel.setState(viewModel.getState().copy(dialogActionData = null)); loadLoanDetails(loanAri, isRefresh = true) }
      }
      is DownloadLoanVerificationDoc -> {
        // Logs the tap to both the default event log and the interaction tracker before the
        // request starts.
        trackingGateway.logEventDefaults(AnalyticsEvent2.LOAN_VERIFICATION_TAPPED)
        trackingGateway.trackInteraction(
          elementName = "loan_verification_tap"
        )
        // Loading shows on subscription and hides in doFinally, while the response and error
        // consumers each receive this presenter.
        val verification = loansInternalGateway.getLoanVerificationUrl(action.data.userAri, action.data.loanAri)
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
          .doOnSubscribe(ShowLoadingConsumer(this))
          .doFinally(LoanDetailsHideLoadingAction(this))
          .subscribe(VerificationResponseConsumer(this), ErrorConsumer(this))
        // Stored separately as well as in disposables, so the latest request can be reached on its
        // own.
        verificationDisposable = verification

        disposables.add(verification)
      }
      is OpenUrl -> loadingState.navigate(
        webPathProvider.webPath(action.data.url),
        NavigationMode.APPEND
      )
      is RefundVirtualCard -> {
        // Builds a confirmation dialog whose message shows the card credit amount in the currency
        // of the presenter's locale.
        val refundData = action.data
        trackingGateway.logEventDefaults(AnalyticsEvent2.REFUND_UNUSED_FUNDS_TAPPED)
        // Joda-Money's CurrencyUnit.of(Locale) throws when the locale's country has no currency;
        // Locale.US, for example, gives USD.
        val unit = CurrencyUnit.of(locale)
        val message = page.resources.getString(
          StringResIds.refund_loan_text,
          page.moneyFormatter.format(toCurrencyUnit(unit!!, refundData.cardCreditAmount))
        )
        // Only the positive option triggers RefundVirtualCardListener with the page and the refund
        // data; the second option cancels.
        val builder = DialogOptions.builder(page.context, page.dialogManager)
        builder.cancelable = true
        builder.setTitleResource(StringResIds.refund_loan_title)
        builder.setMessage(message)
        showDialogWithOptions(
          builder,
          arrayOf(
            DialogOption2(
              StringResIds.refund_loan_confirm,
              null,
              DialogOption2.OptionType.POSITIVE,
              null,
              RefundVirtualCardListener(page, refundData),
              true
            ),
            DialogOptions.CANCEL_OPTION
          )
        )
      }
      is CancelVirtualCard -> {
        // Same dialog pattern as the refund dialog, but with a fixed message resource and the
        // never-mind option as the dismissing choice.
        val cancelData = action.data
        trackingGateway.logEventDefaults(AnalyticsEvent2.CANCEL_UNUSED_CARD_TAPPED)
        val builder = DialogOptions.builder(page.context, page.dialogManager)
        builder.cancelable = true
        builder.setTitleResource(StringResIds.cancel_loan_title)
        builder.setMessageResource(StringResIds.cancel_loan_text)
        showDialogWithOptions(
          builder,
          arrayOf(
            DialogOption2(
              StringResIds.cancel_loan_confirm,
              null,
              DialogOption2.OptionType.POSITIVE,
              null,
              CancelVirtualCardListener(page, cancelData),
              true
            ),
            DialogOptions.VCN_NEVER_MIND_OPTION
          )
        )
      }
      is VirtualCardReturn -> {

      }
      is ShowReturnFaq -> {
        // Opens the refund envelope flow for the currently loaded loanAri; flow errors are
        // reported under the refund failure event.
        trackingGateway.trackInteraction(
          elementName = "refund_report_refund_button_click",
          metadata = UserInteractsLoanElementMetadata(loanAri)
        )
        loadingState.navigate(
          EnvelopePath(
            RefundRequest(
              EnvelopeErrorReporter(
                trackingGateway,
                AnalyticsEvent2.REFUND_MULTIPLATFORM_FAILURE,
                ProductAreas.repayment
              ),
              envelope,
              loanAri,
              localeResolver,
              jsonToPojoSerializer
            )
          ),
          NavigationMode.APPEND
        )
      }
      is OpenBpp -> {
        // Starts the dispute envelope flow for the loan carried by the action, with errors
        // reported as product flow SDK errors.
        loadingState.navigate(
          EnvelopePath(
            DisputeRequest(
              EnvelopeErrorReporter(
                trackingGateway,
                AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                ProductAreas.repayment
              ),
              envelope,
              action.data.loanAri,
              localeResolver,
              jsonToPojoSerializer
            )
          ),
          NavigationMode.APPEND
        )
      }
      is MCIMakeReturnNavigation -> {
        // Opens the merchant return path for the action's loan, appended to the navigation stack.
        loadingState.navigate(MciLoanMakeReturnPath(action.data.loanAri), NavigationMode.APPEND)
      }
      is DialogAction -> {
        // Setting dialogActionData shows a dialog; CloseDialogAction and a successful future-pay
        // deletion set it back to null.
        viewModel.setState(
          viewModel.getState().copy(dialogActionData = action.data)
        )
      }
      is CloseDialogAction -> {
        viewModel.setState(
          viewModel.getState().copy(dialogActionData = null)
        )
      }
      is OpenCancelFuturePayDialog -> {
        // The cancel-future-pay dialog data sits one level deeper, under action.data.dialog.data.
        viewModel.setState(
          viewModel.getState().copy(dialogActionData = action.data.dialog.data)
        )
      }
      is ACHIncentive -> {
        // ACH incentives reuse the autopay route and forward skipTo, so the flow can start at a
        // later step.
        payNavigate(RepaymentType.Autopay, action.data.loanAri, action.data.skipTo)
      }
      is MerchantDispute -> {
        // The dispute type picks between an in-app dispute path and the external envelope flow,
        // each with its own interaction name.
        when (action.data.merchantDisputeType) {
          MerchantDisputeType.IN_APP_MERCHANT_DISPUTE -> {
            trackingGateway.trackInteraction(
              elementName = "dispute_purchase_click"
            )
            // The in-app dispute passes null as the second argument; UploadEvidenceNavigation
            // fills that slot with an access code.
            loadingState.navigate(DisputePath(action.data.ari, null), NavigationMode.APPEND)
          }
          MerchantDisputeType.EXTERNAL_MERCHANT_DISPUTE -> {
            trackingGateway.trackInteraction(
              elementName = "open_dispute_button"
            )
            loadingState.navigate(
              EnvelopePath(
                DisputeRequest(
                  onError = EnvelopeErrorReporter(
                    trackingGateway,
                    AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    ProductAreas.repayment
                  ),
                  envelope = envelope,
                  loanId = action.data.ari,
                  jsonToPojoSerializer = jsonToPojoSerializer,
                  localeResolver = localeResolver
                )
              ),
              NavigationMode.APPEND
            )
          }
        }
      }
      is UploadEvidenceNavigation -> {
        // Reuses DisputePath with the payment intent id and the access code from the action.
        loadingState.navigate(
          DisputePath(
            action.data.paymentIntentAri,
            action.data.accessCode
          ),
          NavigationMode.APPEND
        )
      }
    }
  }

  /**
   * Chooses the repayment path from the type and appends it; skipTo defaults to null, and the bulk
   * autopay path takes only skipTo, not the loan id.
   */
  private fun payNavigate(
    repaymentType: RepaymentType,
    loanAri: String,
    skipTo: String? = null
  ) {
    loadingState.navigate(
      when (repaymentType) {
        RepaymentType.SinglePayment -> loansPathProvider.repayment(loanAri, skipTo)
        RepaymentType.Autopay -> loansPathProvider.repaymentRoute(loanAri, skipTo)
        RepaymentType.BulkAutopay -> loansPathProvider.repaymentFor(skipTo)
      },
      NavigationMode.APPEND
    )
  }

  /**
   * Reports a failed verification PDF download to both the default event log and the named-event
   * tracker.
   */
  fun reportLoanVerificationDownloadFailure() {
    trackingGateway.logEventDefaults(AnalyticsEvent2.LOAN_VERIFICATION_DOWNLOADED_FAIL)
    trackingGateway.trackNamedEvent("loan_verification_pdf_downloaded_failed")
  }

  /**
   * Review prompt: shown on the loan detail origin when the policy allows it, at most every 90 days.
   */
  fun tryShowEnjoyingAppDialog(origin: EnjoyingAppPolicy.EnjoyingAppOrigin): Boolean {
    // Returns false without side effects when the policy declines this origin.
    if (!reviewDecider.isEligibleForOrigin(origin)) return false
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_SHOWN, mapOf("origin" to origin.name))
    // Stores the earliest next review time as epoch milliseconds ninety days after now, and does
    // so before the sheet is shown, so it is kept even if the sheet is dismissed.
    storedUser.setEarliestReviewMillis(Date().plusDays(90).time)
    page.showReviewBottomsheet()
    return true
  }

  /**
   * Marks the prompt as shown on the review manager whenever the sheet is dismissed.
   */
  override fun onDismissed() {
    reviewManager.promptShown = true
  }

  override fun onPositive() = trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_ENJOY_YES)

  override fun onNegative() = trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_ENJOY_NO)

  /**
   * Logs the choice before opening the app rating screen on the page.
   */
  override fun onRateClicked() {
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_REVIEW_YES)
    page.openAppRating()
  }

  override fun onFeedbackClicked() {
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_FEEDBACK_YES)
    // Loads contact options through the shared help center default with a loading indicator, and
    // keeps the subscription with the others.
    disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(this, faqPathProvider.loadContactOptions())
  }

  override fun onLaterClicked() = trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_REVIEW_NO)

  /**
   * Combines the list, error, flow, help and PDF view abilities that the loan detail screen must
   * provide.
   */
  interface LoanDetailScreen : ListView, ErrorHost, FlowHost, HelpView, PdfHost
}
