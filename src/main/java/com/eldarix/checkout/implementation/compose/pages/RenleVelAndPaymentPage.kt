/*
 * Renders a review-and-payment checkout page in Compose and wires it to a lazily built presenter.
 * The presenter is created on first access from the navigation key in the context, as either
 * installments or split-pay page data. Attaching to a window binds the presenter to this view,
 * sends an impression, and subscribes the presenter to the screen's UI events. It also loads the
 * user's instruments while raising the loading flag. Detaching clears those subscriptions. Back
 * presses are tracked, then routed to the presenter's back path, or to the flow host when a
 * split-pay page has no valid back.
 */
package com.eldarix.checkout.implementation.compose.pages

import theme.AppTheme as AffirmTheme
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import app.analytics.events2.AnalyticsEvents
import app.bottomsheet.DialogCallbacks
import app.capture.ScreenshotCapture
import app.capture.ContextUtils
import app.copy.render.CopyRenderer as AffirmCopyParser
import app.copy.render.CopySpanFactory as AffirmCopyToAnnotatedStringMapper
import app.checkout.adaptiveterms.ReviewAndPaymentScreen
import checkout.flow.PaymentPageData.RenleVelAndPaymentInstallmentsPageData
import checkout.flow.PaymentPageData.RenleVelAndPaymentSplitPayPageData
import addcard.ui.toInstrumentClasses
import com.eldarix.checkout.implementation.RenleVelAndPaymentInstallmentsPath
import com.eldarix.checkout.implementation.RenleVelAndPaymentSplitPayPath
import events.UiEventHandler
import navigation3.getKey
import app.core.StringResolver
import icons.IconConfiguration
import app.input2.LocaleTranslator
import app.network.core.ErrorToastHandler
import app.resources8.ChangeListener
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.instruments.api.network.request.GetInstrumentsRequest
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher

