/*
 * Shows a payment-method selection page for one of four checkout flows, picked by the backstack
 * key stored in the view's context. The key is read to build the presenter's inputs, and the
 * presenter is created lazily on first use, which freezes whatever the key held at that moment.
 * Attaching the view binds the presenter to the page, logs a flow-specific shown event, sets the
 * help topic, subscribes to UI events and starts loading instruments. Detaching clears those
 * subscriptions. Content renders the screen from the presenter's view model and sends screen
 * events into resultRelay, which is also handed to the presenter.
 */
package com.eldarix.payment.prefs.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.copy.render.CopyRenderer
import app.copy.render.CopySpanFactory
import app.bottomsheet.DialogCallbacks
import analytics.events5.AnalyticsEvent2.ADAPTIVE_CHECKOUT_DOWNPAYMENT_SHOWN
import analytics.events5.AnalyticsEvent2.ADAPTIVE_CHECKOUT_INSTALLMENT_AUTOPAY_SHOWN
import analytics.events5.AnalyticsEvent2.ADAPTIVE_CHECKOUT_SPLIT_PAY_AUTOPAY_SHOWN
import analytics.events5.AnalyticsEvent2.INSTALLMENT_AUTOPAY_CONFIRMATION_SHOWN
import navigation3.Dismissible
import app.ui.ErrorHost
import app.help.HelpScreen
import addcard.ui.toInstrumentClasses
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.BackstackKeys
import app.ui.FlowHost
import navigation3.NavigationHost
import app.resources.paymentmethods.AutoPayInstallmentsMethodData
import app.resources.paymentmethods.PaymentMethodData
import events.UiEventHandler
import app.payment.ui2.PaymentMethodScreen
import app.capture.ScreenshotCapture
import app.payment.selection.ErrorThrowingConsumer
import app.payment.selection.InstrumentsResponseConsumer
import app.payment.selection.LoadingStartConsumer
import app.payment.selection.PaymentEventConsumer
import app.payment.selection.SelectPaymentMethodPresenter
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import app.compose.BaseComposeView

import com.eldarix.instruments.api.network.request.GetInstrumentsRequest
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.payment.prefs.implementation.AutoPayInstallmentsConfirmationComposePath
import com.eldarix.payment.prefs.implementation.DownpaymentPaymentMethodComposePath
import com.eldarix.payment.prefs.implementation.InstallmentAutopayPaymentMethodComposePath
import com.eldarix.payment.prefs.implementation.SplitPayAutopayPaymentMethodComposePath

import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Works as the presenter's page, the host for errors and flows, and a dismissible view, on top of
 * a Compose-backed Android view.
 */
