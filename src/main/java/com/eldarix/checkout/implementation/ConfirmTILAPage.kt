/*
 * A checkout page that shows a loan agreement (TILA) in a web view and confirms it only after its
 * checkbox is checked, sending a JPEG screenshot of the screen with the request. The presenter is
 * built lazily from the flow path held in the context. onAttachedToWindow must run first: it sets
 * presenter.page, fills the adaptive UI and wires every click listener. All requests are added to
 * presenter.disposables, which is cleared on detach. isConfirming is set when a confirmation
 * starts and cleared in resetTilaState, and while it is set going back is refused.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import checkoutbinding.ConfirmTilaBinding
import checkoutflow.CloseCompleteCallback
import checkoutflow.ConfirmErrorCallback
import checkoutflow.ConfirmStartedCallback
import checkoutflow.ConfirmSuccessCallback
import checkoutflow.ConfirmTilaPresenter
import checkoutflow.ConfirmTilaPresenter.ConfirmLoanState.ConfirmLoanData
import checkoutflow.GoBackCompleteCallback
import checkoutflow.GoBackEndCallback
import checkoutflow.GoBackErrorCallback
import checkoutflow.GoBackStartCallback
import checkoutflow.R
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.AffirmCheckbox
import com.eldarix.ui.widget.NestedScrollWebView
import commonui.R as CommonR
import app.copy.render.CopyRenderer as AffirmCopyParser
import dialogs.DialogManager
import disclosure.DisclosureHost
import encoding.Base64Encoder
import analytics.events5.AnalyticsEvent2
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import flow.PathLookup
import app.ui.FlowHost as NavigationListener
import com.squareup.leakcanary.RefWatcher
import app.tabs.HomePathProvider
import paths.FlowPath
import progress.ProgressHandler
import rxcallbacks.FunctionConsumer
import rxcallbacks.PresenterAction
import tracking.CheckoutTrackingEvent
import views.ViewFinder
import viewutils.ViewUtils
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The constructor takes injected dependencies beyond context and attributes, so the view cannot be
 * inflated through the standard two-argument constructor; the lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class ConfirmTILAPage(
    context: Context,
    attributeSet: AttributeSet?,
    val baseUrl: String,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: ConfirmTilaPresenter.ConfirmTilaPresenterFactory,
    private val dialogManager: DialogManager,
    private val refWatcher: RefWatcher,
    override val affirmCopyParser: AffirmCopyParser,
    private val homePathProvider: HomePathProvider
) : LoadingLayout(context, attributeSet),
    ConfirmTilaPresenter.ConfirmTilaView,
    FlowNavigationProvider,
    NavigationListener,
    DisclosureHost {

    // Set while a TILA confirmation is running; blocks going back until it is reset.
    private var isConfirming = false

    /**
     * Built on first access with no locking, so it must be touched from one thread. It throws
     * unless the flow path found in the context is a PfAdaptiveConfirmLoanPath, whose merchant
     * ARI, response, checkout and checkout context become the ConfirmLoanData handed to the
     * factory.
     */
    private val presenter: ConfirmTilaPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val path = PathLookup.fromContext(context)
        if (path !is PfAdaptiveConfirmLoanPath) {
            throw IllegalStateException("Should not happen")
        }
        presenterFactory.create(ConfirmLoanData(path.merchantAri, path.response, path.checkout, path.checkoutContext))
    }

    /**
     * Looks up each required child in a fixed order and keeps the ID being checked in missingId.
     * The first lookup that returns null therefore names the missing view. For example, if only
     * the checkbox is absent, missingId is confirmTilaCheckbox when the exception is thrown. The
     * agreement wrapper must exist but is not passed into the binding.
     */
    private val binding: ConfirmTilaBinding by lazy(LazyThreadSafetyMode.NONE) {
        var missingId = R.id.confirmTilaAgreementWrapper
        if (ViewFinder.findChildViewById(missingId, this) as LinearLayout? != null) {
            missingId = R.id.confirmTilaBtn
            val button = ViewFinder.findChildViewById(missingId, this) as AppCompatButton?
            if (button != null) {
                missingId = R.id.confirmTilaCheckbox
                val checkbox = ViewFinder.findChildViewById(missingId, this) as AffirmCheckbox?
                if (checkbox != null) {
                    missingId = R.id.confirmTilaDisclosures
                    val disclosures = ViewFinder.findChildViewById(missingId, this) as TextView?
                    if (disclosures != null) {
                        missingId = R.id.confirmTilaNavbar
                        val navBar = ViewFinder.findChildViewById(missingId, this) as NavBar?
                        if (navBar != null) {
                            missingId = R.id.confirmTilaWebview
                            val webView = ViewFinder.findChildViewById(missingId, this) as NestedScrollWebView?
                            if (webView != null) {
                                return@lazy ConfirmTilaBinding(this, button, checkbox, disclosures, navBar, webView)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing view.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun clearCheckboxError() {
        binding.checkbox.setError(null)
    }

    /**
     * If the checkbox is unchecked, this only shows an error on it and nothing is sent. If it is
     * checked, it marks the page as confirming, captures a screenshot and posts it to the confirm
     * link from the loaded response.
     */
    private fun confirmTila() {
        if (binding.checkbox.isChecked()) {
            isConfirming = true
            val screenshot = ViewUtils.captureScreenshot(context)
            val state = presenter.state
            if (state is ConfirmLoanData) {
                val confirmUrl = state.response.links.confirm.url
                presenter.tracker.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_CONFIRMED_TILA)
                // The screenshot of the agreement is sent along as a JPEG data URL.
                val dataUrl = "data:image/jpeg;base64," + Base64Encoder.encode(screenshot)
                // The confirm URL comes from the response links, and the merchant and checkout
                // ARIs come from the presenter state.
                val confirmRequest = presenter.pfCoordinator
                    .confirmTila(confirmUrl, presenter.state.merchantAri, presenter.state.checkout.checkoutAri, dataUrl)
                    .h(presenter.uiScheduler)
                    .k(presenter.ioScheduler)
                // ConfirmStartedCallback runs when the request is subscribed. The doFinally action
                // runs whether the request completes, fails or is disposed.
                val withSubscribe = confirmRequest.doOnSubscribe(FunctionConsumer(4, ConfirmStartedCallback(presenter)))
                val withFinally = withSubscribe.doFinally(PresenterAction(presenter, 1))
                // Errors go to ConfirmErrorCallback.INSTANCE and success to
                // ConfirmSuccessCallback. Adding the subscription to the presenter's disposables
                // means detaching the view cancels it.
                withFinally.subscribeBy(ConfirmErrorCallback.INSTANCE, ConfirmSuccessCallback(presenter)).addTo(presenter.disposables)
            }
        } else {
            binding.checkbox.setError(context.getString(R.string.confirm_loan_checkbox_error))
        }
    }

    /**
     * JavaScript is enabled for the agreement markup. The HTML is sent as UTF-8 bytes in Base64
     * with the "base64" encoding flag, so characters such as '#' or '%' in the markup are not read
     * as URL syntax by loadData.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setTilaWebviewContent(html: String) {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        val bytes = html.toByteArray(Charsets.UTF_8)
        val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
        binding.webView.loadData(encoded, "text/html; charset=utf-8", "base64")
    }

    /**
     * Hides the loading state and lets back navigation run again.
     */
    override fun resetTilaState() {
        setLoading(false)
        isConfirming = false
    }

    /**
     * Always returns true, so the back event is consumed either way. While a confirmation is
     * running, only a toast is shown. Otherwise it records two back-tap events with the merchant
     * ARI and then requests the go-back link from the response.
     */
    override fun onBackPressed(): Boolean {
        if (isConfirming) {
            Toast.makeText(context, CommonR.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
        } else {
            presenter.tracker.track(
                AnalyticsEvent2.VCN_FLOW_BACK_TAP,
                mapOf("merchant_ari" to presenter.state.merchantAri)
            )
            presenter.tracker.trackClick(CheckoutTrackingEvent.BACK_TAPPED, merchantAri = presenter.state.merchantAri)
            val state = presenter.state
            if (state is ConfirmLoanData) {
                val goBackUrl = state.response.links.goBack.url
                val progressHandler = presenter.progressHandler
                val goBackRequest = presenter.pfCoordinator
                    .goBackOnConfirm(goBackUrl)
                    .k(presenter.ioScheduler)
                    .h(presenter.uiScheduler)
                // The go-back request is wrapped by the progress handler with start and end
                // callbacks. Its errors go to GoBackErrorCallback and completion goes to
                // GoBackCompleteCallback.
                ProgressHandler.withProgress(
                            progressHandler,
                            goBackRequest,
                            GoBackStartCallback(presenter),
                            GoBackEndCallback(presenter)
                        ).subscribeBy(GoBackErrorCallback.INSTANCE,
                        GoBackCompleteCallback(presenter)).addTo(presenter.disposables)
            }
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor there is no flow path, so touching the presenter would throw; setup
        // is skipped there.
        if (isInEditMode) {
            return
        }
        // The page must be assigned before setupAdaptiveUi, because that call goes through
        // presenter.page.
        presenter.page = this
        if (presenter.state is ConfirmLoanData) {
            presenter.tracker.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_CONFIRMATION_PAGE_SHOWN)
            presenter.page.setupAdaptiveUi(presenter.state as ConfirmLoanData)
        }
        presenter.tracker.track(
            AnalyticsEvent2.VCN_FLOW_CONFIRM_TILA_SCREEN_SHOWN,
            mapOf("merchant_ari" to presenter.state.merchantAri)
        )
        presenter.tracker.trackImpression(CheckoutTrackingEvent.CONFIRM_TILA_SHOWN, presenter.state.merchantAri)
        // Any checkbox change, including unchecking, clears an error shown by a previous failed
        // confirm tap.
        binding.button.setOnClickListener { confirmTila() }
        binding.checkbox.setOnCheckedChangeListener(object : AffirmCheckbox.OnAffirmCheckedChangeListener {
            override fun onCheckedChanged(
                checkbox: AffirmCheckbox,
                text: String,
                subtext: String?,
                checked: Boolean,
                error: String?
            ) {
                clearCheckboxError()
            }
        })
        // The nav bar's navigation click uses the same rules as the system back button, including
        // the block while confirming.
        binding.navBar.setOnNavigationClick {
            onBackPressed()
        }
        // Cancels the checkout. Errors are ignored, and CloseCompleteCallback runs on completion.
        binding.navBar.setOnSecondaryActionClicked {
            presenter.pfCoordinator.cancelCheckout()
                .k(presenter.ioScheduler)
                .h(presenter.uiScheduler)
                .subscribeBy(onError = {}, onComplete = CloseCompleteCallback(presenter)).addTo(presenter.disposables)
        }
    }

    /**
     * clear cancels pending requests but leaves the composite usable if the page is attached
     * again. The page is then watched so that it is reported if it stays in memory after detach.
     */
    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Fills the nav title, the disclosure text, the button copy and the agreement HTML from the
     * response copy. Tapping a disclosure link opens that URL through the presenter.
     */
    override fun setupAdaptiveUi(confirmLoanData: ConfirmLoanData) {
        binding.navBar.setNavTitle(confirmLoanData.response.content.copy.title)
        val disclosures = binding.disclosures
        val disclosure = confirmLoanData.response.content.copy.disclosure
        setupDisclosureCopy(disclosures, disclosure) { disclosureUrl: String ->
            presenter.openDisclosure(disclosureUrl).addTo(presenter.disposables)
        }
        affirmCopyParser.renderTo(binding.button, confirmLoanData.response.content.copy.buttonCopy)
        setTilaWebviewContent(confirmLoanData.response.content.tila.html)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.button.setEnabled(enabled)
    }

    /**
     * setBusy and setProcessing both drive the same loading overlay.
     */
    override fun setBusy(busy: Boolean) {
        setLoading(busy)
    }

    override fun onPaymentOptionsLoaded(paths: List<FlowPath>) {
        throw NullPointerException()
    }

    override fun setProcessing(processing: Boolean) {
        setLoading(processing)
    }
}
