/*
 * Renders a loan's mobile barcode page. On attach it styles the static alert and hands itself to
 * the presenter, which loads the code data and drives showLoading, bind and showError. bind fills
 * four areas in turn: the formatted info sentence, the barcode, the merchant logo fetched through
 * Coil, and the disclosures line with clickable terms and cancel phrases. Subclasses supply the
 * presenter, the page path and the mciAri that the presenter reads. Child views are looked up
 * lazily, so they are first touched after inflation, and detaching clears the presenter's
 * subscriptions.
 */
package com.eldarix.loans.implementation.details

import android.app.Dialog
import android.content.Context
import android.view.View
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.identity.ui.AutofillUtils
import app.loans.ui.BarcodeFaqLauncher
import app.loans.ui.MciCancelDialogListener
import app.loans.ui3.CardTransactionIds
import app.loans.ui3.StringResIds
import app.resources4.ResourceIds
import app.resources8.StringIds
import dialogs.DialogPresenter
import app.loans.ui.TermsLinkAction
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.network.BarcodeFaqs
import com.eldarix.loans.network.api.response.MciInfo
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.utils.AffirmTypefaceSpan
import com.eldarix.ui.widget.LoanBarcodeView
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loansui.R
import app.money.MoneyFormatter
import navigation3.NavigationHost
import paths.PageOptions
import app.capture.buildOptimizedUrl
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.capture.getTypefaceForStyle
import app.capture.StyleStringReplacement
import app.web.nav.WebPathProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import commonui.R as CommonR
import designsystem.R as DesignR
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * View that shows the mobile code using the [BarcodePresenter] to load the data.
 */
