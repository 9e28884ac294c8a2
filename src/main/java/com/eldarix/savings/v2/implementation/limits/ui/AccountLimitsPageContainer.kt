/*
 * Hosts the account limits screen as a Compose view. It draws the view model's current state and
 * passes user events through one handler. The view model is created lazily with that handler and
 * linked to this view on attach. Two subscriptions start on attach and are disposed on detach. The
 * navigation and error overrides only call the base class.
 */
package com.eldarix.savings.v2.implementation.limits.ui

import com.squareup.leakcanary.RefWatcher
import events.UiEventHandler
import app.bottomsheet.DialogCallbacks
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.limits.AccountLimitsViewModel
import app.limits.UiEventConsumer
import app.limits.ui.render
import app.copy.compose.ArrayDispatcher
import app.ui.FlowHost
import app.ui.ErrorHost
import analytics.CombinedAnalyticsTracker
import paths.PageOptions
import app.compose.BaseComposeView
import androidx.compose.runtime.Composable
import android.content.Context
import android.util.AttributeSet
import com.eldarix.network.response.ErrorResponse
import app.network.result.ApiResult
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode

internal class AccountLimitsPageContainer(
    context: Context,
    attrs: AttributeSet?,
    private val affirmThemeProvider: ArrayDispatcher,
    val presenterFactory: AccountLimitsViewModel.Factory,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: RefWatcher
) : BaseComposeView(context, attrs),
    FlowHost,
    ErrorHost {
    /**
     * Given to both the view-model factory and render, so the drawn UI and the view model use the
     * same handler.
     */
    val historyRelay = UiEventHandler<AccountLimitsViewModel.UiEvent>()

    /**
     * Built on first access, from Content or onAttachedToWindow, without locking, so it must only
     * be touched from one thread.
     */
    private val presenter: AccountLimitsViewModel by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(historyRelay) }

    @Composable
    override fun Content() {
        // The current state value and the event handler are rendered inside the dispatcher's
        // block.
        affirmThemeProvider.dispatch {
            render(presenter.state.value, historyRelay)
        }
    }

    override fun replaceHistory(history: List<PageOptions>) {
        super.replaceHistory(history)
    }

    override fun showItem(
        page: PageOptions?,
        updateType: NavigationMode
    ) {
        super.showItem(page, updateType)
    }

    override fun showEmpty() = super.showEmpty()

    override fun showError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
        super.showError(response)
    }

    override fun showNoInternetError(response: ApiResult.NetworkError) {
        super.showNoInternetError(response)
    }

    /**
     * Runs on every attach, so a re-attached view subscribes again and reloads the summary.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Forward presenter/view details.
        presenter.page = this

        // Everything we listen for will be torn down when we unsubscribe from this.
        presenter.uiEventHandler
            .events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(UiEventConsumer(presenter))
            .addTo(presenter.disposables)

        // Loads on the io scheduler and delivers on the ui scheduler. A failure goes to onError
        // and a result goes to onLimitsLoaded.
        presenter.limitsUseCase.loadSummary()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                onError = { presenter.onError(it) },
                onSuccess = { presenter.onLimitsLoaded(it) }
            )
            .addTo(presenter.disposables)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Gives the detached view to LeakCanary, which checks that it is later garbage collected.
        refWatcher.watch(this, "Page")
        // clear disposes the subscriptions made on attach but keeps the composite usable, which
        // the next attach depends on.
        presenter.disposables.clear()
    }
}
