/*
 * Implements ViewCreator by keeping the email-link page's collaborators, including the presenter
 * factory and error toast handler, and passing them with the inflater's context and attributes to
 * a new VerifyEmailLinkPage on each call.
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
 * Builds VerifyEmailLinkPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class VerifyEmailLinkPageInjector(
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory,
  private val errorUtils: ErrorToastHandler,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * A new page is built on each call. The arguments are positional and must follow
   * VerifyEmailLinkPage's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VerifyEmailLinkPage(
      context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory, errorUtils,
      flowNavigation, dialogManager, trackingGateway,
    )
}
