/*
 * Android view that shows a virtual card page and hands its state and events to a Compose screen.
 * The init block stores the constructor dependencies, the navigation path is read from the
 * context, and the presenter is built lazily from that path, the page's event handler and the
 * sub-path. Attaching to a window starts a latency trace, sets the card and shows the page through
 * the presenter. Detaching disposes the presenter and the countdown, then hands the view to the
 * leak watcher. showCardDetails replaces this page with a confirmation page, and onChanged feeds a
 * position into the content's top padding.
 */
package com.eldarix.virtualcard.implementation

import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import settings.confirmation.ConfirmationPathProvider
import app.network.core.ErrorToastHandler
import app.performance.PerformanceTracker
import app.resources8.StringIds
import app.shopping.checkout.OriginSource
import app.telemetry.vcn.VcnLatencyTraceName
import app.virtualcard.VirtualCardOrigin
import app.virtualcard.StringIds as VirtualCardStringIds
import theme.AppTheme as AffirmTheme
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import io.reactivex.rxjava3.disposables.Disposable
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as pathFrom
import paths.PageOptions
import app.vcn.page.GooglePayPresenter
import app.vcn.page.VirtualCardWalletView
import events.UiEventHandler as ViewEvents
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.resources8.ChangeListener

class VcnDisplayPage(
    context: Context,
    attrs: AttributeSet?,
    affirmThemeProvider: ArrayDispatcher,
    errorUtils: ErrorToastHandler,
    flowNavigation: NavigationHost,
    presenterFactory: VirtualCardPresenter.PresenterFactory,
    confirmationPathProvider: ConfirmationPathProvider,
    dialogManager: DialogCallbacks,
    trackingGateway: CombinedAnalyticsTracker,
    refWatcher: LeakWatcher,
    performanceTracker: PerformanceTracker,
) : VirtualCardWalletView<VirtualCardPresenter>(
    context, attrs, dialogManager, errorUtils, refWatcher,
), ChangeListener {
    /**
     * Lazy because path and pageEvents are declared below and are still unset when this line's
     * initializer runs; the first read, from Content or onAttachedToWindow, builds the presenter.
     * NONE mode does no locking, so every read must stay on one thread.
     */
    private val presenter: VirtualCardPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(path.origin, path.canAutofill, path.vcnDisplayInfo, path.vcn, pageEvents, getSubPath())
    }

    private val flowNavigationHost: NavigationHost
    private val confirmationPathProvider: ConfirmationPathProvider
    private val presenterFactory: VirtualCardPresenter.PresenterFactory
    private val themeProvider: ArrayDispatcher
    private val refWatcher: LeakWatcher
    /**
     * Compose state, so each new value from onChanged recomposes Content, where it is read as a
     * pixel count.
     */
    private var selectedIndex by mutableIntStateOf(0)
    private val gateway: CombinedAnalyticsTracker
    /**
     * The context's navigation key must be a VcnDisplayPath, or this cast throws while the view is
     * being built.
     */
    private val path: VcnDisplayPath = pathFrom(context) as VcnDisplayPath
    val pageEvents = ViewEvents<GooglePayPresenter.ViewAction>()

    private val performanceTracker: PerformanceTracker

    override val flowNavigation: NavigationHost
        get() = flowNavigationHost

    /**
     * A merchant-details origin maps to the in-store source; every other origin maps to the
     * browser source.
     */
    override fun getSubPath(): String {
        return when (path.origin) {
            is VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin -> {
                OriginSource.IN_STORE.value
            }

            else -> {
                OriginSource.BROWSER.value
            }
        }
    }

    override val trackingGateway: CombinedAnalyticsTracker
        get() = gateway

    override fun onChanged(position: Int, initialValue: Boolean) {
        selectedIndex = position
    }

    /**
     * With pageOptions, the confirmation gets body text and an autopay primary button wired to
     * those options; with null, only the header is shown. Either way the confirmation replaces
     * this page instead of stacking on top of it.
     */
    override fun showCardDetails(pageOptions: PageOptions?) {
        val resources = context.resources
        val header: String = resources.getString(VirtualCardStringIds.vcn_processed_success)
        val confirmationPath = pageOptions?.let { events ->
            confirmationPathProvider.bodyWithPrimaryButton(
                header,
                context.getString(payment.PaymentSuccessIds.payment_success_subtext),
                context.getString(payment.PaymentSuccessIds.payment_success_enable_autopay),
                context.getString(StringIds.not_now),
                events
            )
        } ?: confirmationPathProvider.confirmationPath(header)

        flowNavigation.navigate(context, confirmationPath, NavigationMode.REPLACE_CURRENT)
    }

    @Composable
    override fun Content() {
        // Kept across recompositions; the first read also creates the presenter if nothing has
        // created it yet.
        val pageState = remember {
            presenter.viewModel
        }
        themeProvider.dispatch {
            // The position is treated as pixels: position 6 at density 2 gives 3 dp, which is
            // passed on as cornerRadius and used as top padding.
            val dp = with(LocalDensity.current) { selectedIndex.toDp() }
            AffirmTheme {
                VcnDisplayContent(
                    pageState,
                    this@VcnDisplayPage,
                    cornerRadius = dp.value
                ).Content()
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        presenter.viewModel.setLoading(loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews get no trace, no card and no presenter.
        if (isInEditMode) {
            return
        }
        performanceTracker.beginTracking(VcnLatencyTraceName.instance)
        setVirtualCard(
            virtualCard = path.vcn,
        )
        basePresenter = presenter
        presenter.showPage(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter and the countdown are disposed before the leak watcher is told to expect
        // this view to be collected.
        presenter.dispose()
        countdownDisposable?.dispose()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    init {
        this.flowNavigationHost = flowNavigation
        this.confirmationPathProvider = confirmationPathProvider
        this.presenterFactory = presenterFactory
        this.themeProvider = affirmThemeProvider
        this.gateway = trackingGateway
        this.refWatcher = refWatcher
        this.performanceTracker = performanceTracker
    }

    // Replacing the countdown disposes the previous one.
    private var countdownDisposable: Disposable? by object : ObservableProperty<Disposable?>(null) {
        // Runs after every assignment, including null, so the held value is disposed whenever it
        // is replaced or cleared.
        override fun afterChange(property: KProperty<*>, oldValue: Disposable?, newValue: Disposable?) {
            oldValue?.dispose()
        }
    }

    companion object {

        /* Gives the page content access to the private presenter. */
        fun presenterFor(page: VcnDisplayPage) = page.presenter
    }
}
