/*
 * Shows a campaign page inside an Android view using Compose, choosing the screen from the
 * presenter's campaign state and sending each tap back as an event. The presenter is built lazily
 * from the navigation path kept in the view's context. On attach, the view links itself to the
 * presenter, subscribes a consumer to the presenter's event stream and starts a load only if
 * nothing has been loaded yet. On detach, it clears those subscriptions. The top padding comes
 * from offsets reported to onChanged, and a spinner covers the content while the presenter or
 * setLoading asks for one.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import com.eldarix.pelvofen.implementation.calvafen.ui.nav.CalvaFenCampaignPagePath
import app.guarantee.decline.JaldelinView
import app.installment.action.ScreenFactory
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.dialogs.HomePathListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.VcnDialogHost
import app.ui.coroutineScope
import navigation3.getKey as getPath
import app.tabs.NavTab
import navigation3.NavigationMode
import app.telretix.TabsPathFactory
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.lazylist.LoadingBox
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.resources8.ChangeListener
import app.compose.lambda.BottomSheetScreen
import app.compose.lambda.LoadErrorScreen
import app.compose.lambda.PlaceholderScreen
import app.compose.lambda.calvafenSheet
import app.installment.action.SupportHost
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler
import vcn.VcnHandlerPage
import pelvofen.calvafen.CalvaFenCampaignState

/**
 * The view serves as its own host for dialogs, errors, snackbars and the VCN handler, and each of
 * those getters returns either this view or the one shared presenter.
 */
