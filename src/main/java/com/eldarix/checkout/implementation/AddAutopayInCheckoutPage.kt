/*
 * Hosts the checkout step where the user picks an autopay instrument, reading the checkout's
 * coordinator and instrument actions from the current navigation path. The path data is resolved
 * lazily into a Loaded value, and that value builds the presenter. Instrument selection, back
 * presses and the FAQ action each run a coordinator call off the UI thread. Results come back on
 * the UI scheduler and the presenter is notified when a call completes. Every subscription goes
 * into the presenter's composite disposables, and setUpDisclosure fills a linked disclosure text
 * from the checkout ari.
 */
package com.eldarix.checkout.implementation

import analytics.trackWithAri
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import checkout.AutopayCheckoutPresenter
import checkout.AutopayCheckoutPresenter.SelectAutopayInstrumentData
import checkout.AutopayCheckoutPresenter.SelectAutopayInstrumentData.Loaded
import checkout.R
import com.eldarix.instruments.network.api.models.Instrument
import common.TextHyphenation
import databinding.AddAutopayBinding
import dialogs.DialogManager
import analytics.events5.AnalyticsEvent2
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import flow.BackPressHandler
import flow.CardUpdateType
import navigation3.NavigationHost
import navigation3.getKey as currentPath
import com.squareup.leakcanary.RefWatcher
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode.NONE
import addcard.ui.PaymentSelectionLayout as ContextualFaqView
import payment.PaymentPathProvider
import casing.CasingUtils as TextCasingUtils
import tracking.TrackingGateway
import ui.ClickableMovementMethod
import ui.SpannableFormatter
import ui.TextAppearanceSpec
import ui.TextPlaceholder
import app.web.nav.WebPathProvider

