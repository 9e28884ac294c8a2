/*
 * Gathers what the tabbed home page needs and passes it to each IATabbedHomePage that inflation
 * produces. That includes two schedulers, the stored user, a clock, chat, activity-result events
 * and the Activity itself. Holding the Activity ties the injector to that activity's lifetime.
 */
package com.eldarix.tabs.implementation

import permissions.ActivityResult
import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.rx.subjects.EventRelay
import app.tabs.HomePathProvider
import chatbot.ChatbotConfiguration
import com.squareup.leakcanary.RefWatcher
import datetime.Clock
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler
import navigation3.NavigationHost
import user.StoredUser

/**
 * Builds IATabbedHomePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class IATabbedHomePageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: IATabbedHomePresenter.PresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val uiScheduler: Scheduler,
  private val delayScheduler: Scheduler,
  private val storedUser: StoredUser,
  private val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  private val activity: Activity,
  private val clock: Clock,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val chatbotConfiguration: ChatbotConfiguration,
) : ViewCreator {
  /**
   * The arguments are positional. uiScheduler and delayScheduler are both Scheduler, so swapping
   * them would compile unnoticed. The page would then get its UI scheduler for delays and the
   * delay scheduler for UI work, so keep them in the constructor's order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IATabbedHomePage(
      context, attributeSet, flowNavigation, presenterFactory, dialogManager, trackingGateway,
      refWatcher, uiScheduler, delayScheduler, storedUser, homePathProvider, experimentation,
      activity, clock, liveChatCoordinator, activityResultEventBus, chatbotConfiguration,
    )
}
