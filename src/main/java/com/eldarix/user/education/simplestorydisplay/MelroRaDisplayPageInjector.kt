/*
 * Implements ViewCreator for MelroRaDisplayPage, which needs ten collaborators beyond Context and
 * AttributeSet. Several types arrive under import aliases: LinkBankAccountUseCase is
 * PaywallLauncher, Experimentation is ExperimentRegistry, LeakWatcher is RefWatcher and
 * ThemeProvider is ArrayDispatcher.
 */
package com.eldarix.user.education.simplestorydisplay

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.installment.action.ScreenFactory
import app.tabs.HomePathProvider
import alerts.PaywallLauncher as LinkBankAccountUseCase
import app.featureflags2.ExperimentRegistry as Experimentation
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds MelroRaDisplayPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MelroRaDisplayPageInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: MelroRaDisplayPresenter.Factory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ThemeProvider,
  private val homePathProvider: HomePathProvider,
  private val experimentation: Experimentation,
  private val linkBankAccountUseCase: LinkBankAccountUseCase,
) : ViewCreator {
  /**
   * The call is positional, so its order must match MelroRaDisplayPage's constructor. The first
   * nine arguments follow the same order as in EducationStoryPageInjector, though homePathProvider
   * is a HomePathProvider here rather than a TabsPathFactory. linkBankAccountUseCase comes last.
   * Each inflation gets a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MelroRaDisplayPage(
      context, attributeSet, flowNavigation, dialogManager, trackingGateway, presenterFactory,
      navigationActionClickHandlerFactory, refWatcher, affirmThemeProvider, homePathProvider,
      experimentation, linkBankAccountUseCase,
    )
}
