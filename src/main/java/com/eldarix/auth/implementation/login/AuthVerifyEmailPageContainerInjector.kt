/*
 * Acts as the ViewCreator for AuthVerifyEmailPageContainer, adding six held dependencies to each
 * inflation's context and attributes. The theme provider is the ArrayDispatcher imported as
 * SubcomponentsHolder, and the presenter factory is EmailLinkVerifyPresenter.Factory.
 */
package com.eldarix.auth.implementation.login

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as SubcomponentsHolder

/**
 * Builds AuthVerifyEmailPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class AuthVerifyEmailPageContainerInjector(
  private val affirmThemeProvider: SubcomponentsHolder,
  private val presenterFactory: EmailLinkVerifyPresenter.Factory,
  private val refWatcher: ReferenceWatcher,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Arguments are positional, in the container constructor's order. Each call returns a new
   * container.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AuthVerifyEmailPageContainer(
      context, attributeSet, affirmThemeProvider, presenterFactory, refWatcher, flowNavigation,
      dialogManager, trackingGateway,
    )
}
