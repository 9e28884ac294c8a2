/*
 * Acts as the ViewCreator for UnfreezeExperianPageContainer, adding seven held dependencies to the
 * inflation's context and attributes. The theme provider and leak watcher are imported under the
 * aliases AffirmThemeProvider and ReferenceWatcher, which name the ArrayDispatcher and RefWatcher
 * types.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds UnfreezeExperianPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class UnfreezeExperianPageContainerInjector(
  private val presenterFactory: ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val refWatcher: ReferenceWatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Arguments are passed by position in the container constructor's order. A new container is
   * returned on each call.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    UnfreezeExperianPageContainer(
      context, attributeSet, presenterFactory, affirmThemeProvider, refWatcher, dialogManager,
      trackingGateway, flowNavigation, experimentation,
    )
}
