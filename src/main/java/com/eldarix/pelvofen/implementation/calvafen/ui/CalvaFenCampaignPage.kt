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
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import com.eldarix.pelvofen.implementation.calvafen.ui.nav.CalvaFenCampaignPagePath
import app.guarantee.decline.JaldelinView
import app.installment.action.ScreenFactory
import app.bottomsheet.DialogCallbacks
import app.dispatch.AddAchActions
import app.dispatch.AddCardActions
import app.dispatch.DeferredValueCallback
import app.dispatch.DispatchFunction
import app.dispatch.DispatchingCallback
import app.dispatch.NavigationCallback
import app.dispatch.PageActionCallback
import app.dispatch.CalvaFenDetailClick
import app.dispatch.CalvaFenOfferClick
import app.featureflags2.ExperimentRegistry
import app.dialogs.HomePathListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.VcnDialogHost
import flow.getCoroutineScope
import app.telretix.TabsPathFactory
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.lazylist.LoadingBox
import navigation3.NavigationHost
import app.ui.ErrorHost
import jaldelin.ObtainJaldelinPresenter
import jaldelin.VcnCardStateSheetHost
import app.compose.lambda.BottomSheetScreen
import app.compose.lambda.LoadErrorScreen
import app.compose.lambda.PlaceholderScreen
import screens.winbackSheet
import app.installment.action.SupportHost
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler
import vcn.VcnHandlerPage
import pelvofen.calvafen.CalvaFenCampaignState

/**
 * Compose-backed page. The path and presenter are built lazily on first use, not in the
 * constructor.
 */
class CalvaFenCampaignPage constructor(
    context: Context,
    val attrs: AttributeSet?,
    private val presenterFactory: CalvaFenCampaignPresenterFactory,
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
    VcnCardStateSheetHost,
    HomePathListener,
    VcnHandlerPage {

    // Path
    private val path: CalvaFenCampaignPagePath by lazy(mode = LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE has no locking, so first access must not race across threads.
        CalvaFenCampaignPagePath(context)
    }
    // Path

    // Presenter
    private val presenter: CalvaFenCampaignPresenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The events property is declared below, but it is set during construction. It is
        // therefore ready whenever this lazy first runs after the page is built.
        presenterFactory.create(
            events = events,
            calvafen = path.calvafenCopiesLoaded,
            installmentInfo = path.installmentInfo,
            scope = getCoroutineScope(),
            actionHandler = navigationActionClickHandlerFactory.create(getCoroutineScope(), this),
            incentiveName = path.incentiveName,
            surface = path.surface
        )
    }
    // Presenter

    val events = UiEventHandler<CalvaFenPopupEvent>()

    // Top offset in pixels; the content is padded by it
    private var indexState by mutableIntStateOf(DEFAULT_STATE)
    /**
     * This is a plain field, not Compose state, so a change is only seen when Content next
     * recomposes.
     */
    private var loading = false

    /**
     * This flag is ORed with presenter.state.isLoading, so either source can show the loading
     * indicator.
     */
    override fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    @Composable
    override fun Content() {
        // The stored pixel offset is converted to dp with the current density, e.g. 84 px at
        // density 2.0 gives 42 dp of top padding.
        val topPadding = with(LocalDensity.current) { indexState.toDp() }
        affirmThemeProvider.dispatch {
            LoadingBox(
                modifier = Modifier.fillMaxSize().padding(top = topPadding),
                loading = presenter.state.isLoading || loading,
                content = {
                    val page = this@CalvaFenCampaignPage
                    when (val state = presenter.state.state) {
                        is CalvaFenCampaignState.DataLoaded -> {
                            // Callbacks are remembered against page and state, so a new DataLoaded
                            // rebuilds them and other recompositions reuse them.
                            winbackSheet(
                                state.copiesData,
                                remember(page, state) { CalvaFenOfferClick(page, state) },
                                remember(page) { DispatchFunction(page, 0) },
                                remember(page, state) { CalvaFenDetailClick(page, state) }
                            )
                        }

                        CalvaFenCampaignState.DataLoading -> {
                            PlaceholderScreen(remember(page) { DispatchingCallback(page, 0) })
                        }

                        CalvaFenCampaignState.DataLoadError -> {
                            LoadErrorScreen(
                                onRetryClicked = remember(page) { NavigationCallback(page, 0) },
                                onCloseClicked = remember(page) { AddCardActions(page, 0) },
                                onContactSupportClicked = remember(page) { PageActionCallback(page, 0) }
                            )
                        }

                        CalvaFenCampaignState.DataLoadedIneligible -> {
                            BottomSheetScreen(
                                remember(page) { AddAchActions(page, 0) },
                                remember(page) { DeferredValueCallback(page, 0) }
                            )
                        }

                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * Writing the mutable int state triggers recomposition with the new top padding.
     */
    override fun onChanged(index: Int, recycled: Boolean) {
        indexState = index
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page is bound before subscribing, so events consumed afterwards see presenter.page
        // set.
        presenter.page = this
        presenter.disposables += presenter.eventRelay.events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(CalvaFenCampaignEventConsumer(presenter))

        // Data loads only from DataNotLoaded. On reattach, any other state is kept without
        // refetching.
        when (presenter.state.state) {
            CalvaFenCampaignState.DataNotLoaded -> presenter.loadData()
            CalvaFenCampaignState.DataLoading,
            is CalvaFenCampaignState.DataLoaded,
            CalvaFenCampaignState.DataLoadError,
            CalvaFenCampaignState.DataLoadedIneligible -> null
        }
    }

    override fun onDetachedFromWindow() {
        // clear() keeps the CompositeDisposable usable for the next attach, unlike dispose().
        presenter.disposables.clear()
        // Once detached, the page is expected to become collectible, so it is handed to the leak
        // watcher.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * The same presenter serves every host interface this page implements.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    override val vcnHandlerPresenter: CalvaFenCampaignPresenter
        get() = presenter

    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    companion object {
        /**
         * The zero default means no top offset until onChanged reports one.
         */
        private const val DEFAULT_STATE = 0
    }
}
