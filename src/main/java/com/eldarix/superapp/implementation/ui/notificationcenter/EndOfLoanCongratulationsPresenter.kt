package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import async.ImmediateResult
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.loans.api.network.LoansPublicGateway
import completion.GuaranteePfCompletion
import coordinator.GuaranteeCoordinatorFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import app.money.MoneyFormatter
import notifications.NotificationCenterService
import app.onboarding.state.PfResultHandler
import presenter.PagePresenter
import promotions.PromotionalContentId
import promotions.PromotionalContentPresenter
import promotions.PromotionalContentProvider
import tracking.TrackingGateway
import user.UserData

class EndOfLoanCongratulationsPresenter @AssistedInject constructor(
  @Assisted val path: EndOfLoanCongratulationsPath,
  @Assisted val promotionalContentHandler: PromotionalContentHandler,
  val userData: UserData,
  val notificationCenterService: NotificationCenterService,
  val notificationImpressionScheduler: NotificationCenterPresenter.ImpressionTracker,
  val guaranteeCoordinatorFactory: GuaranteeCoordinatorFactory,
  val guaranteePfCompletion: GuaranteePfCompletion,
  val pfResultHandler: PfResultHandler,
  val guaranteeGateway: GuaranteeGateway,
  val loansGateway: LoansPublicGateway,
  val homePathProvider: HomePathProvider,
  val moneyFormatter: MoneyFormatter,
  val trackingGateway: TrackingGateway,
  val locale: Locale,
  val promotionalContentProvider: PromotionalContentProvider,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) : PagePresenter,
  PromotionalContentPresenter {

  lateinit var page: EndOfLoanCongratulationsPage
  var disposable: Disposable? = null
  private val disposables = CompositeDisposable()

  override val id = PromotionalContentId.EndOfLoanCongratulations
  private val _uiState = mutableStateOf<NotificationCenterState>(NotificationCenterState.Loading)
  val uiState: State<NotificationCenterState> = _uiState

  fun setLoading(loading: Boolean) {
    val value = _uiState.value
    if (value is NotificationCenterState.Loaded) {
      _uiState.value = value.copy(isLoading = loading)
    }
  }

  override fun onStart() {}

  override fun onStop() {}

  override fun onCloseClicked() {
    page.dismiss()
  }

  override fun canGoBack(): ImmediateResult<Boolean> {
    return ImmediateResult(true)
  }

  @AssistedFactory
  interface Factory {
    fun create(
      path: EndOfLoanCongratulationsPath,
      promotionalContentHandler: PromotionalContentHandler,
    ): EndOfLoanCongratulationsPresenter
  }
}
