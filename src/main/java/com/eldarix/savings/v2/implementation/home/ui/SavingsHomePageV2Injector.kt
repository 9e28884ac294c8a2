/*
 * Creates SavingsHomePageV2 for each inflation request from ten held dependencies, among them
 * experiment, live chat, dialog and tracking services, a relay of ActivityResult events and a
 * CopySpanFactory. It also holds the Activity it was given, so every page it builds gets that
 * Activity as well as the inflation Context.
 */
package com.eldarix.savings.v2.implementation.home.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopySpanFactory
import app.featureflags2.ExperimentRegistry
import app.rx.subjects.EventRelay
import inflater.ViewCreator
import navigation3.NavigationHost
import permissions.ActivityResult
import savings.home.SavingsHomePresenter
import tracking.TrackingGateway

/**
 * Builds SavingsHomePageV2 from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SavingsHomePageV2Injector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SavingsHomePresenter.PresenterFactory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: TrackingGateway,
  private val experimentation: ExperimentRegistry,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val activity: Activity,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) : ViewCreator {
  /**
   * No leak watcher is passed here, unlike most injectors in this package. The event relay and
   * Activity are shared by every page built from this injector.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsHomePageV2(
      context, attributeSet, affirmThemeProvider, presenterFactory, flowNavigation, dialogManager,
      trackingGateway, experimentation, liveChatCoordinator, activityResultEventBus, activity,
      affirmCopyToAnnotatedStringMapper,
    )
}
