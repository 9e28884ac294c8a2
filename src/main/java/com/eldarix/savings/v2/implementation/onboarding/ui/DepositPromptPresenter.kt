/*
 * Runs the deposit prompt page by holding its state as Compose state, turning taps into dismissal,
 * tracking or a metadata fetch, and handing results or errors to the page container. The state
 * starts as Loading and only becomes Loaded once a splash response with a body arrives. The setup
 * tap loads metadata off the UI thread and reports back on the UI scheduler. While that load runs,
 * the Loaded state carries a loading flag, and on success the deposit amount page replaces this
 * one. Every navigation, dismissal and error display goes through pageContainer, so it must be set
 * before events or results arrive.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui

import androidx.compose.runtime.mutableStateOf
import tracking.TrackingGateway
import events.UiEventHandler
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.savings.state.DepositSplashState
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.result.ApiResult
import app.savings9.SavingsEvents
import app.ui.FlowHost
import navigation3.NavigationMode
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.network.consumer_savings.GetDepositSplashMobileResponse
import savings.gateway.SingleGateway

class DepositPromptPresenter(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiEventHandler: UiEventHandler<UiEvent>,
  val depositMetadataUsecase: SingleGateway<DepositWithdrawMetadata>,
  val depositWithdrawAmountPathProvider: DepositAmountPathFactory,
  val consumerSavingsApiService: ConsumerSavingsApiService,
  val trackingGateway: TrackingGateway
) {

  /**
   * Each use is null-checked, so a dismiss, navigation or error that comes before the container is
   * set is silently dropped.
   */
  var pageContainer: DepositPromptPageContainer? = null
  /**
   * Collects every metadata fetch subscription, so they can all be disposed together.
   */
  val disposables = CompositeDisposable()

  /**
   * Only onDepositSplashSuccess moves this to Loaded, and setMetadataLoading only toggles the flag
   * inside an existing Loaded value.
   */
  val pageState = mutableStateOf<DepositSplashState>(DepositSplashState.Loading)

  fun handleUiEvent(event: UiEvent) {
    when (event) {
      UiEvent.CloseClick, UiEvent.DoThisLaterClick -> {
        pageContainer?.let { FlowHost.FlowHostUtil.dismiss(it) }
        // Tracking fires even when pageContainer is null and nothing is dismissed.
        trackingGateway.trackPage(SavingsEvents.affirmMoneyDepositPromptSkipDepositSetupTap, SavingsEvents.affirmMoneyDepositPromptPage)
      }
      // Each tap starts its own fetch, and the tap is tracked at once rather than after the fetch
      // finishes.
      UiEvent.SetupDepositClick -> {
        // Only a successful fetch navigates; the loading flag is cleared either way.
        depositMetadataUsecase.load()
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe { setMetadataLoading(true) }
          .doFinally { setMetadataLoading(false) }
          .subscribeBy(onSuccess = { openDepositAmount(it) }, onError = { handleError(it) })
          .addTo(disposables)
        trackingGateway.trackPage(SavingsEvents.affirmMoneyDepositPromptDepositSetupTap, SavingsEvents.affirmMoneyDepositPromptPage)
      }
    }
  }

  /** Only a Loaded page shows the loading flag; Loading stays as it is. */
  private fun setMetadataLoading(loading: Boolean) {
    // For example, Loaded(splash, false) becomes a copy with metadataLoading true. If a fetch
    // starts while the state is still Loading, no flag is set, so no spinner shows for it.
    val state = pageState.value
    if (state is DepositSplashState.Loaded) {
      pageState.value = state.copy(metadataLoading = loading)
    }
  }

  /** Replaces this page with the deposit amount page, starting from the metadata just received. */
  private fun openDepositAmount(metadata: DepositWithdrawMetadata) {
    // Without a container the received metadata is discarded and no navigation happens.
    val page = pageContainer ?: return
    val path = DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
      depositWithdrawAmountPathProvider, metadata
    )
    page.navigateWithUpdate(path, NavigationMode.REPLACE_CURRENT)
  }

  /** Only a success with a body shows the prompt; anything else is handled as an error. */
  fun onDepositSplashSuccess(result: ApiResult<GetDepositSplashMobileResponse, *>) {
    // Any result that is not a SuccessResponse, or a success whose body is null, ends up null
    // here.
    val splash = (result as? ApiResult.SuccessResponse)?.body
    if (splash != null) {
      pageState.value = DepositSplashState.Loaded(splash, false)
    } else {
      handleError(IllegalStateException("The deposit splash could not be loaded"))
    }
  }

  /**
   * Shared by metadata fetch failures and a missing splash. It reports the error, then switches
   * the page to its empty view, and does nothing without a container.
   */
  fun handleError(error: Throwable) {
    pageContainer?.let {
      it.errorUtils.handleError(error)
      it.showEmpty()
    }
  }

  /**
   * Only the event handler is passed in at creation; the other constructor dependencies must come
   * from the implementation.
   */
  interface DepositPromptPresenterFactory {
    fun create(uiEventHandler: UiEventHandler<UiEvent>): DepositPromptPresenter
  }

  sealed class UiEvent {
    data object SetupDepositClick : UiEvent()

    data object DoThisLaterClick : UiEvent()

    data object CloseClick : UiEvent()
  }
}
