/*
 * Implements ViewCreator for the rewards hub page. Inflation's context and attributes are combined
 * with eight held dependencies, among them a Locale and a TimeZone fixed when the injector is
 * built.
 */
package com.eldarix.rewards.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import java.util.Locale
import java.util.TimeZone
import navigation3.NavigationHost
import tracking.TrackingGateway

/**
 * Builds RewardsHubPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class RewardsHubPageInjector(
  private val dialogManager: DialogManager,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val locale: Locale,
  private val timeZone: TimeZone,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: RewardsHubPresenter.PresenterFactory,
) : ViewCreator {
  /**
   * Arguments are positional, so their order must follow RewardsHubPage's constructor exactly;
   * swapping two parameters of the same type would compile and misroute them. Each call makes a
   * new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RewardsHubPage(
      context, attributeSet, dialogManager, flowNavigation, trackingGateway, refWatcher, locale,
      timeZone, affirmThemeProvider, presenterFactory,
    )
}
