/*
 * Implements ViewCreator for the unload release page, passing inflation's context and attributes
 * along with six held dependencies. The theme type is imported under the alias ThemeProvider.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds VcnUnloadReleasePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class VcnUnloadReleasePageInjector(
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val affirmThemeProvider: ThemeProvider,
  private val presenterFactory: ReleasePresenter.ReleasePresenterFactory,
  private val refWatcher: RefWatcher,
  private val dialogManager: DialogCallbacks,
) : ViewCreator {
  /**
   * Arguments are passed by name, so their order here need not follow the page's constructor. A
   * new page is returned on every call and none is kept.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VcnUnloadReleasePage(
      context = context, flowNavigation = flowNavigation, trackingGateway = trackingGateway,
      attrs = attributeSet, affirmThemeProvider = affirmThemeProvider,
      presenterFactory = presenterFactory, refWatcher = refWatcher, dialogManager = dialogManager,
    )
}
