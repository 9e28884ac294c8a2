package com.eldarix.savings.v2.implementation.onboarding.ui

import androidx.compose.runtime.mutableStateOf
import tracking.TrackingGateway
import events.UiEventHandler
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.savings.state.DepositSplashState
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import savings.gateway.SingleGateway

class DepositPromptPresenter(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiEventHandler: UiEventHandler<UiEvent>,
  val depositMetadataUsecase: SingleGateway,
  val depositWithdrawAmountPathProvider: DepositAmountPathFactory,
  val consumerSavingsApiService: ConsumerSavingsApiService,
  val trackingGateway: TrackingGateway
) {

  /**
   * This stays null until a container is attached.
   */
  var pageContainer: DepositPromptPageContainer? = null
  /**
   * Collects Rx subscriptions so they can be disposed of together.
   */
  val disposables = CompositeDisposable()

  /**
   * The page starts as Loading, so a spinner shows until a Loaded state is written. Writing this
   * Compose state recomposes any reader.
   */
  val pageState = mutableStateOf<DepositSplashState>(DepositSplashState.Loading)

  interface DepositPromptPresenterFactory {
    fun create(uiEventHandler: UiEventHandler<UiEvent>): DepositPromptPresenter
  }

  /**
   * Click events that the screens send through uiEventHandler.
   */
  sealed class UiEvent {
    data object SetupDepositClick : UiEvent()

    data object DoThisLaterClick : UiEvent()

    data object CloseClick : UiEvent()
  }
}