class PaymentMethodPageCompose(
  context: Context,
  attributeSet: AttributeSet?,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SelectPaymentMethodPresenter.PaymentMethodPresenterFactory,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val screenshotManager: ScreenshotCapture,
  override val flowNavigation: NavigationHost,
  val affirmCopyParser: CopyRenderer,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attributeSet),
  SelectPaymentMethodPresenter.PaymentMethodPage,
  ErrorHost, Dismissible, FlowHost {

  // Rebuilt from the current path key on every read.
  private val paymentMethodData get() = when (val path = BackstackKeys.getKey(context)) {
    is SplitPayAutopayPaymentMethodComposePath -> with(path) {
      // Each key type maps one-to-one onto a data type built from the key's own fields; only the
      // confirmation and installment autopay variants also pass origin.
      PaymentMethodData.SplitPayAutopayMethodData(
        selectPaymentMethodCoordinator,
        defaultInstrument,
        coordinator,
        supportedInstrumentTypes,
        response,
        userLabels,
        merchantAri,
        checkoutAri,
        productArea = productArea,
        cardType = cardType,
      )
    }

    is InstallmentAutopayPaymentMethodComposePath -> with(path) {
      PaymentMethodData.InstallmentAutopayMethodData(
        selectPaymentMethodCoordinator,
        defaultInstrument,
        coordinator,
        supportedInstrumentTypes,
        response,
        userLabels,
        merchantAri,
        checkoutAri,
        origin,
        productArea,
        cardType = cardType,
      )
    }

    is AutoPayInstallmentsConfirmationComposePath -> with(path) {
      // This data type is imported directly rather than nested under PaymentMethodData, and the
      // when blocks below match it by that name.
      AutoPayInstallmentsMethodData(
        selectPaymentMethodCoordinator,
        defaultInstrument,
        coordinator,
        supportedInstrumentTypes,
        response,
        userLabels,
        merchantAri,
        checkoutAri,
        origin,
        productArea,
        cardType = cardType,
      )
    }

    is DownpaymentPaymentMethodComposePath -> with(path) {
      PaymentMethodData.DownpaymentMethodData(
        selectPaymentMethodCoordinator,
        defaultInstrument,
        coordinator,
        supportedInstrumentTypes,
        response,
        userLabels,
        merchantAri,
        checkoutAri,
        productArea,
        cardType = cardType,
      )
    }

    else -> {
      // Any other key type fails here, so the failure shows up when the presenter is first
      // created, not at construction.
      throw UnsupportedOperationException("Unsupported path: $path")
    }
  }

  /**
   * Unlike the two getters, this value is computed once during construction, so a context whose
   * key is not one of the four types fails as soon as the page is built.
   */
  private val supportedInstrumentTypes: Set<Class<out Instrument>> =
    when (val path = BackstackKeys.getKey(context)) {
      is SplitPayAutopayPaymentMethodComposePath ->
        toInstrumentClasses(path.response.data.presentationalData.supportedInstrumentTypes)
      is InstallmentAutopayPaymentMethodComposePath ->
        toInstrumentClasses(path.response.data.presentationalData.supportedInstrumentTypes)
      is DownpaymentPaymentMethodComposePath -> toInstrumentClasses(
        path.response.data.presentationalData.supportedInstrumentTypes,
      )
      is AutoPayInstallmentsConfirmationComposePath -> toInstrumentClasses(
        path.response.data.presentationalData.supportedInstrumentTypes,
      )
      else -> {
        throw UnsupportedOperationException("Unsupported path: $path")
      }
    }

  // Rebuilt from the current path key on every read.
  private val pageData get() = when (val path = BackstackKeys.getKey(context)) {
    is SplitPayAutopayPaymentMethodComposePath ->
      path.response.data.copy.let { copy ->
        SelectPaymentMethodPresenter.PageData(
          title = copy.title,
          body = copy.body,
          confirmationButtonText = copy.confirmationButtonText,
          disclosure = copy.paymentAuthorizationDisclosure,
          existingPaymentMethodTitle = copy.paymentMethodExistText,
          noPaymentSelectedErrorText = copy.noPaymentSelectedErrorText,
          addPaymentMethodTitle = copy.addPaymentMethodText,
          tooltip = copy.tooltip,
          returnPath = path,
          cardType = path.cardType,
        )
      }

    is InstallmentAutopayPaymentMethodComposePath ->
      path.response.data.copy.let { copy ->
        SelectPaymentMethodPresenter.PageData(
          title = copy.title,
          subtitle = copy.subTitle,
          body = copy.body,
          confirmationButtonText = copy.confirmationButtonText,
          disclosure = copy.paymentAuthorizationDisclosure,
          existingPaymentMethodTitle = copy.paymentMethodExistText,
          addPaymentMethodTitle = copy.addPaymentMethodText,
          noPaymentSelectedErrorText = copy.noPaymentSelectedErrorText,
          returnPath = path,
          tooltip = null,
          cardType = path.cardType,
          canShowAutopaySwitch = true,
        )
      }

    is DownpaymentPaymentMethodComposePath ->
      path.response.data.copy.let { copy ->
        SelectPaymentMethodPresenter.PageData(
          title = copy.title,
          body = copy.body,
          confirmationButtonText = copy.confirmationButtonText,
          disclosure = copy.paymentAuthorizationDisclosure,
          existingPaymentMethodTitle = copy.paymentMethodExistText,
          noPaymentSelectedErrorText = copy.noPaymentSelectedErrorText,
          addPaymentMethodTitle = copy.addPaymentMethodText,
          returnPath = path,
          tooltip = null,
          cardType = path.cardType,
        )
      }
    is AutoPayInstallmentsConfirmationComposePath ->
      path.response.data.copy.let { copy ->
        SelectPaymentMethodPresenter.PageData(
          title = copy.title,
          subtitle = copy.subTitle,
          body = copy.body,
          confirmationButtonText = copy.confirmationButtonText,
          disclosure = copy.paymentAuthorizationDisclosure,
          existingPaymentMethodTitle = copy.paymentMethodExistText,
          addPaymentMethodTitle = copy.addPaymentMethodText,
          noPaymentSelectedErrorText = copy.noPaymentSelectedErrorText,
          returnPath = path,
          tooltip = null,
          cardType = path.cardType,
          canShowAutopaySwitch = true,
        )
      }

    else -> {
      // Same failure rule as paymentMethodData: an unknown key type throws when this is read.
      throw UnsupportedOperationException("Unsupported path: $path")
    }
  }

  /**
   * The same relay instance goes both to the presenter factory and to PaymentMethodScreen, so
   * events from the screen reach the presenter through it.
   */
  internal val resultRelay =
    UiEventHandler<SelectPaymentMethodPresenter.PaymentMethodEvent>()

  /**
   * NONE skips synchronization, so first access must happen on a single thread. Back press, attach
   * or composition can trigger that access, whichever comes first.
   */
  private val presenter by lazy(NONE) { createPresenter() }

  /**
   * Each call reads both getters again and builds a new presenter; the page itself only goes
   * through the lazy presenter.
   */
  fun createPresenter() =
    presenterFactory.create(paymentMethodData, pageData, resultRelay)

  /**
   * Always reports the back press as handled and leaves navigation to the presenter.
   */
  override fun onBackPressed(): Boolean = true.also {
    presenter.goBack()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Binds the presenter to this page, tracks the page view and loads the instruments.
    presenter.page = this
    // The when has no else branch, so it compiles only while these four cases cover every
    // PaymentMethodData subtype. A new subtype needs an event name here.
    val eventName =
      when (presenter.paymentMethodData) {
        is PaymentMethodData.SplitPayAutopayMethodData -> ADAPTIVE_CHECKOUT_SPLIT_PAY_AUTOPAY_SHOWN
        is PaymentMethodData.InstallmentAutopayMethodData -> ADAPTIVE_CHECKOUT_INSTALLMENT_AUTOPAY_SHOWN
        is AutoPayInstallmentsMethodData -> INSTALLMENT_AUTOPAY_CONFIRMATION_SHOWN
        is PaymentMethodData.DownpaymentMethodData -> ADAPTIVE_CHECKOUT_DOWNPAYMENT_SHOWN
      }
    presenter.trackingGateway.logEvent(eventName)

    presenter.viewModel.apply {
      // Only split pay and autopay confirmation get a contextual FAQ topic; the other two flows
      // set it to null.
      pageState = pageState.copy(
        contextualFAQScreen = when (presenter.paymentMethodData) {
          is PaymentMethodData.SplitPayAutopayMethodData -> HelpScreen.SPAA_AUTOPAY
          is PaymentMethodData.InstallmentAutopayMethodData -> null
          is PaymentMethodData.DownpaymentMethodData -> null
          is AutoPayInstallmentsMethodData -> HelpScreen.AMOUNT
        },
      )
    }

    // Screen events are received on the IO scheduler and handled on the UI scheduler. Adding the
    // subscription to disposables ties its life to the attach/detach cycle.
    val eventHandlerViewModel =
      presenter.eventHandler.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(PaymentEventConsumer(presenter))
    presenter.disposables += eventHandlerViewModel

    // The instrument query is scoped by the flow's user labels.
    val request =
      GetInstrumentsRequest(presenter.paymentMethodData.userLabels, false)
    // LoadingStartConsumer runs on subscribe. doFinally turns the selector flag off after success,
    // error or disposal alike. Failures go to ErrorThrowingConsumer.
    val disposable =
      presenter.instrumentCollection.getRx(parameter = request)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(LoadingStartConsumer(presenter))
        .doFinally { presenter.viewModel.setShowPaymentSelector(false) }
        .subscribe(InstrumentsResponseConsumer(presenter), ErrorThrowingConsumer)
    // Registered with the same composite so detaching also cancels an in-flight load.
    presenter.disposables.add(disposable)
  }

  /**
   * Loading state is expressed only through the payment selector flag on the view model.
   */
  override fun setLoading2(loading: Boolean) {
    presenter.viewModel.setShowPaymentSelector(loading)
  }

  override fun hideLoading() {
    presenter.viewModel.setShowPaymentSelector(false)
  }

  override fun showLoading() {
    presenter.viewModel.setShowPaymentSelector(true)
  }

  /**
   * Reattaching runs onAttachedToWindow again, which logs the shown event again and reloads
   * instruments.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The view is handed to the leak watcher once detached, to report it if it stays reachable.
    refWatcher.watch(this, "Page")
    // clear disposes the current subscriptions but keeps the composite usable, so a later reattach
    // can add new ones to the same presenter.
    presenter.disposables.clear()
  }

  @Composable
  override fun Content() {
    // remember keeps the same view model reference across recompositions; its pageState is read on
    // each composition.
    val pageState = remember { presenter.viewModel }
    // Wraps the screen in the theme dispatcher with an empty argument array.
    affirmThemeProvider.dispatch(arrayOf()) {
      PaymentMethodScreen(
        state = pageState.pageState,
        eventHandler = resultRelay,
        affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
      )
    }
  }
}
