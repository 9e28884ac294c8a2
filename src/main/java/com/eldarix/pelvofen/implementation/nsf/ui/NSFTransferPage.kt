/*
 * Shows the NSF transfer screen as a Compose view driven by a presenter built around a shared UI
 * event handler. The composable renders the presenter's current page state and sends user events
 * back through that same handler. On attach the view links the presenter to itself, starts the
 * bank info load and subscribes to notification-center events. On detach it clears those
 * subscriptions and hands the view to the leak watcher. Navigation requests from the presenter
 * arrive through the Page2 callbacks and are forwarded to FlowHost.
 */
package com.eldarix.pelvofen.implementation.nsf.ui

import alerts.LorvaTorLauncher
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import events.UiEventHandler
import app.feed.ui.renderScreen
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import app.copy.compose.ArrayDispatcher
import app.pelvofen.transfer.NsfTransferPresenter
import app.pelvofen.transfer.PageEventConsumer
import app.pelvofen.transfer.TransferEvent

class NSFTransferPage constructor(
    context: Context,
    override val flowNavigation: NavigationHost,
    attrs: AttributeSet?,
    private val presenterFactory: NsfTransferPresenter.Factory,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: ArrayDispatcher,
    val onboardingPlaidHelper: LorvaTorLauncher,
) : AbstractComposeView(context, attrs), FlowHost, NsfTransferPresenter.Page2, Dismissible {

    /**
     * Shared by the presenter, which is created with it, and by renderScreen, which sends UI
     * events into it.
     */
    private val uiEvents = UiEventHandler<TransferEvent>()

    /**
     * Created on first use without locking, so it relies on being accessed from one thread, such
     * as the main thread that runs these view callbacks.
     */
    private val presenter: NsfTransferPresenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(uiEvents) }

    // Always handled here once the flow has been notified.
    override fun isDismissible(): Boolean {
        flowNavigation.canGoBack(context)
        return true
    }

    @Composable
    override fun Content() {
        // remember keeps the same presenter reference across recompositions.
        val nsfTransferPresenter = remember { presenter }

        affirmThemeProvider.dispatch {
            renderScreen(nsfTransferPresenter.pageState.value, uiEvents)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This view is registered as the presenter's page before the bank info load starts.
        presenter.page = this
        presenter.loadBankInfo()
        // Events are subscribed on the presenter's io scheduler and delivered to a
        // PageEventConsumer on its ui scheduler.
        val disposable = presenter.notificationCenterEventHandler.events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(PageEventConsumer(presenter))
        presenter.disposables += disposable
    }

    override fun onDetachedFromWindow() {
        // clear() disposes the subscription but keeps the container usable, so the next attach can
        // add a fresh one.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * The presenter's list of pages goes straight to navigatePath.
     */
    override fun showItems(list: List<PageOptions>) {
        navigatePath(list)
    }

    override fun showEmpty() {
        super<FlowHost>.showEmpty()
    }

    override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
        super<FlowHost>.showItem(pageOptions, navigationMode)
    }

    override fun restartFlow() {
        super<FlowHost>.restartFlow()
    }

    override fun navigate(path: PageOptions?, mode: NavigationMode) {
        super<FlowHost>.navigate(path, mode)
    }

    override fun replaceHistory(pages: List<PageOptions>) {
        super<FlowHost>.replaceHistory(pages)
    }
}
