/*
 * Presents the manage-direct-deposit page, whose Compose state starts already loaded from the
 * response carried by the navigation path, so nothing is fetched on creation. Each UI event goes
 * to UiEventCallback together with this presenter. The presenter's schedulers, API services, path
 * providers, tracker and SDK are public properties for the code that handles those events.
 */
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
import app.callbacks3.UiEventCallback

class ManageDirectDepositPresenter constructor(
  val eventRelay: UiEventHandler<Event>,
  val atomicApiService: SavingDirectDepositApiService,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val atomic: SdkInitializer,
  val context: Context,
  val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
  path: ManageDirectDepositPath,
  val activityPathFactory: ActivitiesPathFactory,
  val savingsDirectDepositApiService: SavingDirectDepositApiService,
  val tracker: CombinedAnalyticsTracker
) {

  /**
   * Must be assigned before onEvent runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: ManageDirectDepositPageContainer

  /**
   * Collects subscriptions made on this presenter's behalf, so they can be disposed together.
   */
  val disposables = CompositeDisposable()
  /**
   * Starts in Loaded, so the page shows no Loading phase unless the value is replaced later.
   */
  val state = mutableStateOf<ManageDirectDepositState>(ManageDirectDepositState.Loaded(path.manageDepositsResponse))

  /** The atomic SDK, whose event receiver is unregistered from [listener] when the page detaches. */
  val registry: SdkInitializer get() = atomic

  /** The context the atomic SDK's event receiver is registered with. */
  val listener: Context get() = context

  fun onEvent(event: Event) {
    UiEventCallback(this, 0).invoke(event)
  }

  sealed class Event {
    data object BackClick : Event()
    data object SeeActivityClick : Event()
    data object SetupDirectDepositClick : Event()
    data class EditCompanyClick(val companyId: String) : Event()
  }

  interface Factory {
    fun create(
      path: ManageDirectDepositPath,
      uiEventHandler: UiEventHandler<Event>
    ): ManageDirectDepositPresenter
  }
}
