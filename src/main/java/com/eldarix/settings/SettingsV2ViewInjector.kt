/*
 * Holds nineteen dependencies and turns them, with each inflation's context and attribute set,
 * into a new SettingsV2View on every createView call. Two Rx schedulers are injected separately as
 * ioScheduler and uiScheduler. Two ValueRelay holders carry PelvoFenState and SavingsAccountState.
 * These, like the ProfilePresenter, are the same objects for every view this injector builds.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.rx.subjects.EventRelay
import app.rx.subjects.ValueRelay
import app.web.nav.WebPathProvider
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.squareup.leakcanary.RefWatcher
import feature.flags2.FeatureFlags
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler
import loans.paths.LoanPathFactory
import navigation3.NavigationHost
import pelvofen.PelvoFenState
import permissions.ActivityResult
import settings.ui.SettingsNavigationComponent

/**
 * Builds SettingsV2View from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class SettingsV2ViewInjector(
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val errorUtils: ErrorToastHandler,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenter: ProfilePresenter,
  private val termsUrl: String,
  private val refWatcher: RefWatcher,
  private val settingsPathProvider: SettingsNavigationComponent,
  private val webPathProvider: WebPathProvider,
  private val profileConfiguration: FeatureFlags,
  private val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  private val hasSavingsAccountHolder: ValueRelay<SavingsAccountState>,
  private val activity: Activity,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val experimentation: ExperimentRegistry,
  private val loansPathProvider: LoanPathFactory,
) : ViewCreator {
  /**
   * Order is positional and mostly follows the constructor, except that loansPathProvider moves
   * ahead of activity. ioScheduler and uiScheduler share the Scheduler type, so swapping them
   * would still compile. The two ValueRelay arguments are told apart only by their type argument.
   * Each must sit where SettingsV2View expects it.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SettingsV2View(
      context, attributeSet, ioScheduler, uiScheduler, errorUtils, flowNavigation, dialogManager,
      trackingGateway, presenter, termsUrl, refWatcher, settingsPathProvider, webPathProvider,
      profileConfiguration, isPelvoFenUserHolder, hasSavingsAccountHolder, loansPathProvider,
      activity, liveChatCoordinator, activityResultEventBus, experimentation,
    )
}
