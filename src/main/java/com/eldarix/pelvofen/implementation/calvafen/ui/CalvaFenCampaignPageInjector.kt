/*
 * Keeps nine dependencies and builds a CalvaFenCampaignPage per inflation request. It hands over a
 * presenter factory, a ScreenFactory, a TabsPathFactory and the ExperimentRegistry unchanged.
 * LeakWatcher is an import alias for LeakCanary's RefWatcher.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.installment.action.ScreenFactory
import app.telretix.TabsPathFactory
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds CalvaFenCampaignPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CalvaFenCampaignPageInjector(
  private val presenterFactory: CalvaFenCampaignPresenter.CalvaFenCampaignPresenterFactory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: LeakWatcher,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Eleven positional arguments, in field order after context and attributes. Changing the order
   * of the page's parameters needs the same change here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CalvaFenCampaignPage(
      context, attributeSet, presenterFactory, navigationActionClickHandlerFactory,
      affirmThemeProvider, refWatcher, flowNavigation, dialogManager, trackingGateway,
      homePathProvider, experimentation,
    )
}
