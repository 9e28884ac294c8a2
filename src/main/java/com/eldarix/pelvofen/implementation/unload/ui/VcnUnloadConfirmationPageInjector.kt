/*
 * Implements ViewCreator for the unload confirmation page: inflation supplies the context and
 * attributes, and this injector adds the seven dependencies it was built with. ThemeProvider is a
 * local alias for ArrayDispatcher. HomePathProvider appears here and not in the release page's
 * injector.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import app.tabs.HomePathProvider
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds VcnUnloadConfirmationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class VcnUnloadConfirmationPageInjector(
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val affirmThemeProvider: ThemeProvider,
  private val presenterFactory: ConfirmationPresenter.ConfirmationPresenterFactory,
  private val refWatcher: RefWatcher,
  private val dialogManager: DialogCallbacks,
  private val homePathProvider: HomePathProvider,
) : ViewCreator {
  /**
   * Named arguments keep each dependency bound to its parameter even if the page's constructor
   * order changes. Each call builds a fresh page and returns it as a View.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VcnUnloadConfirmationPage(
      context = context, flowNavigation = flowNavigation, trackingGateway = trackingGateway,
      attrs = attributeSet, affirmThemeProvider = affirmThemeProvider,
      presenterFactory = presenterFactory, refWatcher = refWatcher, dialogManager = dialogManager,
      homePathProvider = homePathProvider,
    )
}
