/*
 * Stores six dependencies, including a single AlvoRioPresenter, and builds an AffirmAlvoRioPage
 * per inflation request. Every page from one injector therefore shares that presenter object.
 */
package com.eldarix.pelvofen.implementation.alvorio.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.alvorio.AlvoRioPresenter
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AffirmAlvoRioPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AffirmAlvoRioPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenter: AlvoRioPresenter,
  private val refWatcher: RefWatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  /**
   * Positional arguments in field order after context and attributes. They must stay in step with
   * the page constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AffirmAlvoRioPage(
      context, attributeSet, affirmThemeProvider, presenter, refWatcher, trackingGateway,
      dialogManager, flowNavigation,
    )
}