abstract class BarcodePageView(
  context: Context,
  attrs: AttributeSet?,
  val moneyFormatter: MoneyFormatter,
  val flowNavigation: NavigationHost,
  val contextualFaqList: ContextualFaqList,
  val locale: Locale,
  val timeZone: TimeZone,
  val dialogManager: DialogManager,
  val refWatcher: LeakWatcher,
  val faqPathProvider: FaqPathProvider,
  val webPathProvider: WebPathProvider,
  val imageLoader: ImageLoader,
) : LinearLayout(context, attrs), BarcodePresenter.MciAriSource {

  /**
   * The page shares this presenter with the subclass: attach stores this view in it, and its
   * disposables are cleared on detach.
   */
  abstract val presenter: BarcodePresenter

  abstract fun getPath(): PageOptions

  /**
   * Each view lookup is lazy with no synchronization because views are only used on the main
   * thread. The !! throws if the inflated layout lacks this id.
   */
  private val loanBarcodeLoading: LoadingLayout by lazy(LazyThreadSafetyMode.NONE) {
    findViewById<LoadingLayout>(CardTransactionIds.loanBarcodeLoading)!!
  }
  private val loanBarcodeBarcode: LoanBarcodeView by lazy(LazyThreadSafetyMode.NONE) {
    findViewById<LoanBarcodeView>(CardTransactionIds.loanBarcodeBarcode)!!
  }
  private val loanBarcodeAlert: TextView by lazy(LazyThreadSafetyMode.NONE) {
    findViewById<TextView>(CardTransactionIds.loanBarcodeAlert)!!
  }
  private val loanBarcodeNav: NavBar by lazy(LazyThreadSafetyMode.NONE) {
    findViewById<NavBar>(CardTransactionIds.loanBarcodeNav)!!
  }
  private val loanBarcodeInfo: TextView by lazy(LazyThreadSafetyMode.NONE) {
    findViewById<TextView>(CardTransactionIds.loanBarcodeInfo)!!
  }
  private val loanBarcodeDisclosures: TextView by lazy(LazyThreadSafetyMode.NONE) {
    findViewById<TextView>(CardTransactionIds.loanBarcodeDisclosures)!!
  }
  /**
   * This pixel height is the only size bound passed when building the logo URL in loadLogo.
   */
  private val maxLogoHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
    context.resources.getDimensionPixelSize(R.dimen.loan_details_header_logo_height_offset)
  }

  /**
   * The presenter reads this on every load, so it must be available by the time the view is
   * attached.
   */
  abstract override val mciAri: String

  /**
   * This acts only when the FAQs contain the "payment_instrument_page" entry. It then registers
   * those questions for the barcode help screen and shows the nav bar action that opens them.
   * Without that entry the nav bar is left unchanged.
   */
  fun setFaqs(barcodeFaqs: BarcodeFaqs) {
    barcodeFaqs.faqQuestions["payment_instrument_page"]?.let {
      val screen = HelpScreen.BARCODE_PAGE
      contextualFaqList.faqsByScreen[screen] = it
      loanBarcodeNav.setShowActionView(true)
      loanBarcodeNav.setOnActionClick(BarcodeFaqLauncher(this, loanBarcodeNav, barcodeFaqs))
    }
  }

  fun showError(e: Throwable) {
    val dialogBuilder = DialogOptions.createBuilder(context, dialogManager)
    dialogBuilder.setIllustration(
        DesignR.attr.icon_warning,
        DesignR.attr.icon_content_critical_theme
    )
    dialogBuilder.setTitleResource(CommonR.string.unknown_error_message)
    // The dialog is not cancelable, so it closes only through one of its two options. Retry
    // re-runs loadMciInfo, which adds another subscription to the presenter's disposables. Cancel
    // leaves the page.
    dialogBuilder.cancelable = false
    val retryOption = DialogOptions.DialogOption(
        CommonR.string.retry,
        null,
        DialogOptions.DialogOption.OptionType.POSITIVE,
        null,
        object : DialogOptions.OptionClickListener {
          override fun onOptionClick(dialog: Dialog, optionView: View) {
            presenter.loadMciInfo()
          }
        },
        true
    )

    dialogBuilder.addOptions(
        retryOption,
        DialogOptions.DialogOption(
            CommonR.string.cancel,
            null,
            DialogOptions.DialogOption.OptionType.NEUTRAL,
            null,
            object : DialogOptions.OptionClickListener {
              override fun onOptionClick(dialog: Dialog, optionView: View) {
                flowNavigation.goBack(context)
              }
            },
            true
        )
    )
    dialogBuilder.create().show()
  }

  fun showLoading(show: Boolean) {
    loanBarcodeLoading.setLoading(show)
  }

  /**
   * The presenter calls this on a successful load. The same userName goes to both setInfoText and
   * loadLogo, and the barcode string is passed to the barcode view unchanged.
   */
  fun bind(mciInfo: MciInfo, userName: String) {
    setInfoText(mciInfo, userName)
    loanBarcodeBarcode.setBarcodeFromString(mciInfo.barcode)
    loadLogo(mciInfo, userName)
    setCodeDisclosuresText(mciInfo)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // While the view is rendered in a layout editor preview, this skips the string lookups and the
    // presenter work.
    if (isInEditMode) return

    val loanBarcodeAlertText = context.getString(R.string.loan_barcode_alert)
    val loanBarcodeAlertBoldText = context.getString(R.string.loan_barcode_alert_bold)
    // The alert string's "bold_text" placeholder is replaced with the bold phrase, set in the
    // Calibre Medium face.
    val alertSpannable =
      buildReplacedSpannable(
          loanBarcodeAlertText,
          StyleStringReplacement(
              "bold_text",
              loanBarcodeAlertBoldText,
              listOf(createCalibreMediumSpan())
          )
      )
    loanBarcodeAlert.text = alertSpannable

    // Attaching last means the network loads start only after the alert text is set. Each attach
    // starts a fresh info request and a fresh FAQ request.
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    // The view goes to the leak watcher first. The disposables are then cleared rather than
    // disposed, so no callback reaches a detached view and the presenter can subscribe again on
    // reattach.
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  open fun loadLogo(
    mciInfo: MciInfo,
    userName: String
  ) {
    // The logo URL format is filled with the merchant's ari. Coil then loads the image
    // asynchronously into the barcode view's merchant icon.
    val logoUrl = buildOptimizedUrl(
      context.getString(R.string.omni_white_logo_url, mciInfo.merchantAri),
      null,
      null,
      maxLogoHeight
    )
    val request = ImageRequest.Builder(context)
      .data(logoUrl)
      .target(loanBarcodeBarcode.merchantIcon)
      .build()
    imageLoader.enqueue(request)
  }

  open fun setInfoText(
    mciInfo: MciInfo,
    userName: String
  ) {
    val infoFormat = context.getString(R.string.loan_barcode_info)
    // The amount is the info's initial amount for the view's locale, formatted with the flag set
    // to true.
    val amount = moneyFormatter.format(mciInfo.getInitialAmount(locale), true)
    val expirationDate = mciInfo.expirationDate
    // Time and date are formatted separately from the same expiration date. Both formatters are
    // pinned to the injected time zone, so the two parts describe the same instant whatever the
    // device's zone is.
    val timeFormatString = context.getString(R.string.loan_barcode_time_format)
    val timeFormat = SimpleDateFormat(timeFormatString, locale)
        .also { it.timeZone = timeZone }
    val dateFormatString = context.getString(R.string.loan_barcode_date_format)
    val dateFormat = SimpleDateFormat(dateFormatString, locale)
        .also { it.timeZone = timeZone }
    val time = timeFormat.format(expirationDate)
    val date = dateFormat.format(expirationDate)
    val store = mciInfo.merchantName
    // Each styled placeholder gets its own new span, because a single span object can cover only
    // one range of a Spannable. The store name is inserted without styling.
    val infoSpannable =
      buildReplacedSpannable(
          infoFormat,
          StyleStringReplacement("amount", amount, listOf(createCalibreMediumSpan())),
          StyleStringReplacement("name", userName, listOf(createCalibreMediumSpan())),
          StyleStringReplacement("store", store, null),
          StyleStringReplacement("time", time, listOf(createCalibreMediumSpan())),
          StyleStringReplacement("date", date, listOf(createCalibreMediumSpan()))
      )
    loanBarcodeInfo.text = infoSpannable
  }

  private fun setCodeDisclosuresText(mciInfo: MciInfo) {
    val disclosuresFormat = context.getString(R.string.loan_barcode_disclosures)
    val termsText = context.getString(R.string.code_terms)
    val cancelText = context.getString(R.string.cancel_code)
    // Each tap on the terms phrase builds a new TermsLinkAction for this info.
    val termsLinks =
      createClickableSpans(context) { TermsLinkAction(this, mciInfo).invoke() }
    val cancelLinks =
      createClickableSpans(context) {
        // The cancel dialog (DialogAndBindingAction's case 0).
        val vt = this
        val context: Context = vt.getContext()
        val helper = DialogOptions.BuilderFactory.createBuilder(context, vt.dialogManager)
        helper.setTitleResource(StringResIds.loan_barcode_cancel_title)
        helper.setMessageResource(StringResIds.loan_barcode_cancel_msg)
        helper.setIllustration(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
        DialogPresenter.show(helper,
          DialogOptions.DialogOption(StringResIds.loan_barcode_cancel_positive, null,
            DialogOptions.DialogOption.OptionType.NEGATIVE, null,
            MciCancelDialogListener(vt), true),
          DialogOptions.DialogOption(StringIds.vcn_never_mind, null,
            DialogOptions.DialogOption.OptionType.NEUTRAL, null,
            DialogOptions.DISMISS_LISTENER, true))
        Unit
      }
    val termsAndCancelSpannable =
      buildReplacedSpannable(
          disclosuresFormat,
          StyleStringReplacement("code_terms_link", termsText, termsLinks),
          StyleStringReplacement("cancel_code_click", cancelText, cancelLinks)
      )
    loanBarcodeDisclosures.apply {
      // Without LinkMovementMethod the clickable spans would not receive taps.
      movementMethod = LinkMovementMethod.getInstance()
      text = termsAndCancelSpannable

      // The autofill framework exists only from API 26, so older versions skip this call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AutofillUtils.disableAutofill(this)
      }
    }
  }

  /**
   * This returns a new span on every call so that each styled range owns its own instance.
   */
  fun createCalibreMediumSpan(): AffirmTypefaceSpan {
    val calibreMediumTypeface = getTypefaceForStyle(
        DesignR.font.calibre_medium,
        context
    )
    return AffirmTypefaceSpan(
        "calibre_medium",
        calibreMediumTypeface,
    )
  }
}
