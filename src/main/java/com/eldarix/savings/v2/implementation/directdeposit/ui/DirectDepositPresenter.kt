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
import user.StoredUser2

/**
 * Holds the direct-deposit screen's state and event handler; the services and schedulers are
 * injected rather than built here.
 */
class DirectDepositPresenter(
    private val uiEventHandler: UiEventHandler<UiEvent>,
    private val directDepositApiService: SavingDirectDepositApiService,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val atomic: SdkInitializer,
    private val context: Context,
    private val directDepositHowToPathProvider: HowToPathProvider,
    private val storedUser: StoredUser2,
    private val trackingGateway: TrackingGateway,
) {
    val disposables = CompositeDisposable()
    /**
     * Starts as Loading, so the screen has a state to show before any data arrives.
     */
    val uiState = mutableStateOf<SetupDirectDepositState>(SetupDirectDepositState.Loading)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var pageContainer: SetupDirectDepositPageContainer

    fun interface PresenterFactory {
        fun create(uiEventHandler: UiEventHandler<UiEvent>): DirectDepositPresenter
    }

    sealed class UiEvent {
        /**
         * companyId defaults to null, so a click can be sent without one.
         */
        data class GetStartedClick(val companyId: String? = null) : UiEvent()

        data object CloseClick : UiEvent()

        data object OnHelpClick : UiEvent()

    }
}
