/*
 * Hosts the loan amount entry screen as a Compose view tied to two presenters: a
 * LoanAmountPresenter that owns the view model, event handling and tracking, and a
 * LoanSubmitPresenter that works with the checkout coordinator. Both are built lazily from the
 * LoanAmountPagePath in the context's navigation key, and building the first also builds the
 * second. Attaching binds both presenters to the page, routes UI events to UiEventConsumer, tracks
 * the impression and may fetch current prequals; detaching clears both presenters' disposables.
 * The remaining view methods mostly forward loading, error and CTA state into the view model.
 */
package com.eldarix.checkout.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import com.eldarix.checkout.implementation.LoanAmountPagePath
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.ui.widget.InfoMessageTextView
import directdeposit.callbacks.MerchantPaymentListener as LoanCoordinator
import designsystem.PageSurface
import com.eldarix.dialogutils.DialogOptions
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider as DefaultHomePathProvider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import keyboard.KeyboardAwarePage
import app.checkout.LoanAmountPageData as LoanAmountConfig
import app.amount.events.AmountEntryEvent
import app.amount.events.AmountEntryScreen
import app.help.HelpView
import checkout.flow.CheckoutPfData.CheckoutPfLoanAmountData
import checkout.flow.LoanAmountPresenter as LoanSubmitPresenter
import app.renlevel.UiEventConsumer
import app.ui.FlowHost
import events.UiEventHandler
import navigation3.getKey
import navigation3.NavigationHost
import navigation3.Dismissible as BackHandlingPage
import paths.PageOptions
import com.squareup.leakcanary.RefWatcher
import app.renlevel.JaldelinResponseConsumer
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
public class LoanAmountPage(
    context: Context,
    attrs: AttributeSet?,
    val refWatcher: RefWatcher,
    val affirmThemeProvider: AffirmThemeProvider,
    val presenterFactory: LoanAmountPresenter.Factory,
    val loanSubmitPresenterFactory: LoanSubmitPresenter.LoanAmountPresenterFactory,
    val errorUtils: ErrorUtils,
    val homePathProvider: DefaultHomePathProvider,
    override val flowNavigation: NavigationHost,
    val dialogManager: DialogManager,
    val experimentation: Experimentation
) : AbstractComposeView(context, attrs), BackHandlingPage, LoanSubmitPresenter.LoanAmountView, FlowHost,
    HelpView, KeyboardAwarePage {

    /**
     * Resolved once from the context's navigation key. The initializers of loanConfig and
     * productArea read it while the page is being constructed, so a key that is not a
     * LoanAmountPagePath throws UnsupportedOperationException from the constructor.
     */
    private val path: PageOptions by lazy(LazyThreadSafetyMode.NONE) { getKey(context) }

    /**
     * path is a delegated property, so Kotlin cannot smart-cast it after the is check, and each
     * branch casts explicitly.
     */
    val loanConfig: LoanAmountConfig =
        when (path) {
            is LoanAmountPagePath -> {
                (path as LoanAmountPagePath).pageData
            }
            else -> {
                throw UnsupportedOperationException("Unsupported path: $path")
            }
        }

    /** Relay for the events of this page. */
    val events: UiEventHandler<AmountEntryEvent> = UiEventHandler()

    val productArea: ProductArea =
        when (path) {
            is LoanAmountPagePath -> (path as LoanAmountPagePath).productArea
            else -> throw UnsupportedOperationException("Unsupported path: $path")
        }

    private val presenter: LoanAmountPresenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        createPresenter(this)
    }

    private val loanSubmitPresenter: LoanSubmitPresenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        createLoanSubmitPresenter(this)
    }

    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    /**
     * This is a getter, not a stored value, so each read repeats the type check on the cached
     * path.
     */
    val loanCoordinator: LoanCoordinator
        get() = when (path) {
            is LoanAmountPagePath -> (path as LoanAmountPagePath).pfCoordinator
            else -> throw UnsupportedOperationException("Unsupported path: $path")
        }

    override fun onBackPressed(): Boolean {
        val presenter = this.presenter
        presenter.trackingGateway.trackEvent(
            AnalyticsEvent2.VCN_FLOW_DISMISSED,
            mapOf("merchant_ari" to presenter.merchantAri),
        )
        presenter.trackingGateway.trackEvent("loan_amount_back_tapped", merchantAri = presenter.merchantAri)
        // The loadCheckout subscription is kept in the submit presenter's disposables, so clearing
        // them in onDetachedFromWindow disposes it; navigateBack's result is returned without
        // waiting for it.
        val loanSubmitPresenter = this.loanSubmitPresenter
        // The coordinator's loadCheckout ends the checkout flow (exit_flow); its result goes to the
        // submit presenter's result handler.
        loanSubmitPresenter.disposables += loanSubmitPresenter.checkoutCoordinator.loadCheckout()
            .subscribeBy(onSuccess = loanSubmitPresenter.pfResultHandler::handlePfResult)
        return flowNavigation.navigateBack(context)
    }

    /**
     * Toggles the view model's content loading, which is separate from the full-page loading of
     * showLoading and hideLoading and from the CTA loading of setCTAButtonLoading.
     */
    override fun setLoading2(isLoading: Boolean) {
        presenter.viewModel.setLoadingContent(isLoading)
    }

    @Composable
    override fun Content() {
        // remember keeps the view model from the first composition, and reading selectedIndex
        // below makes each keyboard height change recompose the content.
        val viewModel = remember { presenter.viewModel }
        affirmThemeProvider.dispatch(arrayOf()) {
            // Converts the stored pixel value to dp for the page content
            val offset = with(LocalDensity.current) { selectedIndex.intValue.toDp() }
            PageSurface {
                AmountEntryScreen(viewModel.getState(), events, offset)
            }
        }
    }

    fun hideLoading() {
        presenter.viewModel.hideFullPageLoading()
    }

    override fun onKeyboardHeightChanged(height: Int, isVisible: Boolean) {
        selectedIndex.intValue = height
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode, such as a layout preview, the method stops here, so no presenter is built,
        // no events are subscribed and nothing is tracked.
        if (this.isInEditMode) return

        val presenter = this.presenter
        presenter.page = this
        val ioScheduler = presenter.ioScheduler
        val uiScheduler = presenter.mainScheduler
        val disposables = presenter.disposables
        disposables += events.events.subscribeOn(ioScheduler).observeOn(uiScheduler)
            .subscribe(UiEventConsumer(presenter))
        // The origin's name is sent under both the origin and subpath keys, together with the
        // merchant ari.
        val origin = presenter.loanAmountData.loanAmountPageData.origin
        val properties = mutableMapOf(
            "origin" to origin.name,
            "subpath" to origin.name,
            "merchant_ari" to presenter.merchantAri
        )
        presenter.trackingGateway.trackEvent(AnalyticsEvent2.VCN_AMOUNT_PRESENTED, properties)
        presenter.trackingGateway.trackScreenView("vcn_loan_amount_impressed")
        // Prequals are fetched only when the state allows showing them; doFinally resets the
        // loading flag that doOnSubscribe set, whether the call succeeds, fails or is disposed.
        if (presenter.viewModel.getState().currentPrequalsData.canShowCurrentPrequals) {
            disposables += presenter.guaranteeGateway.getCurrentPrequals(presenter.merchantAri)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { presenter.viewModel.setCurrentPrequalsLoading(true) }
                .doFinally { presenter.viewModel.setCurrentPrequalsLoading(false) }
                .subscribe(JaldelinResponseConsumer(presenter))
        }
        // The submit presenter already exists here, because creating presenter built it, but it is
        // given the page only after the event and prequals subscriptions are set up.
        loanSubmitPresenter.page = this
    }

    override fun onDetachedFromWindow() {
        // After leak watching, both presenters' subscriptions are cleared, including any
        // loadCheckout started by onBackPressed and any pending prequals fetch.
        super.onDetachedFromWindow()

        refWatcher.watch(this, "Page")

        presenter.disposables.clear()
        loanSubmitPresenter.disposables.clear()
    }

    fun showLoading() {
        presenter.viewModel.showFullPageLoading()
    }

    fun showInfoMessage(message: AffirmCopy, type: InfoMessageTextView.MessageType) {
        // The message is stored as the view model's error message, which onSubmit clears.
        presenter.viewModel.setErrorMessage(message)
    }

    override fun setCTAButtonLoading(isLoading: Boolean) {
        presenter.viewModel.setCtaLoading(isLoading)
    }

    fun showError() {
        errorUtils.showError(null)
    }

    /**
     * Closes the dialog this page's dialogManager holds, once a submit's result is in.
     */
    fun showDialog(): Unit {
        DialogOptions.DialogHelper.dismiss(dialogManager)
    }

    /** A new submit clears the previous error message. */
    fun onSubmit() {
        presenter.viewModel.clearErrorMessage()
    }

    companion object {

        /** Creates a presenter bound to [page]. */
        @JvmStatic
        fun createPresenter(page: LoanAmountPage): LoanAmountPresenter {
            // Reading page.loanSubmitPresenter here initializes that lazy property, so the loan
            // presenter is handed the same submit presenter instance the page uses.
            val inputModel = CheckoutPfLoanAmountData(page.loanConfig, page.loanCoordinator)
            return page.presenterFactory.create(
                inputModel, page.events,
                page.loanSubmitPresenter, page.productArea
            )
        }

        /** Creates a loan submit presenter bound to [page]. */
        @JvmStatic
        fun createLoanSubmitPresenter(page: LoanAmountPage): LoanSubmitPresenter {
            // Repeats the check in the loanCoordinator getter and throws
            // UnsupportedOperationException with the path when it is not a LoanAmountPagePath.
            val loanCoordinator =
                when (page.path) {
                    is LoanAmountPagePath -> {
                        (page.path as LoanAmountPagePath).pfCoordinator
                    }
                    else -> throw UnsupportedOperationException("Unsupported path: ${page.path}")
                }
            return page.loanSubmitPresenterFactory.create(loanCoordinator)
        }

        const val zero: Int = 0
    }
}
