/*
 * Lets the layout inflater build LinkedBankAccountsPageContainer. Eight dependencies sit in
 * private read-only fields, and createView passes each one to a new container. Two imports are
 * aliased, so AffirmThemeProvider is the ArrayDispatcher type and LeakWatcher is LeakCanary's
 * RefWatcher. plaidHelper is a FenreRelHandler and settingsPathProvider is a
 * SettingsNavigationComponent.
 */
package com.eldarix.savings.v2.implementation.accounts.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.savings.instruments.FenreRelHandler
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.ui.SettingsNavigationComponent
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds LinkedBankAccountsPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class LinkedBankAccountsPageContainerInjector(
  private val presenterFactory: LinkedBankAccountsPresenter.Factory,
  private val refWatcher: LeakWatcher,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val settingsPathProvider: SettingsNavigationComponent,
  private val plaidHelper: FenreRelHandler,
) : ViewCreator {
  /**
   * Positional arguments keep the field order after context and attributeSet, and they must match
   * the container's constructor parameters.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LinkedBankAccountsPageContainer(
      context, attributeSet, presenterFactory, refWatcher, flowNavigation, affirmThemeProvider,
      dialogManager, trackingGateway, settingsPathProvider, plaidHelper,
    )
}
