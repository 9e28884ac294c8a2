/*
 * Hosts the loans manage page as a Compose view inside the home tab. It builds one presenter on
 * demand, renders that presenter's view state through the ManageV2 composable, and wraps each UI
 * callback in a ViewEvent sent back to the presenter. ViewEvent.Load is sent when the tab is
 * shown, when the hosting activity resumes and on retry. The presenter is attached when the view
 * attaches to the window and detached when it leaves, and the resume observer is registered only
 * between those two points.
 */
package com.eldarix.loans.implementation.hometab.managev2

import activityutil.findActivity
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.eldarix.loans.implementation.hometab.LoansHomeTab
import com.eldarix.loans.implementation.hometab.ViewEvent
import navigation3.NavigationHost
import com.eldarix.superapp.api.SuperAppHomePath
import settings.confirmation.ConfirmationPathProvider
import copy.CopyMapper
import dialogs.DialogManager
import errors.ErrorHandlingView
import app.featureflags2.ExperimentRegistry as Experimentation
import experiments.LoansExperiment
import home.HomeDelegate
import app.tabs.HomePathProvider
import home.HomeTabView
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import links.LinkHost
import links.LinkView
import app.lazylist.LoadingBox
import loansshop.LoansShopSectionHandler
import loanstracking.managePage
import manageui.ManageV2
import app.ui.PageView
import flow.PathResolver
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import product.ProductArea
import sections.ShopSectionInteractor
import shop.ShopActionClickHandlerFactory
import shop.ShopActionView
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway
import ui.BaseActivity

/**
 * Implements several view interfaces so that this one instance can serve as the shop action view,
 * link view, error view and Jaldelin view, which is why createPresenter hands the page itself to
 * the click handler factory.
 */
class ManageV2Page(
    context: Context,
    attrs: AttributeSet?,
    override val trackingGateway: TrackingGateway,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val homePathProvider: HomePathProvider,
    val experimentation: Experimentation,
    override val confirmationPathProvider: ConfirmationPathProvider,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    private val loansShopSectionHandlerFactory: LoansShopSectionHandler.LoansShopSectionHandlerFactory,
    private val presenterFactory: ManageV2Presenter.ManageV2PresenterFactory,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val copyMapper: CopyMapper,
) : AbstractComposeView(context, attrs),
    LoansHomeTab.Page,
    HomeTabView,
    ObtainJaldelinView,
    LinkView,
    LinkHost,
    ShopActionView,
    ErrorHandlingView,
    PageView {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var delegate: HomeDelegate

    /**
     * The cast throws ClassCastException if PathResolver returns any other path type. NONE mode
     * does no locking, so first access from two threads at once could compute the value twice.
     */
    private val path: SuperAppHomePath by lazy(LazyThreadSafetyMode.NONE) { createPath(context) }
    /**
     * Built on first use by whichever comes first: Content, onTabShown, onAttachedToWindow or
     * obtainJaldelinPresenter. All later calls share this one instance.
     */
    private val presenter: ManageV2Presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter(this) }

    override val viewGroup: ViewGroup
        get() = this

    // Reloads the page whenever the hosting activity resumes.
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            presenter.onEvent(ViewEvent.Load)
        }
    }

    /**
     * Builds the chain click handler, then section handler, then section interactor, using this
     * page as the view and LOANS as the product area. Reading page.path here also forces the path
     * lazy to resolve.
     */
    private fun createPresenter(page: ManageV2Page): ManageV2Presenter {
        val shopActionClickHandler = shopActionClickHandlerFactory.create(page, ProductArea.LOANS)
        val loansShopSectionHandler = loansShopSectionHandlerFactory.create(shopActionClickHandler)
        val shopSectionInteractor = ShopSectionInteractor(loansShopSectionHandler, page.trackingGateway)
        return presenterFactory.create(shopSectionInteractor, page.path)
    }

    private fun createPath(context: Context): SuperAppHomePath {
        return PathResolver.resolvePath(context) as SuperAppHomePath
    }

    /**
     * isTabShownBefore is ignored, so every showing records the page view and impression again and
     * reloads.
     */
    override fun onTabShown(isTabShownBefore: Boolean) {
        trackingGateway.trackPageView(managePage())
        trackingGateway.track(
            event = AnalyticsEvent2.IA_MANAGE_PAGE_IMPRESSION,
            properties = mapOf("modules" to "repayment"),
        )
        experimentation.resolveVariant(LoansExperiment.MAYFLOWER_HOME_MANAGE_ON, true)
        presenter.onEvent(ViewEvent.Load)
    }

    /**
     * Host inset changes need no handling here.
     */
    override fun onInsetsChanged(top: Int, bottom: Int, isFullScreen: Boolean) = Unit

    /**
     * Host loading changes are ignored because Content shows its own loading state through
     * LoadingBox.
     */
    override fun onLoadingChanged(isLoading: Boolean) = Unit

    @Composable
    override fun Content() {
        // remember keeps the same view state across recompositions, so the presenter is asked for
        // it only once per composition.
        val viewState = remember { presenter.createViewState() }
        affirmThemeProvider.dispatch {
            val state = viewState.products
            // The loading overlay is on only while Data or Empty content is refreshing. Any other
            // state passes false.
            LoadingBox(
                state is ManageV2Products.Content.Data && state.isRefreshing ||
                    state is ManageV2Products.Content.Empty && state.isRefreshing,
            ) {
                // Each callback only wraps its argument in the matching ViewEvent, so all handling
                // lives in the presenter.
                ManageV2(
                    state = viewState.products,
                    copyMapper = this@ManageV2Page.copyMapper,
                    onRetry = { presenter.onEvent(ViewEvent.Load) },
                    onSectionInteraction = { section ->
                        presenter.onEvent(ViewEvent.TrackSectionInteraction(section))
                    },
                    onSectionImpression = { section ->
                        presenter.onEvent(ViewEvent.TrackSectionImpression(section))
                    },
                    onCarouselInteraction = { id1 ->
                        presenter.onEvent(ViewEvent.TrackCarouselInteraction(id1))
                    },
                    onDrawerImpression = {
                        presenter.onEvent(ViewEvent.TrackDrawerImpression)
                    },
                    onTabSelected = { filter ->
                        presenter.onEvent(ViewEvent.TabSelected(filter))
                    },
                    onEmptyStateButtonClicked = { emptyState ->
                        presenter.onEvent(ViewEvent.EmptyStateButtonClicked(emptyState))
                    },
                    onTasksCarouselScrolled = {
                        presenter.onEvent(ViewEvent.TaskCarouselScrolled(it))
                    },
                    onTaskClicked = {
                        presenter.onEvent(ViewEvent.TaskClicked(it))
                    },
                    onAlertClicked = {
                        presenter.onEvent(ViewEvent.AlertClicked(it))
                    },
                )
            }
        }
    }

    /**
     * Returns the same lazy presenter, so reading this property creates the presenter if nothing
     * else has yet.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching comes before adding the observer because addObserver immediately replays the
        // current lifecycle state. If the activity is already resumed, onResume fires at once and
        // its Load must reach an attached presenter. If the activity is not a BaseActivity, no
        // observer is added and resumes never reload the page.
        presenter.onAttach(this)
        val lifecycleOwner = findActivity(context) as? BaseActivity
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (findActivity(context) as? BaseActivity)?.lifecycle?.removeObserver(lifecycleObserver)
        // Asks the ref watcher to report this view if it is still reachable after detaching.
        refWatcher.watch(this, "Page")
        // The observer has already been removed, so a later activity resume cannot send Load to
        // the detached presenter.
        presenter.onDetach()
    }
}
