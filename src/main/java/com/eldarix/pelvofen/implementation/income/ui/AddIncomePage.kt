/*
 * Hosts the add-income Compose screen inside an Android view and connects it to a presenter that
 * is built lazily from the injected factory. One `UiEventHandler` is shared in both directions:
 * the presenter receives it at creation, and the screen receives it as its event sink. On attach,
 * the presenter gets a back-reference to this page, and notification events are routed through
 * `IncomeEventConsumer`, delivered on the presenter's UI scheduler. On detach, those subscriptions
 * are cleared before the view is handed to LeakCanary.
 */
package com.eldarix.pelvofen.implementation.income.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.addincome.AddIncomeScreen
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.income.addincome.AddIncomeViewModel
import app.income.addincome.AddIncomeViewModel.AddIncomeViewHost
import app.income.addincome.AddIncomeViewModel.AddIncomeViewModelFactory
import app.income.addincome.IncomeEventConsumer
import app.income.addincome.NavigationEffect
import app.input2.LocaleProvider
import com.squareup.leakcanary.RefWatcher
import app.ui.ErrorHost
import events.UiEventHandler
import app.compose.BaseComposeView
import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationHost
import kotlin.LazyThreadSafetyMode

class AddIncomePage(
    context: Context,
    override val flowNavigation: NavigationHost,
    attrs: AttributeSet?,
    private val presenterFactory: AddIncomeViewModelFactory,
    private val refWatcher: RefWatcher,
    private val localeResolver: LocaleProvider,
    private val affirmThemeProvider: ArrayDispatcher,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attrs), AddIncomeViewHost, ErrorHost {

    /**
     * The presenter gets this handler at creation and `AddIncomeScreen` gets it as
     * `uiEventHandler`, so events raised in the screen arrive at the presenter through this same
     * instance.
     */
    val historySubject = UiEventHandler<NavigationEffect>()

    /**
     * The presenter is created on first access, from `Content` or `onAttachedToWindow`, with no
     * locking, so that first access is expected on a single thread.
     */
    private val presenter: AddIncomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(historySubject)
    }

    @Composable
    override fun Content() {
        val presenter = remember { this.presenter }
        affirmThemeProvider.dispatch {
            // Reading through the delegate makes this composition observe `pageStateHolder`, so
            // the screen recomposes whenever the presenter replaces the state.
            val pageState by presenter.pageStateHolder
            AddIncomeScreen(
                uiState = pageState,
                uiEventHandler = historySubject,
                locale = localeResolver.locale
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The back-reference is set before subscribing, so the consumer can already reach the page
        // when the first event arrives.
        presenter.page = this
        val disposable =
            presenter.notificationEventHandler.events().subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
                .subscribe(IncomeEventConsumer(presenter))
        // This is registered in the presenter's composite, so the `clear()` in
        // `onDetachedFromWindow` ends it; `clear` leaves the composite usable if the view is
        // attached again.
        presenter.disposables += disposable
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        // Subscriptions are cancelled first, so LeakCanary's retained-object check is not held up
        // by a live Rx chain.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
