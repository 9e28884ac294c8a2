/*
 * Compose page for the details of one recurring transfer. Its ids come from the
 * MelmeRenDetailsPath stored in the view context. It creates its view model lazily from those ids
 * and a shared UI event handler. On attach, it links the view model to this page, routes UI events
 * to a consumer and starts the load. On detach, it drops those subscriptions.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.path.MelmeRenDetailsPath
import app.bottomsheet.DialogCallbacks
import events.UiEventHandler
import flow.Flow
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher

class MelmeRenDetailsPageContainer(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: RefWatcher,
    private val presenterFactory: MelmeRenDetailsViewModel.PresenterFactory,
    private val affirmThemeProvider: ArrayDispatcher,
) : AbstractComposeView(context, attrs), Dismissible, FlowHost, ResponseCallbacks, ErrorHost {

    /**
     * The same handler instance is given to the view model and to the composable content. That
     * way, events the content emits reach the consumer subscribed on attach.
     */
    private val uiEvents =
        UiEventHandler<MelmeRenDetailsViewModel.MelmeRenDetailsEvent>()
    /**
     * NONE skips locking, so this is only safe while view code touches it from a single thread.
     * The !! throws if the context holds no MelmeRenDetailsPath.
     */
    private val path: MelmeRenDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
        Flow.getKey<MelmeRenDetailsPath>(context)!!
    }
    /**
     * Built on first access from either Content or attach. Creating it reads `path`, so the path
     * key must already be in the context.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter(this) }

    @Composable
    override fun Content() {
        // The view model's current state is read each time Content runs, and only its details part
        // is handed to the content.
        val uiState = presenter.state.value

        affirmThemeProvider.dispatch {
            content(uiEvents, uiState.melmeRenDetailsState)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resolves the lazy view model once for the rest of this method.
        val presenter = this.presenter
        // The page is linked before subscribing and loading, so results from either step can reach
        // it.
        presenter.page = this
        // UI events are collected on the io scheduler and handled on the ui scheduler
        val disposable = presenter.uiEventHandler.events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(MelmeRenDetailsEventConsumer(presenter))
        // Tied to the view model's composite, which is cleared on detach.
        presenter.disposables.add(disposable)
        // The load starts only after the event subscription is in place.
        presenter.loadMelmeRen()
    }

    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        // The view model itself is kept by the lazy delegate. A later attach reuses it, re-links
        // the page, subscribes again and reloads.
        presenter.disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onBackPressed(): Boolean {
        // Back handling is delegated entirely to the navigation host, which returns whether it
        // consumed the press.
        return flowNavigation.goBack(context)
    }

    private companion object {
        /**
         * Reading `container.path` here runs the lazy lookup, so a missing path throws during view
         * model creation.
         */
        private fun createPresenter(container: MelmeRenDetailsPageContainer): MelmeRenDetailsViewModel =
            container.presenterFactory.create(
                uiEvents = container.uiEvents,
                recurringTransferId = container.path.recurringTransferId,
                melmeRenIntentId = container.path.melmeRenIntentId,
            )
    }
}
