package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import activities.ActivitiesPathFactory
import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import directdeposit.SetupDirectDepositPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.sdk.init.SdkInitializer
import app.enroll.state.ManageDirectDepositState
import events.UiEventHandler

/**
 * Shows direct-deposit details that arrive already loaded in the path.
 */
class ManageDirectDepositPresenter constructor(
  private val uiEventHandler: UiEventHandler<Event>,
  private val directDepositApiService: SavingDirectDepositApiService,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val atomic: SdkInitializer,
  private val context: Context,
  private val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
  path: ManageDirectDepositPath,
  private val allActivitiesPathProvider: ActivitiesPathFactory,
  private val savingsDirectDepositApiService: SavingDirectDepositApiService,
  private val trackingGateway: CombinedAnalyticsTracker
) {

  /**
   * Must be assigned before the presenter reports anything to the page.
   */
  lateinit var page: ManageDirectDepositPageContainer

  val disposables = CompositeDisposable()
  /**
   * A val built from path.response, so it is Loaded from the start and never holds Loading.
   */
  val state by mutableStateOf<ManageDirectDepositState>(ManageDirectDepositState.Loaded(path.response))

  sealed class Event {
    data object BackClick : Event()
    data object SeeActivityClick : Event()
    data object SetupDirectDepositClick : Event()
    // Unlike FindMyEmployerClick, this event always needs a company id.
    data class EditCompanyClick(val companyId: String) : Event()
  }

  /**
   * The path is a create argument because the initial state comes from its response.
   */
  interface Factory {
    fun create(
      path: ManageDirectDepositPath,
      uiEventHandler: UiEventHandler<Event>
    ): ManageDirectDepositPresenter
  }
}