@SuppressLint("ViewConstructor")
class AddAutopayInCheckoutPage(
  context: Context,
  attrs: AttributeSet,
  flowNavigation: NavigationHost,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  private val baseUrl: String,
  val presenterFactory: AutopayCheckoutPresenter.Factory,
  dialogManager: DialogManager,
  trackingGateway: TrackingGateway,
  refWatcher: RefWatcher,
  casingUtils: TextCasingUtils,
  private val webPathProvider: WebPathProvider,
  private val paymentPathProvider: PaymentPathProvider,
) : ContextualFaqView(context, attrs, flowNavigation, faqPathProvider, contextualFAQList, casingUtils, refWatcher),
  BackPressHandler {

  /**
   * Resolved on first use from the navigation key in the context, so it needs a
   * PfSelectAutoPayPath to be current by then; any other path throws IllegalStateException.
   */
  private val selectAutopayInstrumentData: SelectAutopayInstrumentData by lazy(NONE) {
    when (val path = currentPath(context)) {
      is PfSelectAutoPayPath -> Loaded(
        paymentAris = path.coordinator,
        instrument = path.autopayInstrument,
        checkoutAri = path.checkoutAri,
        merchantAri = path.merchantAri
      )

      else -> throw IllegalStateException("Should not happen")
    }
  }

  /**
   * First access also forces selectAutopayInstrumentData, so the path check above runs no earlier
   * than the first presenter use.
   */
  override val presenter: AutopayCheckoutPresenter by lazy {
    presenterFactory.create(selectAutopayInstrumentData)
  }

  override val dialogManager = dialogManager

  private val binding by lazy(NONE) { AddAutopayBinding.bind(this) }

  override val trackingGateway = trackingGateway

  override fun startAutopayFlow(userLabels: List<String>) {
    val path = paymentPathProvider.addAutoPayFlow(userLabels = userLabels)
    flowNavigation.startFlow(context, path)
  }

  /**
   * Acts only when the presenter's data is Loaded, otherwise the selection is ignored. The confirm
   * ari comes from the path's autopay instrument, while the chosen instrument supplies only its
   * id, which must be non-null because of the !! check.
   */
  override fun onInstrumentSelected(instrument: Instrument) {
    val presenter = presenter
    val data = presenter.selectAutopayInstrumentData
    if (data is Loaded) {
      val ari = data.instrument.actions.confirm.ari
      // The error handler wraps the call with showLoading/hideLoading. The empty first lambda
      // takes errors, so onAutopayInstrumentSubmitted runs only after a call that finishes without
      // error.
      presenter.rxErrorHandler.handle(
        presenter.checkoutPfCoordinator.submitAutopayInstrument(instrument.id!!, ari)
          .observeOn(presenter.uiScheduler)
          .subscribeOn(presenter.ioScheduler),
        { presenter.showLoading() },
        { presenter.hideLoading() }
      )
        .subscribeBy({ }, { presenter.onAutopayInstrumentSubmitted() })
        .addTo(presenter.compositeDisposables)
    }
  }

  override fun openAddAchFlow(userLabels: List<String>) {
    val path = paymentPathProvider.addAchInstrumentPath(null, userLabels)

    flowNavigation.startFlow(context, path)
  }

  /**
   * Sends both back-tap events tagged with the merchant ari, then asks the coordinator to go back
   * using the instrument's back ari.
   */
  override fun onBackPressed(): Boolean {
    val presenter = presenter
    when (val data = presenter.selectAutopayInstrumentData) {
      is Loaded -> {
        trackWithAri(
          "merchant_ari",
          data.merchantAri,
          trackingGateway = presenter.trackingGateway,
          event = AnalyticsEvent2.VCN_FLOW_BACK_TAP
        )
        presenter.trackingGateway.track(AnalyticsEvent2.AUTOPAY_IN_CHECKOUT_BACK_TAP, merchantAri = data.merchantAri)
        val ari = data.instrument.actions.back.ari
        presenter.rxErrorHandler.handle(
          presenter.checkoutPfCoordinator.goBack(ari)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler),
          { presenter.showLoading() },
          { presenter.hideLoading() }
        )
          .subscribeBy({ }, { presenter.onGoBackComplete() })
          .addTo(presenter.compositeDisposables)
      }
    }

    // Returns true even when the data is not Loaded, so the back press is always consumed here and
    // never reaches the default handling.
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Layout previews skip wiring, because the binding and the presenter depend on runtime
    // navigation state.
    if (isInEditMode) return

    with(binding) {
      // The navbar's back arrow goes through the same tracking and coordinator path as a system
      // back press.
      navbarView.setOnNavigationClick {
        onBackPressed()
      }

      navbarView.setOnSecondaryActionClicked {
        val presenter = presenter
        // onFaqOpened runs only after the FAQ call completes without error.
        presenter.checkoutPfCoordinator.openFaq()
          .subscribeBy({ }, { presenter.onFaqOpened() })
          .addTo(presenter.compositeDisposables)
      }
    }
  }

  fun setUpDisclosure(checkoutAri: String) {
    // baseUrl is joined directly to "api/v2", so it must end with a slash.
    val url = "${baseUrl}api/v2/disclosures/payment/$checkoutAri/payment_authorization_installment_autopay/view"
    val spans = TextAppearanceSpec.linkSpans(context) {
      // Tapping the link appends a web page for the disclosure URL onto the current flow.
      goTo(webPathProvider.webPath(url), CardUpdateType.APPEND)
    }
    // The "disclosure" placeholder in the bottom text is replaced by the disclosure string
    // carrying the link spans.
    val placeholder = TextPlaceholder("disclosure", context.getString(R.string.autopay_disclosure), spans)
    val bottomText = R.string.autopay_unflex_bottom

    with(binding.autopayDisclosure) {
      visibility = View.VISIBLE
      text = SpannableFormatter.format(context.getString(bottomText), placeholder)
      // Without this movement method the link spans would not receive taps.
      movementMethod = ClickableMovementMethod()
      linksClickable = true
      if (Build.VERSION.SDK_INT >= 26) {
        TextHyphenation.applyTo(this)
      }
    }
  }
}
