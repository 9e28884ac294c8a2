/*
 * Lets the layout inflater build AtmAccessPageContainer. Six dependencies are held in private
 * read-only fields, and createView passes all of them into a new container. The presenter factory
 * type is imported straight from its enclosing AtmLocatorPresenter, so it is written without that
 * prefix.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmLocatorPresenterFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AtmAccessPageContainer from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AtmAccessPageContainerInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenterFactory: AtmLocatorPresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Positional arguments keep the field order after context and attributeSet and must match the
   * container constructor's parameters; each call builds a new container.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AtmAccessPageContainer(
      context, attributeSet, affirmThemeProvider, flowNavigation, refWatcher, presenterFactory,
      dialogManager, trackingGateway,
    )
}
