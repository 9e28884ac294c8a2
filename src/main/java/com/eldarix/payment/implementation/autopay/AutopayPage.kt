/*
 * Shows the autopay setup screen from the loan and instrument held in one shared AutopayBuilder,
 * and sends the user on to the date, instrument, disclosure, FAQ and confirmation pages. On attach
 * it fills the note, instrument name and merchant text, plus the chosen date if there is one, and
 * the disclosure. It also wires the buttons and registers itself as presenter.page so
 * AutopayResponseHandler can call back into it. Every forward move uses NavigationMode.APPEND, and
 * back presses are blocked while setCanGoBack(false) is in effect. On detach it clears the
 * presenter's subscriptions before handing itself to the leak watcher.
 */
package com.eldarix.payment.implementation.autopay

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import app.network.result.ApiResult
import app.identity.ui.AutofillUtils
import app.autopay.ui.AutopayPageAltClickListener
import app.autopay.ui.AutopayPageClickListener
import app.autopay.ui.AutopayPathProvider
import app.analytics.LogLevel
import checkout.autopay.AutopayAnalytics
import app.autopay.ui.ScreenshotSubmitFunction
import app.income.refresh2.AutopayViewBinder
import app.autopay.AutopayBuilder
import app.input2.LocaleTranslator
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.implementation.autopay.AutopayPresenter.AutopayView
import com.eldarix.payment.implementation.date.SelectAutopayDatePath
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPath
import settings.confirmation.ConfirmationPathProvider
import app.resources8.StringIds
import payment.binding.AutopayBinding
import app.bottomsheet.DialogCallbacks
import analytics.events5.AnalyticsEvent2
import app.ui.ErrorHost
import app.ui.FlowHost
import app.help.HelpScreen
import app.help.HelpService
import app.help.ScreenFaqRegistry
import addcard.ui.InstrumentViewHelper
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import app.payment.ui.PaymentStringIds
import android.text.method.LinkMovementMethod as LinkMovementMethod2
import app.capture.ScreenshotCapture
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.capture.setHtmlText
import app.web.nav.WebPathProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AutopayPage(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    val presenter: AutopayPresenter,
    val baseUrl: String,
    val locale: Locale,
    val casingUtils: LocaleTranslator,
    val contextualFAQList: ScreenFaqRegistry,
    override val trackingGateway: CombinedAnalyticsTracker,
    val refWatcher: LeakWatcher,
    val faqPathProvider: HelpService,
    val confirmationPathProvider: ConfirmationPathProvider,
    val webPathProvider: WebPathProvider,
    val screenshotManager: ScreenshotCapture
) : LoadingLayout(context, attrs), AutopayView, FlowHost, ErrorHost, Dismissible {

    /**
     * Made on first access and then reused, so the date, instrument and screenshot flows started
     * from the companion all get this same builder instance.
     */
    private val autopayBuilder: AutopayBuilder by lazy(AutopayPathProvider(context))

    /**
     * NONE skips lazy's locking, so the binding must only be touched from one thread, the UI
     * thread where the view callbacks run.
     */
    private val binding: AutopayBinding by lazy(LazyThreadSafetyMode.NONE) { AutopayViewBinder(this, 2).invoke() as AutopayBinding }

    companion object {
        const val INITIAL_INDEX = 0

        // Opens the autopay date selection.
        @JvmStatic
        fun openDatePath(autopayPage: AutopayPage) =
            autopayPage.showItem(
                SelectAutopayDatePath(autopayPage.autopayBuilder),
                NavigationMode.APPEND
            )

        // opens select payment method
        @JvmStatic
        fun openInstrumentPath(autopayPage: AutopayPage) =
            autopayPage.showItem(
                SelectAutopayInstrumentPath(autopayPage.autopayBuilder, false),
                NavigationMode.APPEND
            )

        // Hands the submit and error callbacks to the screenshot manager.
        @JvmStatic
        fun showScreenshotPrompt(autopayPage: AutopayPage) {

            // The submit function receives both the page and the shared builder, and failures are
            // reported through the presenter's tracker.
            autopayPage.screenshotManager.captureScreenshot(
                autopayPage.context,
                ScreenshotSubmitFunction(autopayPage, autopayPage.autopayBuilder),
                { error ->
                    // Only this path sets an ERROR logging level.
                    autopayPage.presenter.trackingGateway.trackEventWithArea(
                        AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
                        AutopayAnalytics.checkoutArea,
                        error,
                        logLevel = LogLevel.ERROR
                    )
                }
            )
        }
    }

    /**
     * Starts true, so handleBackNavigation lets back presses through until setCanGoBack(false) is
     * called.
     */
    private var canGoBack: Boolean = true

    override fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack
    }

    /**
     * Runs only from onAttachedToWindow when the builder already has a date; tapping the icon
     * reopens the date picker so the user can change it.
     */
    private fun setUpFlexibleAutopay(selectedDate: Date) {
        binding.rootLayout.visibility = View.VISIBLE
        // The pattern comes from the long_date string resource and the month names from the
        // injected locale, so the shown format follows both.
        val formatter = SimpleDateFormat(context.getString(StringIds.long_date), locale)
        binding.titleView.text = formatter.format(selectedDate)
        binding.iconView.setOnClickListener {
            openDatePath(this)
        }
    }

    private fun setupDisclosure(loanId: String) {
        val disclosureName = context.getString(PaymentStringIds.autopay_disclosure)
        // baseUrl is joined with no separator, so it has to end in a slash for the loan id to land
        // in the disclosure path.
        val dialog = "${baseUrl}api/v2/disclosures/payment/$loanId/payment_authorization_installment_autopay/view"
        val spans = createClickableSpans(context) { navigate(webPathProvider.webPath(dialog), NavigationMode.APPEND) }
        // The "disclosure" placeholder in the instruction text is replaced by the disclosure name,
        // carrying spans that open the web page when tapped.
        val disclosure = StyleStringReplacement("disclosure", disclosureName, spans = spans)
        // Picks the flexible wording exactly when a date is set, the same condition under which
        // setUpFlexibleAutopay ran.
        val instructions = if (autopayBuilder.date != null) {
            PaymentStringIds.autopay_flex_bottom
        } else {
            PaymentStringIds.autopay_unflex_bottom
        }
        binding.subtitleView.run {
            visibility = View.VISIBLE
            text = buildReplacedSpannable(
                context.getString(instructions),
                disclosure
            )
            // Without a LinkMovementMethod a TextView does not pass taps to ClickableSpans, so the
            // disclosure link would not respond.
            movementMethod = LinkMovementMethod2()
            linksClickable = true
            // The autofill framework exists only from API 26, so the call is skipped on older
            // devices.
            if (Build.VERSION.SDK_INT >= 26) {
                AutofillUtils.disableAutofill(this)
            }
            // The continue button is made visible here, together with the disclosure text.
            binding.continueButton.visibility = VISIBLE
        }
    }

    /**
     * Kotlin requires the explicit super<FlowHost> or super<ErrorHost> in these overrides because
     * more than one supertype supplies the member; the choice fixes which default runs.
     */
    override fun replaceHistory(paths: List<PageOptions>) {
        super<FlowHost>.replaceHistory(paths)
    }

    override fun onBackPressed() = handleBackNavigation()

    override fun onError(errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>) {
        super<ErrorHost>.onError(errorResponse)
    }

    /**
     * Returning true marks the back press as consumed and shows a toast; returning false leaves
     * the host to handle back as usual.
     */
    fun handleBackNavigation(): Boolean {
        return if (!canGoBack) {
            Toast.makeText(context, StringIds.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
            true
        } else {
            false
        }
    }

    /**
     * Called by AutopayResponseHandler after a successful response; it pushes a confirmation page
     * titled with the success string.
     */
    fun showSuccess() {
        showItem(
            confirmationPathProvider.confirmationPath(
                context.resources.getString(PaymentStringIds.autopay_success_title)
            ),
            NavigationMode.APPEND
        )
    }

    override fun showItem(item: PageOptions?, mode: NavigationMode) {
        super<FlowHost>.showItem(item, mode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Layout previews run with isInEditMode true and have no real builder data, so setup stops
        // here.
        if (isInEditMode) return

        val loan = autopayBuilder.loan
        val instrument = autopayBuilder.instrument
            ?: return
        val autopayNote = loan.autopayNote
        // A null or empty note hides the whole container rather than leaving an empty status view.
        if (autopayNote.isNullOrEmpty()) {
            binding.containerLayout.visibility = GONE
        } else {
            binding.statusView.setHtmlText(autopayNote)
            binding.containerLayout.visibility = VISIBLE
        }
        binding.amountView.text = InstrumentViewHelper.getDisplayName(instrument, casingUtils, context)

        val merchantName = loan.loanInfo.merchantName
        // The "merchant_name" placeholder is replaced with plain text, with no spans, in the
        // merchant info string.
        val merchantInfo = StyleStringReplacement<Any>("merchant_name", merchantName, null)
        val info = context.getString(PaymentStringIds.autopay_merchant_info)
        val merchant = buildReplacedSpannable(info, merchantInfo)

        binding.dateView.text = merchant
        binding.continueButton.setOnClickListener(AutopayPageClickListener(this))
        binding.bannerIcon.setOnClickListener(AutopayPageAltClickListener(this))

        // The help action is wired only when the registry returns a non-null FAQ entry for this
        // screen; otherwise the action is hidden.
        if (contextualFAQList.getFaqs(HelpScreen.AUTOPAY) != null) {
            binding.navBar.setOnActionClick { navigate(faqPathProvider.faqPath(HelpScreen.AUTOPAY), NavigationMode.APPEND) }
        } else {
            binding.navBar.setActionVisible(false)
        }
        // The nav bar's back arrow goes through the same canGoBack check as the system back
        // button.
        binding.navBar.setOnNavigationClick(::onBackPressed)

        autopayBuilder.date?.also { setUpFlexibleAutopay(it) }
        // Assigned before the disclosure is set up and the shown event is logged, so response
        // callbacks can reach this page from here on.
        presenter.page = this
        setupDisclosure(loan.id)

        presenter.trackingGateway.logEvent(AnalyticsEvent2.AUTOPAY_SCREEN_SHOWN, mapOf("loan_id" to loan.id))
    }

    override fun onDetachedFromWindow() {
        // clear() disposes pending subscriptions but keeps the container usable, so a later attach
        // can add new ones.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun showEmpty() {
        super<FlowHost>.showEmpty()
    }

    override fun onSuccess(result: ApiResult.NetworkError) {
        super<ErrorHost>.onSuccess(result)
    }
}
