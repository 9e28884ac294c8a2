package app.limits

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.limits2.LimitsState
import app.network.result.ApiResult
import app.savings.consumer.ConsumerSavingsLoader
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.limits.ui.AccountLimitsPageContainer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * View model for the account limits screen.
 */
class AccountLimitsViewModel(
    internal val ioScheduler: Scheduler,
    internal val uiScheduler: Scheduler,
    val uiEventHandler: UiEventHandler<AccountLimitsViewModel.UiEvent>,
    internal val limitsUseCase: ConsumerSavingsLoader,
    val trackingGateway: CombinedAnalyticsTracker,
) {

    /**
     * ViewModel factory for creating or fetching a new
     * [AccountLimitsViewModel] with [UiEventHandler].
     */
    fun interface Factory {
        fun create(
            uiEventHandler: UiEventHandler<
                    UiEvent
                    >,
        ): AccountLimitsViewModel
    }

    /**
     * Starts as Loading. Only a Loaded result replaces it, and each assignment recomposes the
     * Compose readers.
     */
    val state = mutableStateOf<LimitsState>(LimitsState.Loading)

    /**
     * Holds the screen's subscriptions so they can all be disposed together.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Events from the page that the view model can respond to.
     */
    sealed interface UiEvent {

        /**
         * A back press was triggered from the view.
         */
        data object OnBackPressed : UiEvent
    }

    /**
     * Must be assigned before any state listener or back press reaches the view model. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var page: AccountLimitsPageContainer

    /** A loaded summary is shown; a failed one goes to the page's error handling. */
    fun onLimitsLoaded(limits: LimitsState) {
        when (limits) {
            is LimitsState.Loaded -> state.value = limits
            is LimitsState.Error -> page.onSuccess(limits.error)
            is LimitsState.ServerError -> page.showError(limits.error)
            LimitsState.Loading -> Unit
        }
    }

    /** A load that fails outright is shown as a network failure. */
    fun onError(error: Throwable) {
        page.onSuccess(ApiResult.NetworkError(error))
    }
}
