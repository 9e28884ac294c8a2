/*
 * Provides a loan amount entry page: the user types an amount on a numeric keyboard, the page
 * checks it against the minimum and maximum from the current path's LoanAmountData, and a valid
 * amount is sent on to request VCN terms. The flow path resolved from the context must be a
 * LoanAmountPath, which supplies both the data and the LoanCoordinator used by the two lazily
 * built presenters. onAttachedToWindow does all wiring in order: keyboard target, text listeners,
 * click handlers, then it registers the page with the amount presenter, fills the initial text and
 * tracks the page view. The continue button either opens a range-error dialog or calls
 * submitLoanAmount, which passes the coordinator a submit closure that runs the terms request
 * through the submit presenter and its callbacks. Detaching hands both presenters' disposables to
 * d() and asks refWatcher to watch the page.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.network.models.Merchant
import com.eldarix.ui.widget.InfoMessageTextView
import com.eldarix.ui.widget.NumericKeyboardView
import com.eldarix.validator.MoneyFormattedEditText
import coordinator.LoanCoordinator
import databinding.LoanAmountPageBinding
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import dialogs.DialogManager
import analytics.events5.AnalyticsEvent2
import experiment.ExperimentKey
import app.featureflags2.ExperimentVariant
import app.featureflags2.ExperimentRegistry as Experimentation
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqTopic
import flow.FlowHost
import navigation3.NavigationHost
import flow.PathResolver as FlowPathResolver
import paths.FlowPath
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import keyboard.KeyboardBinding
import loan.LoanAmountPresenter
import loan.LoanSubmitCancelCallback
import loan.LoanSubmitErrorCallback
import loan.LoanSubmitPresenter
import loan.LoanSubmitSubscribeCallback
import loan.LoanSubmitSuccessCallback
import loan.NavigationHandler
import loandata.LoanAmountData
import loanmodels.LoanEligibility
import loanmodels.PaymentOrigin
import app.money.MoneyFormatter
import org.joda.money.Money
import app.ui.FlowHost as NavigationListener
import tracking.TrackingGateway
import trackingprops.TrackingProperties
import app.network.core.ErrorToastHandler as ErrorUtils
import uikit.FontSpec
import androidx.compose.ui.text.font.FontStyle
import uikit.SpanSpec
import uikit.SpannableBuilder
import vcnevents.VcnEvent
import common.R as CommonR
import design.R as DesignR
import loan.R as LoanR
import androidx.viewbinding.ViewBindings
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class LoanAmountPage(
  context: Context,
  attrs: AttributeSet?,
  private val moneyFormatter: MoneyFormatter,
  val experimentation: Experimentation,
  private val trackingGateway: TrackingGateway,
  override val flowNavigation: NavigationHost,
  private val contextualFaqList: ContextualFaqList,
  private val errorUtils: ErrorUtils,
  override val dialogManager: DialogManager,
  private val loanSubmitPresenterFactory: LoanSubmitPresenter.Factory,
  private val loanAmountPresenterFactory: LoanAmountPresenter.Factory,
  private val faqPathProvider: FaqPathProvider,
  private val refWatcher: com.squareup.leakcanary.RefWatcher,
  val homePathProvider: HomePathProvider
) : LoadingLayout(context, attrs),
  LoanAmountPresenter.View,
  NavigationHandler,
  LoanSubmitPresenter.View,
  NavigationListener,
  FlowHost {
  private val path: FlowPath by lazy(LazyThreadSafetyMode.NONE) { FlowPathResolver.resolve(context) }
  /**
   * Evaluated during construction, so building the page forces path resolution and throws unless
   * the path is a LoanAmountPath; every later getter can rely on that.
   */
  private val loanAmountData: LoanAmountData = path.let { currentPath ->
    if (currentPath !is LoanAmountPath) throw Exception("Unsupported path: $currentPath")
    currentPath.data
  }
  /**
   * The state wraps the same loanAmountData held by the page, so range checks made through
   * presenter.state and through loanAmountData read the same limits.
   */
  private val loanAmountPresenter: LoanAmountPresenter by lazy(LazyThreadSafetyMode.NONE) {
    val state = LoanAmountPresenter.State.Loaded(loanAmountData, loanCoordinator)
    loanAmountPresenterFactory.create(state)
  }
  /**
   * Also checks the path type itself before taking the coordinator for the submit presenter's
   * factory.
   */
  private val loanSubmitPresenter: LoanSubmitPresenter by lazy(LazyThreadSafetyMode.NONE) {
    val currentPath = path
    if (currentPath !is LoanAmountPath) throw Exception("Unsupported path: $currentPath")
    loanSubmitPresenterFactory.create(currentPath.coordinator)
  }

  // Looks up every view of the layout; the id of the first missing one is reported.
  private val binding: LoanAmountPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    var id = LoanR.id.continueButton
    run bind@{
      val continueButton = ViewBindings.findChildViewById<View>(this, id) as AppCompatButton? ?: return@bind
      id = LoanR.id.learnMorebutton
      val learnMorebutton = ViewBindings.findChildViewById<View>(this, id) as AppCompatButton? ?: return@bind
      id = LoanR.id.loanAmountAutomagicalNavBarCancelButton
      ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@bind
      id = LoanR.id.loanAmountAutomagicalNavBarCollapseButton
      ViewBindings.findChildViewById<View>(this, id) as ImageView? ?: return@bind
      id = LoanR.id.loanAmountAutomagicalNavBarView
      ViewBindings.findChildViewById<View>(this, id) as ConstraintLayout? ?: return@bind
      id = LoanR.id.loanAmountEditText
      val loanAmountEditText = ViewBindings.findChildViewById<View>(this, id) as MoneyFormattedEditText? ?: return@bind
      id = LoanR.id.loanAmountEditTextSubtext
      val loanAmountEditTextSubtext = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@bind
      id = LoanR.id.loanAmountEditTextTitle
      val loanAmountEditTextTitle = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@bind
      id = LoanR.id.loanAmountEditTextUnderline
      val loanAmountEditTextUnderline = ViewBindings.findChildViewById<View>(this, id) ?: return@bind
      id = LoanR.id.loanAmountErrorMessage
      val loanAmountErrorMessage = ViewBindings.findChildViewById<View>(this, id) as InfoMessageTextView? ?: return@bind
      id = LoanR.id.loanAmountHelp
      val loanAmountHelp = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@bind
      id = LoanR.id.loanAmountMinimum
      val loanAmountMinimum = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@bind
      id = LoanR.id.loanAmountScrollView
      val loanAmountScrollView = ViewBindings.findChildViewById<View>(this, id) as ScrollView? ?: return@bind
      id = LoanR.id.loanAmountTitle
      val loanAmountTitle = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@bind
      id = LoanR.id.loanInfo
      ViewBindings.findChildViewById<View>(this, id) as LinearLayout? ?: return@bind
      id = LoanR.id.loanJaldelinAmount
      val loanJaldelinAmount = ViewBindings.findChildViewById<View>(this, id) as InfoMessageTextView? ?: return@bind
      id = LoanR.id.navbarView
      val navbarView = ViewBindings.findChildViewById<View>(this, id) as NavBar? ?: return@bind
      id = LoanR.id.numericKeyboard
      val numericKeyboard = ViewBindings.findChildViewById<View>(this, id) ?: return@bind
      val numericKeyboardView = numericKeyboard as NumericKeyboardView
      return@lazy LoanAmountPageBinding(
        this,
        continueButton,
        learnMorebutton,
        loanAmountEditText,
        loanAmountEditTextSubtext,
        loanAmountEditTextTitle,
        loanAmountEditTextUnderline,
        loanAmountErrorMessage,
        loanAmountHelp,
        loanAmountMinimum,
        loanAmountScrollView,
        loanAmountTitle,
        loanJaldelinAmount,
        navbarView,
        KeyboardBinding(1, numericKeyboardView, numericKeyboardView)
      )
    }
    // Reached only when a lookup returned null, because the successful path returns from lazy
    // directly; id still holds the view that was missing.
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Re-reads the path on each access; loanAmountPresenter's initializer uses it to build its
   * Loaded state.
   */
  val loanCoordinator: LoanCoordinator
    get() {
      val currentPath = path
      if (currentPath !is LoanAmountPath) throw Exception("Unsupported path: $currentPath")
      return currentPath.coordinator
    }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor preview the injected dependencies and path are not usable, so no wiring
    // is done.
    if (isInEditMode) return

    binding.loanAmountEditText.setMinAmount(loanAmountData.minLoanAmount)
    binding.loanAmountEditText.setMaxAmount(loanAmountData.maxLoanAmount)
    // The input cap equals the maximum loan amount, so the field limits entry to the same upper
    // bound that the continue button checks.
    binding.loanAmountEditText.setMaxInputAmount(loanAmountData.maxLoanAmount)
    val keyboard = binding.numericKeyboard.root as NumericKeyboardView
    keyboard.setTarget(binding.loanAmountEditText)

    // The treatment variant checks the amount on every edit. The default variant only hides the
    // info message and re-shows the jaldelin message. Any other variant registers no text listener
    // at all.
    val treatment = experimentation.resolveVariant(ExperimentKey.XaAccountVerificationInSignup, false)

    if (treatment == ExperimentVariant.treatment) {
      binding.loanAmountEditText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          validateLoanAmount(false)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          hideInfoMessage()
          showJaldelinMessageIfPresent()
        }
      })
      // Initial check with true, so an empty field leaves the minimum hint hidden but still
      // disables the continue button until a valid amount is typed.
      validateLoanAmount(true)
    } else if (treatment != ExperimentVariant.default_) {
    } else {
      binding.loanAmountEditText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          hideInfoMessage()
          showJaldelinMessageIfPresent()
        }
      })
    }
    binding.continueButton.setOnClickListener {
      val presenter = loanAmountPresenter
      val loanAmount = binding.loanAmountEditText.raw
      val origin = loanAmountData.origin
      // The when has one branch and no else, so it compiles only because Loaded covers every
      // State.
      val data = when (val state = presenter.state) {
        is LoanAmountPresenter.State.Loaded -> state.data
      }
      val minAmount = data.minLoanAmount
      val maxAmount = data.maxLoanAmount
      // Bounds are inclusive. With a minimum of $50 and a maximum of $1,000, $49.99 opens the
      // minimum dialog, $1,000.01 opens the maximum dialog, and $50 or $1,000 go on to submit.
      if (loanAmount.isLessThan(minAmount)) {
        presenter.page.showMinimumAmountError()
      } else if (loanAmount.isGreaterThan(maxAmount)) {
        presenter.page.showMaximumAmountError(maxAmount)
      } else {
        // amountMinorInt sends minor units, so $12.34 is tracked as 1234; origin is sent under
        // both origin and subpath.
        presenter.trackingGateway.track(
          AnalyticsEvent2.VCN_AMOUNT_CONFIRMED,
          mapOf(
            "amount" to loanAmount.amountMinorInt,
            "origin" to origin.analyticsName(),
            "subpath" to origin.analyticsName(),
            "merchant_ari" to presenter.merchantAri(),
            "auto_suggested_amount" to data.autoSuggestedAmount?.let { (it.toDouble() * 100).roundToInt() }
          )
        )
        presenter.trackingGateway.logAction(VcnEvent.AMOUNT_CONFIRMED, merchantAri = presenter.merchantAri())
        presenter.page.submitLoanAmount(loanAmount, origin)
      }
    }
    binding.learnMorebutton.setOnClickListener {
      val topic = FaqTopic.AMOUNT
      // When the FAQ for the amount topic is not yet in the list, only a load is started and tied
      // to the presenter's disposables; navigation happens only when the entry is already present.
      if (contextualFaqList.get(topic) == null) {
        val presenter = loanAmountPresenter
        presenter.loadContextualFaq().addTo(presenter.disposables)
      } else {
        flowNavigation.navigate(context, faqPathProvider.faqPath(topic, null))
      }
    }
    val navBar = binding.navbarView
    navBar.setActionButtonText(navBar.context.getString(CommonR.string.cancel))
    navBar.setOnActionClick {
      val submitPresenter = loanSubmitPresenter
      // The cancel result is handled by LoanSubmitCancelCallback and the subscription is tied to
      // the submit presenter's disposables, so detaching the page hands it to d().
      submitPresenter.loanRepository.cancelVcn()
        .subscribeBy(onComplete = LoanSubmitCancelCallback(submitPresenter))
        .addTo(submitPresenter.disposables)
    }

    val presenter = loanAmountPresenter
    presenter.page = this
    presenter.trackingGateway.track(AnalyticsEvent2.ANYWHERE_CHECKOUT_START)
    presenter.trackingGateway.logStart(AnalyticsEvent2.ANYWHERE_CHECKOUT_START)

    val origin = loanAmountData.origin
    val decisionDetails = loanAmountData.eligibility?.trackingDetails()
    val jaldelinResultCopy = (loanAmountData.eligibility as? LoanEligibility.Prequalified)?.resultCopy
    val data = when (val state = presenter.state) {
      is LoanAmountPresenter.State.Loaded -> state.data
    }
    // Mutable because the decision tracking properties are merged in before VCN_AMOUNT_PRESENTED
    // is sent.
    val properties = mutableMapOf<String, Any?>(
      "origin" to origin.analyticsName(),
      "subpath" to origin.analyticsName(),
      "merchant_ari" to presenter.merchantAri(),
      "auto_suggested_amount" to data.autoSuggestedAmount?.let { (it.toDouble() * 100).roundToInt() }
    )
    // Fills in the titles and the amount text before the listeners react; setting text here fires
    // the text watchers registered above.
    presenter.page.showAutoSuggestedAmount(data.autoSuggestedAmount, presenter.merchantAri())
    // Result copy from a Prequalified eligibility takes precedence over the computed jaldelin
    // amount.
    if (data.hasJaldelinAmount) {
      if (jaldelinResultCopy != null) {
        presenter.page.showJaldelinResultCopy(jaldelinResultCopy)
      } else {
        presenter.page.showJaldelinAmount()
      }
    }
    if (decisionDetails != null) {
      properties.putAll(TrackingProperties.from(decisionDetails))
    }
    presenter.trackingGateway.track(AnalyticsEvent2.VCN_AMOUNT_PRESENTED, properties)
    presenter.trackingGateway.logView(VcnEvent.AMOUNT_PRESENTED, merchantAri = presenter.merchantAri())

    // Set last, so submit callbacks report to this page only after all amount-page setup is done.
    loanSubmitPresenter.view = this
  }

  /**
   * Disposables are handled before super so that work started by the page ends with it;
   * refWatcher.watch then expects the detached page to be collected.
   */
  override fun onDetachedFromWindow() {
    loanAmountPresenter.disposables.d()
    loanSubmitPresenter.disposables.d()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showJaldelinResultCopy(jaldelinResultCopy: String) {
    binding.loanJaldelinAmount.setMessageBody(jaldelinResultCopy)
    binding.loanJaldelinAmount.setVisibility(View.VISIBLE)
  }

  override fun onError(error: Throwable) {
    errorUtils.handle(error)
  }

  override fun hideJaldelinAmount() {
    binding.loanJaldelinAmount.setVisibility(View.GONE)
  }

  override fun hideInfoMessage() {
    binding.loanAmountErrorMessage.setVisibility(View.GONE)
  }

  override fun showLoading(showLoading: Boolean) {
    setLoading(showLoading)
  }

  /**
   * true shows a progress dialog that the user cannot cancel; false dismisses through the factory
   * using the same dialogManager.
   */
  override fun setVcnLoading(willSetVisible: Boolean) {
    if (willSetVisible) {
      val dialog = AffirmDialog.Builder(context, dialogManager)
      dialog.showProgress = true
      dialog.cancelable = false
      dialog.titleRes(CommonR.string.vcn_loading_title)
      dialog.messageRes(CommonR.string.vcn_loading_msg)
      dialog.build().show()
    } else {
      AffirmDialog.Factory.dismiss(dialogManager)
    }
  }

  /**
   * Tracks the dismissal, starts the VCN cancel request, then returns whatever navigateBack
   * reports.
   */
  override fun onDismiss(): Boolean {
    val presenter = loanAmountPresenter
    presenter.trackingGateway.track(
      AnalyticsEvent2.VCN_FLOW_DISMISSED,
      mapOf("merchant_ari" to presenter.merchantAri())
    )
    presenter.trackingGateway.logAction(VcnEvent.FLOW_DISMISSED, merchantAri = presenter.merchantAri())
    val submitPresenter = loanSubmitPresenter
    submitPresenter.loanRepository.cancelVcn()
      .subscribeBy(onComplete = LoanSubmitCancelCallback(submitPresenter))
      .addTo(submitPresenter.disposables)
    return flowNavigation.navigateBack(context)
  }

  override fun submitLoanAmount(
    loanAmount: Money,
    origin: PaymentOrigin
  ) {
    val presenter = loanAmountPresenter
    // The coordinator decides when and with which merchant and ari this closure runs; it tracks
    // the submission, then subscribes to the terms request with the submit presenter's subscribe,
    // error and success callbacks.
    val submit: (Money, Merchant?, String?) -> Unit = { amount, merchant, merchantAri ->
      val submitPresenter = loanSubmitPresenter
      val loanContext = loanAmountData.loanContext
      val properties = mapOf(
        "amount" to amount.amountMinorInt,
        "origin" to origin.analyticsName(),
        "merchant_ari" to merchant?.ari,
        "context" to loanContext?.name
      )
      submitPresenter.trackingGateway.track(AnalyticsEvent2.VCN_TERMS_REQUEST_SUBMITTED, properties)
      submitPresenter.trackingGateway.logAction(VcnEvent.TERMS_REQUEST_SUBMITTED, merchantAri = merchant?.ari)
      val termsRequest = submitPresenter.loanRepository
        .requestVcnTerms(merchant, amount, merchantAri, origin, loanContext)
        .k(submitPresenter.ioScheduler)
        .h(submitPresenter.uiScheduler)
      val onSubscribe = LoanSubmitSubscribeCallback(submitPresenter)
      termsRequest.doOnSubscribe { onSubscribe(it) }
        .subscribeBy(
          onError = LoanSubmitErrorCallback(submitPresenter),
          onSuccess = LoanSubmitSuccessCallback(submitPresenter)
        )
        .addTo(submitPresenter.disposables)
    }
    val state = presenter.state
    // Only a Loaded state carries the coordinator and checkout data that submitAmount needs.
    if (state is LoanAmountPresenter.State.Loaded) {
      state.coordinator.submitAmount(state.data.checkoutData, loanAmount, this, submit)
    }
  }

  override fun showAutoSuggestedAmount(
    s: String?,
    merchantAri: String?
  ) {
    // Replaces the cancel handler from onAttachedToWindow: the nav action now runs onDismiss,
    // which cancels and navigates back, and then also tracks the automagical cancel event.
    binding.navbarView.setOnActionClick {
      onDismiss()
      trackingGateway.track(
        AnalyticsEvent2.BROWSER_AUTOMAGICAL_VCN_LOAN_AMOUNT_CANCELED,
        mapOf("merchant_ari" to merchantAri)
      )
    }
    binding.loanAmountEditTextTitle.text =
      binding.loanAmountEditTextTitle.resources.getString(LoanR.string.adaptive_checkout_loan_amount_page_amount_field_hint)
    binding.loanAmountEditTextTitle.visibility = View.VISIBLE
    binding.loanAmountEditTextSubtext.text =
      binding.loanAmountEditTextSubtext.resources.getString(LoanR.string.adaptive_checkout_loan_amount_page_amount_field_subtext)
    binding.loanAmountEditTextSubtext.visibility = View.VISIBLE
    // A non-null suggestion is written into the field, which triggers the text watchers; null
    // leaves the field empty and switches the title and help to manual entry.
    if (s != null) {
      binding.loanAmountTitle.text =
            resources.getString(LoanR.string.adaptive_checkout_loan_amount_page_title_automagical)
      binding.loanAmountHelp.text =
        resources.getString(LoanR.string.vcn_amount_text_autosuggestion_success)
      binding.loanAmountEditText.setText(s)

    } else {
      binding.loanAmountTitle.text =
            resources.getString(LoanR.string.adaptive_checkout_loan_amount_page_title_manual_entry)
      binding.loanAmountHelp.text =
        resources.getString(LoanR.string.vcn_amount_text_autosuggestion_failure)
    }

    // Only styles the jaldelin message; its text and visibility are set by showJaldelinAmount or
    // showJaldelinResultCopy.
    binding.loanJaldelinAmount.apply{
      setMessageType(InfoMessageTextView.MessageType.NEUTRAL2)
      setIcon(DesignR.drawable.icon_circle_info, DesignR.dimen.icon_size, null)
    }
    binding.loanAmountEditTextUnderline.visibility = View.VISIBLE
  }

  override fun onFlowPaths(paths: List<FlowPath>) {
    throw NullPointerException()
  }

  override fun showInfoMessage(
    message: AffirmCopy,
    type: InfoMessageTextView.MessageType
  ) {
    binding.loanAmountErrorMessage.apply {
      setMessageBody(message)
      setMessageType(type)
      visibility = View.VISIBLE
    }
    // Posted so the scroll runs after the now-visible message has been laid out and the scroll
    // range includes it.
    binding.loanAmountScrollView.post {
      binding.loanAmountScrollView.fullScroll(View.FOCUS_DOWN)
    }
  }

  override fun showMinimumAmountError() {
    // Resets the info message and keeps the jaldelin message visible before the dialog opens.
    hideInfoMessage()
    showJaldelinMessageIfPresent()
    val minAmount = moneyFormatter.format(loanAmountData.minLoanAmount, true)
    val message = resources.getString(LoanR.string.vcn_minimum_amount_invalid_message, minAmount)

    val dialog = AffirmDialog.Factory.builder(context, dialogManager)
    dialog.titleRes(LoanR.string.vcn_amount_invalid_title)
    dialog.message(message)
    dialog.icon(DesignR.drawable.icon_warning, DesignR.drawable.icon_content_critical_theme)
    dialog.buttons(
      AffirmDialog.Button(
        CommonR.string.ok,
        AffirmDialog.Button.Type.NEGATIVE,
        null,
        AffirmDialog.DEFAULT_ACTION,
        true
      )
    )
    dialog.cancelable = true
    dialog.build().show()
  }

  /**
   * Uses the maximum passed by the caller rather than reading loanAmountData, unlike the minimum
   * error.
   */
  override fun showMaximumAmountError(maxAmount: Money) {
    hideInfoMessage()
    showJaldelinMessageIfPresent()
    val maxAmountText = moneyFormatter.format(maxAmount, true)
    val message = resources.getString(LoanR.string.vcn_maximum_amount_invalid_message, maxAmountText)

    val dialog = AffirmDialog.Factory.builder(context, dialogManager)
    dialog.titleRes(LoanR.string.vcn_maximum_amount_invalid_title)
    dialog.message(message)
    dialog.icon(DesignR.drawable.icon_warning, DesignR.drawable.icon_content_critical_theme)
    dialog.buttons(
      AffirmDialog.Button(
        CommonR.string.ok,
        AffirmDialog.Button.Type.NEGATIVE,
        null,
        AffirmDialog.DEFAULT_ACTION,
        true
      )
    )
    dialog.cancelable = true
    dialog.build().show()
  }

  /**
   * Shows the minimum inline under the field, where showMinimumAmountError uses a dialog with the
   * same message.
   */
  fun showMinimumAmountHelp() {
    val minAmount = moneyFormatter.format(loanAmountData.minLoanAmount, true)
    val message = resources.getString(LoanR.string.vcn_minimum_amount_invalid_message, minAmount)
    binding.loanAmountMinimum.apply {
      visibility = View.VISIBLE
      text = message
    }
  }

  /**
   * Does nothing when mostExpensivePossibleOrderAmount is null; otherwise fills the span keyed
   * "amount" with the formatted amount in calibre bold.
   */
  override fun showJaldelinAmount() {
    loanAmountData.mostExpensivePossibleOrderAmount?.let { amount ->
      val typeface = FontSpec.loadTypeface(DesignR.font.calibre_bold, context)
      val calibreBold = FontStyle("calibre_bold", typeface, null, 12)
      val fullText = context.getString(LoanR.string.vcn_jaldelin_amount)
      val jaldelinText = SpannableBuilder.build(
        fullText,
        SpanSpec(
          "amount",
          moneyFormatter.format(amount, true),
          listOf(calibreBold)
        )
      )
      binding.loanJaldelinAmount.setMessageBody(jaldelinText)
      binding.loanJaldelinAmount.setVisibility(View.VISIBLE)
    }
  }

  fun showJaldelinMessageIfPresent() {
    // Only restores visibility when a jaldelin message has already been filled in. An empty text
    // view stays hidden.
    if (loanAmountData.hasJaldelinAmount &&
      binding.loanJaldelinAmount.binding.messageTextView.text.isNotEmpty()
    ) {
      binding.loanJaldelinAmount.setVisibility(View.VISIBLE)
    }
  }

  /**
   * Both sides are compared as whole numbers after stripping "$" and ",". With a typed "$1,250"
   * and a minimum formatted as "$50", 1250 ≥ 50 so the hint hides and the button is enabled.
   */
  fun validateLoanAmount(showImmediateEmptyAmountTextError: Boolean){
    // An empty field counts as 0, so it is always below a positive minimum and the button stays
    // disabled.
    val editTextToInt = if (binding.loanAmountEditText.text.toString().isEmpty()){
      "0"
    } else {
      binding.loanAmountEditText.text.toString().replace("[$,]".toRegex(), "")
    }
    val minimumLoanAmount =
      moneyFormatter.format(loanAmountData.minLoanAmount, true)
        .replace("[$,]".toRegex(), "")
        .toInt()
    if (editTextToInt.toInt() < minimumLoanAmount) {
      // With the immediate flag an amount of 0 hides the hint instead of showing it; text edits
      // pass false and always show the hint below the minimum.
      if(showImmediateEmptyAmountTextError){
        if(editTextToInt.toInt()==0){
          binding.loanAmountMinimum.visibility = View.GONE
        }else{
          showMinimumAmountHelp()
        }
      }else{
        showMinimumAmountHelp()
      }
      // Disabling, blocking clicks and dimming to half opacity together mark the button as
      // inactive until the amount reaches the minimum.
      binding.continueButton.run {
        isEnabled = false
        isClickable = false
        alpha = 0.5f
      }
    } else {
      binding.loanAmountMinimum.visibility = View.GONE
      binding.continueButton.run {
        isEnabled = true
        isClickable = true
        alpha = 1f
      }
    }
  }
}
