/*
 * Drives the direct-deposit setup page by holding the state that its handler objects read and
 * write: a disposable bag, a Compose state that starts at Loading, and the page container. Each of
 * the three entry points builds a fresh handler around this presenter and passes it the input, so
 * the actual reactions live in those handlers and reach back through the presenter's public
 * members. The page container must be assigned before any handler reads `page`.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import app.enroll.state.SetupDirectDepositState
import howto.HowToPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.sdk.init.SdkInitializer
import tracking.TrackingGateway
import events.UiEventHandler
import app.callbacks3.DirectDepositResultHandler
import app.callbacks3.DirectDepositUiEventHandler
import app.callbacks3.ErrorOrResultHandler
import app.network.result.ApiResult
import app.user2.User2 as StoredUser2
import com.eldarix.savings.v2.network.direct_deposit.ErrorResponse
import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse

class DirectDepositPresenter(
    val eventRelay: UiEventHandler<UiEvent>,
    val api: SavingDirectDepositApiService,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val atomic: SdkInitializer,
    private val context: Context,
    private val directDepositHowToPathProvider: HowToPathProvider,
    val storedUser: StoredUser2,
    val trackingGateway: TrackingGateway,
) {
    /**
     * Subscriptions the handlers start are collected here so that they can be disposed together.
     */
    val disposables = CompositeDisposable()
    /**
     * Compose state observed by the page; it stays Loading until a handler replaces it.
     */
    val uiState = mutableStateOf<SetupDirectDepositState>(SetupDirectDepositState.Loading)

    /**
     * Reading this, directly or through `page`, before the container assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageContainer: SetupDirectDepositPageContainer

    /** The page, as the container sets it and the event handler reads it. */
    var page: SetupDirectDepositPageContainer by this::pageContainer

    /** The atomic SDK, whose event receiver is unregistered from [listener] when the page detaches. */
    val registry: SdkInitializer get() = atomic

    /** The context the atomic SDK's event receiver is registered with. */
    val listener: Context get() = context

    /**
     * A new handler is built on every call, so no handler state survives from one event to the
     * next.
     */
    fun onEvent(event: UiEvent) {
        DirectDepositUiEventHandler(this, 0).invoke(event)
    }

    fun onDirectDepositLoaded(result: ApiResult<GetSetupDirectDepositMobileResponse, ErrorResponse>) {
        DirectDepositResultHandler(this).invoke(result)
    }

    fun onError(error: Throwable) {
        ErrorOrResultHandler(this, 0).invoke(error)
    }

    /**
     * The UI event handler is supplied at creation so that the page and the presenter share one
     * event stream.
     */
    fun interface PresenterFactory {
        fun create(uiEventHandler: UiEventHandler<UiEvent>): DirectDepositPresenter
    }

    sealed class UiEvent {
        /**
         * companyId is null when the click carries no company.
         */
        data class GetStartedClick(val companyId: String? = null) : UiEvent()

        data object CloseClick : UiEvent()

        data object OnHelpClick : UiEvent()

    }
}
