/*
 * Lets layout inflation build SwipeAndDecideEduPage as a ViewCreator. It holds seven dependencies,
 * including the limits details navigator under its alias LimitsDetailsPathProvider, and passes
 * them unchanged to every page.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import app.pelvofen.limits2.LimitsDetailsNavigator as LimitsDetailsPathProvider
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds SwipeAndDecideEduPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SwipeAndDecideEduPageInjector(
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory,
  private val limitDetailsPathProvider: LimitsDetailsPathProvider,
  private val refWatcher: RefWatcher,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
) : ViewCreator {
  /**
   * Arguments are positional, so this list must match the page constructor's parameter order. A
   * swap between two parameters of compatible types would still compile.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SwipeAndDecideEduPage(
      context, attributeSet, flowNavigation, affirmThemeProvider, presenterFactory,
      limitDetailsPathProvider, refWatcher, dialogManager, trackingGateway,
    )
}
