/*
 * Lets layout inflation build HowThisWorksPageContainer as a ViewCreator. It holds six
 * dependencies, including a LimitsDetailsPresenter.Factory, and passes the same instances to every
 * page.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds HowThisWorksPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class HowThisWorksPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: LimitsDetailsPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Arguments are named and the attribute set goes to attrs. Nothing is transformed or checked on
   * the way, and each call returns a new container.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    HowThisWorksPageContainer(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, affirmThemeProvider = affirmThemeProvider,
      dialogManager = dialogManager, trackingGateway = trackingGateway, refWatcher = refWatcher,
    )
}
