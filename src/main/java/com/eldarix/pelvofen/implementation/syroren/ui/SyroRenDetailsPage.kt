/*
 * Shows split-eligibility details as a Compose-backed view. The view owns a UI event handler and
 * gives it both to the presenter factory and to the rendered Screen. Content draws the presenter's
 * state. On attach, the view becomes the presenter's page and opens two subscriptions. The first
 * loads the details, running a reset consumer on subscribe and a details consumer on results. The
 * second forwards the presenter's event stream to an event consumer. Detaching clears both
 * subscriptions and passes the view to the leak watcher.
 */
package com.eldarix.pelvofen.implementation.syroren.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.pelvofen.limits2.RecentPendingTransactionsPathFactory
import events.UiEventHandler
import app.lambdas.Screen
import app.limits3.LimitsPageState2
import app.syroren.consumers.LimitDetailsConsumer
import app.syroren.consumers.EligibilityResetConsumer
import app.syroren.consumers.SyroRenDetailsTracker
import app.syroren.consumers.SyroRenEventConsumer
import app.ui.ErrorHost
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import syroren.state.SyroRenUiState

class SyroRenDetailsPage(
    context: Context,
    override val flowNavigation: NavigationHost,
    attrs: AttributeSet?,
    private val presenterFactory: SyroRenDetailsPresenter.PresenterFactory,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: ArrayDispatcher,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val recentPendingTransactionsPathProvider: RecentPendingTransactionsPathFactory
) : AbstractComposeView(
    context,
    attrs

),
    SyroRenDetailsPresenter.DetailsView,
    ErrorHost {

    /**
     * One handler per view; the same instance goes to the factory and to Screen, so both sides
     * share one event channel.
     */
    private val notificationCenter = UiEventHandler<SyroRenEvent>()

    /**
     * Created on first access, by Content or onAttachedToWindow, whichever runs first; NONE skips
     * locking, so the first access has to come from a single thread.
     */
    private val presenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            notificationCenter
        )
    }


    /**
     * Builds a path for the transaction by invoking the path factory as a function, then appends
     * it.
     */
    fun handleTransaction(transactionData: LimitsPageState2.TransactionsDetail) {
        navigate(recentPendingTransactionsPathProvider(transactionData), NavigationMode.APPEND)
    }

    @Composable
    override
    fun Content() {
        affirmThemeProvider.dispatch {

            val syroRenDetailState: SyroRenUiState =
                presenter.state.value

            // Built once per view instance; onPageLoadedSeen forwards its argument straight to
            // this tracker.
            val eventTracker = remember(this@SyroRenDetailsPage) {
                SyroRenDetailsTracker(this@SyroRenDetailsPage)
            }

            Screen(
                uiState = syroRenDetailState,
                uiEventHandler = notificationCenter,
                onPageLoadedSeen = { eventTracker.invoke(it) }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // page is lateinit in the presenter, so it has to be set here before the consumers, which
        // receive only the presenter, try to read it.
        presenter.page = this
        // EligibilityResetConsumer runs when the subscription starts, before any load result
        // reaches LimitDetailsConsumer.
        val disposable = presenter.limitsDetailsUseCase.load()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(EligibilityResetConsumer(presenter))
            .subscribe(LimitDetailsConsumer(presenter))
        presenter.disposables += disposable
        // A second subscription, this one to UI events. Clicks and similar events from Screen are
        // handled by SyroRenEventConsumer on the ui scheduler.
        val eventsDisposable = presenter.notificationCenterEventHandler.events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(SyroRenEventConsumer(presenter))
        presenter.disposables += eventsDisposable
    }

    override fun onDetachedFromWindow() {
        // Cancels both the load and the event subscription in one call; the container stays usable
        // for a reattach.
        presenter.disposables.clear()
        refWatcher.watch(this@SyroRenDetailsPage, "Page")
        super.onDetachedFromWindow()
    }


}
