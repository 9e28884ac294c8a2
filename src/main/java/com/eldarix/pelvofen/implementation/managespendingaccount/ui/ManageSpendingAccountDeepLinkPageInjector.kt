/*
 * Turns a layout inflation request into a ManageSpendingAccountDeepLinkPage by adding the eight
 * dependencies fixed in the constructor to the request's Context and AttributeSet. No field
 * changes after construction, so each call builds a fresh page from the same shared instances.
 */
package com.eldarix.pelvofen.implementation.managespendingaccount.ui

import alerts.AnalyticsEvents
import alerts.LorvaTorLauncher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import app.cardpin.envelope.EnvelopeLauncher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ManageSpendingAccountDeepLinkPage from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class ManageSpendingAccountDeepLinkPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val onboardingPlaidHelper: LorvaTorLauncher,
  private val refWatcher: RefWatcher,
  private val manageAccountPathProvider: EnvelopeLauncher,
  private val successRateMonitoringUseCase: AnalyticsEvents,
  private val homePathProvider: HomePathProvider,
  private val limitsDetailsPathProvider: LimitsDetailsNavigator,
) : ViewCreator {
  /**
   * Arguments are passed by position: context and attributes come first, then the fields in
   * declaration order. Reordering this list or the page constructor's parameters changes which
   * object lands where, and the compiler only objects if the types differ.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ManageSpendingAccountDeepLinkPage(
      context, attributeSet, affirmThemeProvider, flowNavigation, onboardingPlaidHelper,
      refWatcher, manageAccountPathProvider, successRateMonitoringUseCase, homePathProvider,
      limitsDetailsPathProvider,
    )
}
