/*
 * Collects the twenty-one dependencies of the V2 home feed page and hands them to every
 * IAHomeV2Page the inflater builds. They range from the presenter and click-handler factories to
 * chat, bank-account linking, promotions and activity-result events. Many are imported under
 * aliases, so the names used here are not the declared type names. Both trackingGateway and
 * sectionsTrackingGateway are CombinedAnalyticsTracker under two different aliases, so the
 * compiler cannot tell them apart. The injector also holds the Activity itself, which ties its
 * lifetime to that activity.
 */
package com.eldarix.superapp.implementation.ui

import permissions.ActivityResult
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import chatbot.ChatbotConfiguration
import com.eldarix.superapp.api.models.SuperAppActionHandler
import com.squareup.leakcanary.RefWatcher
import app.bottomsheet.DialogCallbacks as DialogManager
import app.rx.subjects.EventRelay as EventBus
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider as IAHomePathProvider
import inflater.ViewCreator
import app.analytics.eliza.LiveChatManager as LiveChatCoordinator
import mileza.MileZaEduPathProvider
import navigation3.NavigationHost
import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import alerts.PaywallLauncher as LinkBankAccountUseCase
import alerts.LorvaTorLauncher as OnboardingPlaidHelper
import app.landing.service.LandingPageService as PromotionsPlatform
import settings.confirmation.ConfirmationPathProvider
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import analytics.CombinedAnalyticsTracker as SectionsTrackingGateway
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker as TrackingGateway

/**
 * Builds IAHomeV2Page from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class IAHomeV2PageInjector(
  private val presenterFactory: IAHomeFeedPresenter.IAHomeFeedPresenterFactory,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val experimentation: Experimentation,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val homePathProvider: IAHomePathProvider,
  private val superAppActionHandlerFactory: SuperAppActionHandler.Factory,
  private val sectionsTrackingGateway: SectionsTrackingGateway,
  private val onboardingPlaidHelper: OnboardingPlaidHelper,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val promotionsPlatform: PromotionsPlatform,
  private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
  private val linkBankAccountUseCase: LinkBankAccountUseCase,
  private val liveChatCoordinator: LiveChatCoordinator,
  private val activityResultEventBus: EventBus<ActivityResult>,
  private val activity: Activity,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
  private val chatbotConfiguration: ChatbotConfiguration,
) : ViewCreator {
  /**
   * Arguments are positional and must follow IAHomeV2Page's constructor order. trackingGateway and
   * sectionsTrackingGateway share one type, so swapping them here would still compile. Each
   * tracker would then silently go to the other's parameter.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IAHomeV2Page(
      context, attributeSet, presenterFactory, shopActionClickHandlerFactory, refWatcher,
      flowNavigation, confirmationPathProvider, experimentation, dialogManager, trackingGateway,
      homePathProvider, superAppActionHandlerFactory, sectionsTrackingGateway,
      onboardingPlaidHelper, affirmThemeProvider, promotionsPlatform,
      navigationActionClickHandlerFactory, linkBankAccountUseCase, liveChatCoordinator,
      activityResultEventBus, activity, mileZaEduPathProvider, chatbotConfiguration,
    )
}
