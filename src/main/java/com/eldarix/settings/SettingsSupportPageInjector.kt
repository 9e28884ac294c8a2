/*
 * Captures eleven dependencies and builds a new SettingsSupportPage from them each time createView
 * runs. The presenter, the Activity and the ActivityResult event relay are single objects held
 * here, so all pages from one injector share them. The relay's type parameter limits it to
 * ActivityResult values.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.rx.subjects.EventRelay
import chatbot.ChatbotConfiguration
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import permissions.ActivityResult
import settings.ui.SettingsSupportPresenter

/**
 * Builds SettingsSupportPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SettingsSupportPageInjector(
  private val presenter: SettingsSupportPresenter,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: RefWatcher,
  private val activity: Activity,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val chatbotConfiguration: ChatbotConfiguration,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * The call passes the fields in exactly their declared order, following context and attribute
   * set, so this list and SettingsSupportPage's constructor must stay aligned.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SettingsSupportPage(
      context, attributeSet, presenter, flowNavigation, affirmThemeProvider, refWatcher, activity,
      liveChatCoordinator, activityResultEventBus, dialogManager, trackingGateway,
      chatbotConfiguration, experimentation,
    )
}
