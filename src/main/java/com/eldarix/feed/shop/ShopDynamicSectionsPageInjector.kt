/*
 * Supplies ShopDynamicSectionsPage to layout inflation as a ViewCreator. Its twenty constructor
 * dependencies are not used here and are passed on in a single call, so the injector holds no
 * other state and needs no particular call order. The refWatcher type is the LeakCanary RefWatcher
 * under the LeakWatcher import alias.
 */
package com.eldarix.feed.shop

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import share.BaseView
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.providers4.PromotionalLandingPageTracker
import app.referral.ReferralPageController
import app.rx.subjects.EventRelay
import app.shop.feed.ShopSectionsView
import app.shopping.actions2.ShoppingScreenFactory
import app.tabs.HomePathProvider
import datetime.Clock
import app.injection3.ValviRoViewModel
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import permissions.ActivityResult
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds ShopDynamicSectionsPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ShopDynamicSectionsPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: ShopFeedPresenter.Factory,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val referralSettingsPresenter: ReferralPageController,
  private val shareManager: BaseView,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val dialogManager: DialogCallbacks,
  private val errorUtils: ErrorToastHandler,
  private val flowNavigation: NavigationHost,
  private val homePathProvider: HomePathProvider,
  private val refWatcher: LeakWatcher,
  private val geoLocationPathProvider: ShopSectionsView,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dealsMallPresenterFactory: ValviRoViewModel.ValviRoViewModelFactory,
  private val experimentation: ExperimentRegistry,
  private val clock: Clock,
  private val landingPageBottomSheetTracker: PromotionalLandingPageTracker,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val activity: Activity,
) : ViewCreator {
  /**
   * Arguments are positional and follow the order of the injector's constructor parameters, so
   * reordering either list must keep both matched to the page constructor. The Activity, the
   * ActivityResult relay and the presenter factories are the same instances for every page this
   * injector builds.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ShopDynamicSectionsPage(
      context, attributeSet, trackingGateway, presenterFactory, shopActionClickHandlerFactory,
      referralSettingsPresenter, shareManager, confirmationPathProvider, dialogManager, errorUtils,
      flowNavigation, homePathProvider, refWatcher, geoLocationPathProvider, affirmThemeProvider,
      dealsMallPresenterFactory, experimentation, clock, landingPageBottomSheetTracker,
      liveChatCoordinator, activityResultEventBus, activity,
    )
}
