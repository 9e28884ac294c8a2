/*
 * Implements ViewCreator by keeping the KBA page's collaborators, including its presenter factory
 * and error toast handler, and passing them with the inflater's context and attributes to a new
 * KbaPage on each call.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds KbaPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class KbaPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: KbaPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val errorUtils: ErrorToastHandler,
) : ViewCreator {
  /**
   * Nothing is cached, and a new page is built on each call. The arguments are positional and must
   * follow KbaPage's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    KbaPage(
      context, attributeSet, affirmThemeProvider, presenterFactory, refWatcher, flowNavigation,
      dialogManager, trackingGateway, errorUtils,
    )
}
