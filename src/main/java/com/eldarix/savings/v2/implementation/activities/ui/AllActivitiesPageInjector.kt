/*
 * Lets the layout inflater build AllActivitiesPage. Six dependencies sit in private read-only
 * fields, and each createView call passes them all into a new page. ReferenceWatcher is an import
 * alias of LeakCanary's RefWatcher, and the theme provider is the ArrayDispatcher type.
 */
package com.eldarix.savings.v2.implementation.activities.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds AllActivitiesPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AllActivitiesPageInjector(
  private val presenterFactory: AllActivitiesPresenter.PresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  /**
   * Positional arguments keep the field order after context and attributeSet, so they must match
   * the page constructor's parameters.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AllActivitiesPage(
      context, attributeSet, presenterFactory, affirmThemeProvider, flowNavigation, dialogManager,
      trackingGateway, refWatcher,
    )
}
