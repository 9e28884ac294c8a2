/*
 * A Compose-backed Android view that acts as the loan amount page of a checkout flow. It reads its
 * navigation key from the context to get the loan data, product area and coordinator. It builds
 * two presenters lazily, each with itself as the page, and renders LoanAmountScreen from the
 * amount presenter's state holder, with UI events sent through amountRelay. Attaching to the
 * window wires both presenters, subscribes to amount changes and logs presentation analytics.
 * Going back logs the dismissal, starts a checkout cancel and navigates back.
 */
package com.eldarix.checkout.implementation.compose.pages

import amount.AmountUpdateConsumer
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.checkout.implementation.LoanAmountPageV2Path
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.ui.widget.InfoMessageTextView
import coordinator.LoanCoordinator
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation3.NavigationHost
import navigation3.getKey
import flow.FlowNavigationPage
import app.tabs.HomePathProvider
import homeprovider.HomePathProviderImpl
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import loan.LoanPathInfo
import loansubmit.CheckoutFlowType
import loansubmit.LoanAmountView
import loansubmit.LoanSubmitCompleteCallback
import loansubmit.LoanSubmitPresenter
import paths.PageOptions as NavigationPath
import page.PageView
import jaldelin.JaldelinEventsView
import relay.AmountRelay
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import ui.AmountEvent
import ui.LoanAmountScreen

/**
 * Loan amount page whose content is rendered as a Jetpack Compose composable.
 *
 * @param context android Context object
 * @param refWatcher watches the page once it is detached
 * @param affirmThemeProvider theme wrapped around the page content
 * @param loanSubmitPresenterFactory loan submission presenter factory
 * @param errorUtils error utility object used for error handling
 * @param experimentation experimentation object
 * @param flowNavigation flow navigation object
 */
internal class LoanAmountPageV2(
    context: Context,
    attributeSet: AttributeSet?,
    private val refWatcher: ReferenceWatcher,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenterFactory: LoanAmountPresenter.PresenterFactory,
    private val loanSubmitPresenterFactory: LoanSubmitPresenter.LoanSubmitPresenterFactory,
    private val errorUtils: ErrorUtils,
    val experimentation: Experimentation,
    homePathProvider: HomePathProviderImpl,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
) : AbstractComposeView(context, attributeSet),
        LoanAmountPresenter.Page,
        LoanAmountView,
        LoanSubmitPresenter.Page,
        JaldelinEventsView,
        PageView,
        FlowNavigationPage {

    val homePathProvider: HomePathProvider = homePathProvider

    /**
     * Resolved once from the context and reused by the checks below. loanPath and productArea read
     * it while the page is being built, so the key is already resolved by the time construction
     * ends.
     */
    private val path: NavigationPath by lazy(LazyThreadSafetyMode.NONE) {
        getKey(context)
    }

    /**
     * Construction fails with UnsupportedOperationException unless the key is a
     * LoanAmountPageV2Path, so this page can only be built for that path.
     */
    val loanPath: LoanPathInfo = run {
        val path = path
        if (path !is LoanAmountPageV2Path) {
            throw UnsupportedOperationException("Unsupported path: $path")
        }
        path.data
    }

    /**
     * Handed to LoanAmountScreen in Content, so the screen's AmountEvent values come out through
     * this relay.
     */
    val amountRelay = AmountRelay<AmountEvent>()
    val productArea: ProductArea = run {
        val path = path
        if (path !is LoanAmountPageV2Path) {
            throw UnsupportedOperationException("Unsupported path: $path")
        }
        path.productArea
    }

    /**
     * Lazy, so `this` is passed only after construction. It is created on first use, normally in
     * onAttachedToWindow or onBackPressed.
     */
    private val loanSubmitPresenter: LoanSubmitPresenter by lazy(LazyThreadSafetyMode.NONE) {
        loanSubmitPresenterFactory.create(this)
    }

    private val presenter: LoanAmountPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(this)
    }

    /**
     * Unlike loanPath, this getter checks the key again on each read instead of caching the
     * result.
     */
    val loanCoordinator: LoanCoordinator
        get() {
            val path = path
            if (path !is LoanAmountPageV2Path) {
                throw UnsupportedOperationException("Unsupported path: $path")
            }
            return path.loanCoordinator
        }

    override fun setSubmitEnabled(enabled: Boolean) {
        val viewState = presenter.stateHolder
        // The positional argument to copy fills the state's first constructor parameter, and all
        // other fields keep their current values.
        viewState.state.value = viewState.currentState().copy(enabled)
    }

    override fun onBackRequested() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        val presenter = presenter
        presenter.analytics.track(
            AnalyticsEvent2.VCN_FLOW_DISMISSED,
            mapOf("merchant_ari" to presenter.merchantAri()),
        )
        presenter.analytics.trackTap("loan_amount_back_tapped", merchantAri = presenter.merchantAri())
        val loanSubmitPresenter = loanSubmitPresenter
        // The cancel subscription is kept in the submit presenter's disposables. Failures go to
        // onError and then to errorUtils.
        loanSubmitPresenter.disposables += loanSubmitPresenter.checkoutRepository.cancelCheckout()
            .subscribeBy(
                onError = { error -> this.onError(error) },
                onComplete = LoanSubmitCompleteCallback(loanSubmitPresenter),
            )
        // Navigation does not wait for the cancel to finish, and the result of navigateBack is
        // returned as this method's result.
        return flowNavigation.navigateBack(context)
    }

    @Composable
    override fun Content() {
        // remember keeps the same state holder across recompositions, so the presenter is looked
        // up once per composition.
        val viewState = remember { presenter.stateHolder }

        affirmThemeProvider {
            LoanAmountScreen(
                viewState = viewState.currentState(),
                relay = amountRelay,
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout-editor previews, no presenter is created and no analytics are sent.
        if (isInEditMode) return
        val presenter = presenter
        // The page reference is set again on each attach, so the presenter calls back into the
        // view that is currently attached.
        presenter.page = this
        // Amount changes are produced on the background scheduler and delivered to
        // AmountUpdateConsumer on the main scheduler.
        presenter.disposables += presenter.amountInteractor.amountChanges
            .subscribeOn(presenter.backgroundScheduler)
            .observeOn(presenter.mainScheduler)
            .subscribe(AmountUpdateConsumer(presenter))
        val origin = when (val flowType = presenter.flowType) {
            is CheckoutFlowType.VirtualCard -> flowType.checkout.origin
        }
        // The same origin value is reported under both "origin" and "subpath".
        val properties = mutableMapOf(
            "origin" to origin.analyticsValue(),
            "subpath" to origin.analyticsValue(),
            "merchant_ari" to presenter.merchantAri(),
        )
        presenter.analytics.track(AnalyticsEvent2.VCN_AMOUNT_PRESENTED, properties)
        presenter.analytics.trackImpression("vcn_loan_amount_impressed", merchantAri = presenter.merchantAri())
        // This may be the point where the submit presenter is first created.
        loanSubmitPresenter.page = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The page is watched once it is detached, before the e calls on both presenters'
        // disposables.
        refWatcher.watch(this, "Page")
        presenter.disposables.e()
        loanSubmitPresenter.disposables.e()
    }

    override fun onError(error: Throwable) {
        errorUtils.handleError(error)
    }

    override fun showMessage(message: AffirmCopy, type: InfoMessageTextView.Type) {
        val viewState = presenter.stateHolder
        // The type argument is not used here; only the message goes to the state holder.
        viewState.showMessage(message)
    }

    /**
     * Resume and pause need no work on this page.
     */
    override fun onResume() { /* no-op */ }
    override fun onPause() { /* no-op */ }
}
