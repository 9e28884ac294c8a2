/*
 * Implements ViewCreator for the compose adaptive terms page. Each createView call passes the
 * inflation context, the attribute set and the six stored collaborators to a new
 * AdaptiveTermsPageCompose. Its dialog and tracking dependencies are dialogs.DialogManager and
 * tracking.TrackingGateway, not the DialogCallbacks and CombinedAnalyticsTracker types the other
 * injectors take.
 */
package com.eldarix.checkout.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds AdaptiveTermsPageCompose from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class AdaptiveTermsPageComposeInjector(
  private val presenterFactory: AdaptiveTermsPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
) : ViewCreator {
  /**
   * The theme provider is ArrayDispatcher under an import alias. The arguments stay positional, in
   * field order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AdaptiveTermsPageCompose(
      context, attributeSet, presenterFactory, refWatcher, affirmThemeProvider, flowNavigation,
      dialogManager, trackingGateway,
    )
}