class CalvaFenCampaignPage constructor(
    context: Context,
    val attrs: AttributeSet?,
    private val presenterFactory: CalvaFenCampaignPresenter.CalvaFenCampaignPresenterFactory,
    private val navigationActionClickHandlerFactory: ScreenFactory,
    private val affirmThemeProvider: ArrayDispatcher,
    private val refWatcher: LeakWatcher,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val homePathProvider: TabsPathFactory,
    val experimentation: ExperimentRegistry
) : AbstractComposeView(
    context,
    attrs,
),
    FenviRixDialogHost,
    VcnDialogHost,
    ErrorHost,
    SupportHost,
    JaldelinView,
    ChangeListener,
    HomePathListener,
    VcnHandlerPage {

    // Path
    private val path: CalvaFenCampaignPagePath by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The cast throws ClassCastException if the context holds a different path type.
        // LazyThreadSafetyMode.NONE depends on first access coming from the main thread, as
        // Compose and view callbacks do.
        getPath(context) as CalvaFenCampaignPagePath
    }
    // Path

    // Presenter
    internal val presenter: CalvaFenCampaignPresenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The events property is declared below, but it is set during construction. It is
        // therefore ready whenever this lazy first runs after the page is built.
        // Loaded copies carry the campaign's run id; a link names the incentive and the surface
        // it came from, which the incentive's activation is sent with.
        presenterFactory.create(
            notificationCenterEventHandler = events,
            calvafenCampaignLoaded = path.calvafenCopiesLoaded,
            info = path.installmentInfo,
            scope = coroutineScope,
            navigationActionClickHandler = navigationActionClickHandlerFactory.create(coroutineScope, this),
            tulipRunId = path.calvafenCopiesLoaded?.tulipRunId ?: path.surface,
            tulipIncentiveName = path.incentiveName ?: path.calvafenCopiesLoaded?.tulipIncentiveName,
        )
    }
    // Presenter

    val events = UiEventHandler<CalvaFenCampaignPresenter.CalvaFenCampaignEvent>()

    // Top offset in pixels; the content is padded by it
    private var indexState by mutableIntStateOf(DEFAULT_STATE)
    /**
     * This is Compose state, so a change triggers recomposition of Content.
     */
    private val loading = mutableStateOf(false)

    /**
     * This flag is combined with the presenter's own showPageLoading, so the spinner shows if
     * either one is true; passing false here does not hide a load the presenter started.
     */
    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    @Composable
    override fun Content() {
        // The offset is in pixels, so 96 px at a density of 3.0 becomes 32 dp of top padding.
        val topPadding = with(LocalDensity.current) { indexState.toDp() }
        affirmThemeProvider.dispatch {
            // Any state not matched in the when below, such as DataNotLoaded, draws nothing inside
            // the box.
            LoadingBox(
                modifier = Modifier.fillMaxSize().padding(top = topPadding),
                loading = presenter.state.showPageLoading || loading.value,
                content = {
                    val page = this@CalvaFenCampaignPage
                    when (val state = presenter.state.calvaFenCampaignState) {
                        is CalvaFenCampaignState.DataLoaded -> {
                            // The shop and seen lambdas are keyed on state, so a new DataLoaded
                            // rebuilds them with its current shopCta, run id and incentive name;
                            // the exit lambda needs only the page.
                            calvafenSheet(
                                state.copiesData,
                                remember(page, state) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.ShopCtaClicked(state.copiesData.shopCta)) } },
                                remember(page) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.ExitCtaClicked) } },
                                remember(page, state) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.CalvafenCampaignPageSeen(state.tulipRunId, state.tulipIncentiveName)) } }
                            )
                        }

                        // While data is loading, closing the page is the only action offered.
                        CalvaFenCampaignState.DataLoading -> {
                            PlaceholderScreen(remember(page) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked) } })
                        }

                        // Close, retry and the error-seen report each go out as their own event,
                        // so the presenter decides what a retry does.
                        CalvaFenCampaignState.DataLoadError -> {
                            LoadErrorScreen(
                                navBarCloseClick = remember(page) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked) } },
                                tryAgainClick = remember(page) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.TryLoadingDataAgain) } },
                                onErrorPageSeen = remember(page) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnErrorPageSeen) } }
                            )
                        }

                        CalvaFenCampaignState.DataLoadedIneligible -> {
                            // Its call to action shops on the BUY tab, in place of this page.
                            BottomSheetScreen(
                                remember(page) { { page.events.onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked) } },
                                remember(page) { { page.showItem(homePathProvider.build(NavTab.BUY).first(), NavigationMode.REPLACE_CURRENT) } }
                            )
                        }

                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * The recycled flag is ignored; only the latest index sets the padding.
     */
    override fun onChanged(index: Int, recycled: Boolean) {
        indexState = index
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page is set before subscribing, so the presenter has its view before any event is
        // handled.
        presenter.page = this
        // The subscription goes into presenter.disposables, which onDetachedFromWindow clears, so
        // each attach adds exactly one live subscription.
        presenter.disposables += presenter.notificationCenterEventHandler.events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(CalvaFenCampaignEventConsumer(presenter))

        // Only DataNotLoaded starts a load, so reattaching after data loaded, failed or was found
        // ineligible keeps the current screen and does not fetch again.
        when (presenter.state.calvaFenCampaignState) {
            CalvaFenCampaignState.DataNotLoaded -> presenter.loadData()
            CalvaFenCampaignState.DataLoading,
            is CalvaFenCampaignState.DataLoaded,
            CalvaFenCampaignState.DataLoadError,
            CalvaFenCampaignState.DataLoadedIneligible -> null
        }
    }

    override fun onDetachedFromWindow() {
        // clear() drops the subscriptions but keeps the container usable, so the next attach can
        // add new ones.
        presenter.disposables.clear()
        // The detached view is handed to LeakCanary under the label Page, which reports it if it
        // is not garbage collected.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Both presenter getters return the same lazy instance that Content reads.
     */
    override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
        get() = presenter

    override val vcnHandlerPresenter: CalvaFenCampaignPresenter
        get() = presenter

    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    companion object {
        /**
         * A value of zero means no top padding until onChanged reports an offset.
         */
        private const val DEFAULT_STATE = 0
    }
}
