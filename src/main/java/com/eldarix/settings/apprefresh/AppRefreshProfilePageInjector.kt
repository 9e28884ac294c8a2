/*
 * Lets the layout inflater build ProfilePage with its collaborators. The inflater supplies only
 * the context and attribute set, and createView adds the sixteen dependencies held here. Unlike
 * the legal and other-settings injectors in this package, the presenter is a single instance
 * rather than a factory lambda, so every ProfilePage inflated through one injector talks to the
 * same ProfilePresenter.
 */
package com.eldarix.settings.apprefresh

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.notifications3.NotificationCenterPathProvider
import app.rx.subjects.EventRelay
import app.web.nav.WebPathProvider
import com.eldarix.settings.ProfilePresenter
import icons.IconConfiguration
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import loans.paths.LoanPathFactory
import navigation3.NavigationHost
import permissions.ActivityResult
import settings.ui.SettingsNavigationComponent

/**
 * Builds ProfilePage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class AppRefreshProfilePageInjector(
  private val errorUtils: ErrorToastHandler,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val termsUrl: String,
  private val settingsPathProvider: SettingsNavigationComponent,
  private val presenter: ProfilePresenter,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: ReferenceWatcher,
  private val webPathProvider: WebPathProvider,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val liveChatCoordinator: LiveChatManager,
  private val notificationPathProvider: NotificationCenterPathProvider,
  private val iconConfiguration: IconConfiguration,
  private val experimentation: ExperimentRegistry,
  private val loansPathProvider: LoanPathFactory,
) : ViewCreator {
  /**
   * The arguments follow ProfilePage's constructor, not the field order. loansPathProvider is
   * declared last here but goes seventh, right after settingsPathProvider. Because the call is
   * positional, any reordering on either side must be matched on the other.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ProfilePage(
      context, attributeSet, errorUtils, dialogManager, trackingGateway, termsUrl,
      settingsPathProvider, loansPathProvider, presenter, flowNavigation, affirmThemeProvider,
      refWatcher, webPathProvider, activityResultEventBus, liveChatCoordinator,
      notificationPathProvider, iconConfiguration, experimentation,
    )
}
