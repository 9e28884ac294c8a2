/*
 * Keeps fifteen dependencies from its constructor and passes them to a new ManagePage on each
 * createView call. Three of them are factories: ShoppingScreenFactory, ShopSectionsModel.Factory
 * and ManageViewModel.Factory. The activity, the activity-result relay and the live chat manager
 * are single instances that every page it builds receives.
 */
package com.eldarix.loans.implementation.hometab

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import icons.IconConfiguration
import app.tabs.HomePathProvider
import app.loans.ui3.ShopSectionsModel
import app.rx.subjects.EventRelay
import app.shopping.actions2.ShoppingScreenFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import permissions.ActivityResult
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds ManagePage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class ManagePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val activity: Activity,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val loansShopSectionHandlerFactory: ShopSectionsModel.Factory,
  private val presenterFactory: ManageViewModel.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val iconConfiguration: IconConfiguration,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set, in the same order as the fields. The
   * field names differ from their types: shopActionClickHandlerFactory holds a
   * ShoppingScreenFactory, and liveChatCoordinator holds a LiveChatManager.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ManagePage(
      context, attributeSet, trackingGateway, flowNavigation, dialogManager, homePathProvider,
      experimentation, confirmationPathProvider, liveChatCoordinator, activityResultEventBus,
      activity, shopActionClickHandlerFactory, loansShopSectionHandlerFactory, presenterFactory,
      refWatcher, affirmThemeProvider, iconConfiguration,
    )
}
