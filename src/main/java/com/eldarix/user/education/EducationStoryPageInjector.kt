/*
 * Implements ViewCreator for EducationStoryPage, whose constructor needs nine collaborators
 * besides Context and AttributeSet. The injector keeps those nine and hands them over on each
 * createView call, together with the inflated tag's attribute set.
 */
package com.eldarix.user.education

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.installment.action.ScreenFactory
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds EducationStoryPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class EducationStoryPageInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: EducationStoryViewModel.Factory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * The arguments are positional and must follow EducationStoryPage's constructor order. A new
   * dependency has to be added both to the injector's constructor and to this call. Each call
   * returns a fresh page instance.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EducationStoryPage(
      context, attributeSet, flowNavigation, dialogManager, trackingGateway, presenterFactory,
      navigationActionClickHandlerFactory, refWatcher, affirmThemeProvider, homePathProvider,
      experimentation,
    )
}
