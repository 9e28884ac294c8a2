/*
 * Holds the Compose state that the promotions sheet renders and drives the sheet's page from
 * lifecycle and handler callbacks. It also exposes an IO scheduler, a UI scheduler and a
 * CompositeDisposable. Start and stop both navigate to the card-tab home path, cancel navigates to
 * payments, and retry and continue do nothing. The lateinit page must be assigned before any of
 * these callbacks runs.
 */
package com.eldarix.browser.implementation.bottomsheet

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dialogs.LifecycleListener
import vcn.VcnHandlerPresenter
import events.UiEventHandler
import app.tabs.HomePathProvider
import app.tabs.NavTab
import androidx.compose.ui.Modifier

internal class PostPurchasePromotionsPresenter(
    private val eventHandler: UiEventHandler<PromotionsEvent>,
    private val homePathProvider: HomePathProvider,
    internal val ioScheduler: Scheduler,
    internal val uiScheduler: Scheduler,
) : VcnHandlerPresenter, LifecycleListener {

    /**
     * Created on first access, so each presenter has exactly one holder, and its state lasts as
     * long as the presenter.
     */
    val viewModel by lazy { PromotionsStateHolder() }
    internal lateinit var page: BrowserPostPurchasePromotionsBottomSheet
    internal val disposables = CompositeDisposable()

    override fun onStart() {
        // onStart and onStop do the same thing: both push the card-tab path built with true
        // onto the page history.
        val promotionUiPath = homePathProvider.build(NavTab.CARD, true)
        page.navigatePath(promotionUiPath)
    }

    override fun onStop() {
        val promotionUiPath = homePathProvider.build(NavTab.CARD, true)
        page.navigatePath(promotionUiPath)
    }

    /**
     * The defaults describe a sheet that is not loading and has no promotions content, so the
     * checkmark animation does not play yet.
     */
    internal data class PromotionsBottomSheetState(
        val isLoading: Boolean = false,
        val promotionsContent: ComposableLambda? = null,
    )

    class PromotionsStateHolder {
        /**
         * This is a Compose MutableState, so assigning a new PromotionsBottomSheetState, for
         * example via copy(isLoading = true), recomposes every reader of it.
         */
        val state = mutableStateOf(PromotionsBottomSheetState())
    }

    /**
     * The class is sealed and has a single case, so a when over it, like the one in the close
     * consumer, needs no else branch.
     */
    internal sealed class PromotionsEvent {
        internal data object OnCloseClicked : PromotionsEvent()
    }

    /**
     * Callers pass only the event handler, so an implementation must supply the path provider and
     * both schedulers itself.
     */
    interface Factory {
        fun create(
            eventHandler: UiEventHandler<PromotionsEvent>,
        ): PostPurchasePromotionsPresenter
    }

    override fun onCancel() {
        page.navigateToPayments()
    }

    override fun onRetry() {
        // a no-op
    }

    override fun onContinue() {
        // a no-op
    }
}