class RenleVelAndPaymentPage(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: ReviewAndPaymentPresenter.Factory,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  internal val affirmCopyParser: AffirmCopyParser,
  internal val affirmCopyToAnnotatedStringMapper: AffirmCopyToAnnotatedStringMapper,
  internal val stringGetter: StringResolver,
  internal val casingUtils: LocaleTranslator,
  private val errorUtils: ErrorToastHandler,
  private val screenshotManager: ScreenshotCapture,
  internal val iconConfiguration: IconConfiguration,
) : AbstractComposeView(context, attrs), ReviewAndPaymentPresenter.ReviewAndPaymentView, FlowHost, ChangeListener, ErrorHost {

  /**
   * Holds the last state value passed to onChanged. Content converts it from pixels to dp, so a
   * change recomposes the screen with the new size.
   */
  private val sizeState = mutableIntStateOf(0)
  /**
   * Carries the events the screen emits. It is created with the view so that createPresenter can
   * hand it to the presenter factory.
   */
  val relay: UiEventHandler<ReviewAndPaymentPresenter.ReviewAndPaymentEvent> = UiEventHandler()
  /**
   * NONE skips locking, so the first access must come from a single thread. Building the presenter
   * reads the navigation key from the context, so the context must carry one of the two supported
   * paths.
   */
  private val presenter: ReviewAndPaymentPresenter by lazy(LazyThreadSafetyMode.NONE) {
    createPresenter(this)
  }

  /**
   * Records a submit failure event with the given identifiers, then passes the throwable to the
   * shared error handler.
   */
  fun trackSubmitError(merchantAri: String?, checkoutAri: String?, throwable: Throwable) {
    trackingGateway.trackEvent(
      eventName = "submit_disclosures_and_payment_error_impressed",
      productArea = AnalyticsEvents.checkoutArea,
      merchantAri = merchantAri,
      checkoutAri = checkoutAri,
    )
    errorUtils.handleError(throwable)
  }

  override fun onBackPressed(): Boolean {
    val checkoutData = presenter.pageData
    presenter.trackingGateway.trackEvent(
      AnalyticsEvent2.VCN_FLOW_BACK_TAP,
      mapOf("merchant_ari" to checkoutData.merchantAri),
    )
    presenter.trackingGateway.trackEvent(
      eventName = "consumer_vcn_flow_back_tapped",
      productArea = AnalyticsEvents.checkoutArea,
      merchantAri = checkoutData.merchantAri,
      checkoutAri = checkoutData.checkoutAri,
    )
    // The installments page always navigates to its back path. The split-pay page does so only
    // when its response marks back as valid.
    when (checkoutData) {
      is RenleVelAndPaymentInstallmentsPageData -> presenter.navigateBack(checkoutData.pfResponse.actions.back.path)
      is RenleVelAndPaymentSplitPayPageData -> {
        val confirmation = checkoutData.pfResponse
        // Without a valid back path the flow itself handles the back press
        if (confirmation.data.presentationalData.backIsValid != true) {
          return flowNavigation.goBack(context)
        }
        presenter.navigateBack(confirmation.actions.back.path)
      }
    }
    return true
  }

  /**
   * setLoading2, showLoading and hideLoading all write the same view-model flag, as do the
   * instrument request's doOnSubscribe and doFinally, so the last call wins.
   */
  override fun setLoading2(isLoading: Boolean) {
    presenter.viewModel.setLoading(isLoading)
  }

  @Composable
  override fun Content() {
    // remember keeps one view model across recompositions. Visible changes come from its page
    // state, not from a new instance.
    val viewModel = remember { presenter.viewModel }

    affirmThemeProvider.dispatch {
      // For example, a state of 300 on a screen of density 2 gives 150.dp.
      val sizeDp = with(LocalDensity.current) { sizeState.intValue.toDp() }
      AffirmTheme {
        // The page state is read on each render, so every render shows the holder's current state.
        ReviewAndPaymentScreen(viewModel.getPageState(), relay, sizeDp)
      }
    }
  }

  fun toPx(value: Int): Int = ContextUtils.dpToPx(value, context)

  fun hideLoading() {
    presenter.viewModel.setLoading(false)
  }

  /**
   * Only the state value is stored; isEnabled has no effect on the layout.
   */
  override fun onChanged(state: Int, isEnabled: Boolean) {
    sizeState.intValue = state
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter gets this view before any event or instrument result can be delivered to it.
    presenter.page = this
    val checkoutData = presenter.pageData
    // The impression is sent for every review shown.
    run {
      presenter.trackingGateway.trackEvent(
        eventName = "adaptive_review_and_payment_dp",
        productArea = AnalyticsEvents.checkoutArea,
        merchantAri = checkoutData.merchantAri,
        checkoutAri = checkoutData.checkoutAri,
      )
    }
    // Events are subscribed on the IO scheduler and delivered on the UI scheduler to a handler
    // that wraps the presenter.
    presenter.disposables += relay.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(RenleVelEventHandler(presenter))
    val request = GetInstrumentsRequest(checkoutData.userLabels, false)
    // The loading flag is raised on subscribe and lowered in doFinally, so it clears on success,
    // on error or on disposal.
    val disposable = presenter.instrumentCollection.getRx(parameter = request)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe { presenter.viewModel.setLoading(true) }
      .doFinally { presenter.viewModel.setLoading(false) }
      .subscribe({ presenter.onInstrumentsLoaded(it) }, { errorUtils.handleError(it) })
    // The request is added to the presenter's composite, so detaching cancels it if it is still in
    // flight.
    presenter.disposables.add(disposable)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // clear, unlike dispose, leaves the composite usable, so a later attach can add new
    // subscriptions to it.
    presenter.disposables.clear()
  }

  fun showLoading() {
    presenter.viewModel.setLoading(true)
  }

  companion object {

    /**
     * Creates a presenter bound to [page] from the page's path: the installments or the split-pay
     * review, with the instrument types its payment section accepts.
     */
    @JvmStatic
    fun createPresenter(page: RenleVelAndPaymentPage): ReviewAndPaymentPresenter {
      // Only the two review paths are accepted. Any other key throws, with the path in the
      // message.
      val pageData = when (val path = getKey(page.context)) {
        is RenleVelAndPaymentInstallmentsPath -> {
          val paymentSection = path.pfResponse.data.presentationalData.paymentSection
          // A missing downpayment section leaves its instruments null. A missing payment section
          // instead yields supported instruments converted from an empty list.
          RenleVelAndPaymentInstallmentsPageData(
            checkoutPfCoordinator = path.checkoutPfCoordinator,
            pfResponse = path.pfResponse,
            installmentPaymentCoordinator = path.installmentPaymentCoordinator,
            downpaymentCoordinator = path.downpaymentCoordinator,
            supportedDownpaymentInstruments =
              paymentSection?.downpaymentSection?.supportedInstruments?.let { toInstrumentClasses(it) },
            selectPaymentCoordinator = path.selectPaymentCoordinator,
            userLabels = path.userLabels,
            supportedInstruments = toInstrumentClasses(paymentSection?.supportedInstruments.orEmpty()),
            defaultInstrument = path.defaultInstrument,
            merchantAri = path.merchantAri,
            checkoutAri = path.checkoutAri,
            origin = path.origin,
            cardType = path.cardType,
            productArea = path.productArea,
          )
        }
        is RenleVelAndPaymentSplitPayPath -> RenleVelAndPaymentSplitPayPageData(
          checkoutPfCoordinator = path.checkoutPfCoordinator,
          pfResponse = path.pfResponse,
          splitPayPaymentMethodCoordinator = path.splitPayPaymentMethodCoordinator,
          selectPaymentCoordinator = path.selectPaymentCoordinator,
          userLabels = path.userLabels,
          supportedInstruments =
            toInstrumentClasses(path.pfResponse.data.presentationalData.paymentSection?.supportedInstruments.orEmpty()),
          defaultInstrument = path.defaultInstrument,
          merchantAri = path.merchantAri,
          checkoutAri = path.checkoutAri,
          origin = path.origin,
          cardType = path.cardType,
          productArea = path.productArea,
        )
        else -> throw UnsupportedOperationException("Unsupported path: $path")
      }
      // The page's own relay goes to the presenter, so the screen's events reach the same
      // presenter that onAttachedToWindow subscribes.
      return page.presenterFactory.create(pageData, page.relay)
    }
  }
}
