/*
 * Keeps eight dependencies and builds a fresh SecurityCenterPage from them on each createView
 * call. The presenter arrives as a factory rather than an instance. The Activity reference is held
 * for as long as the injector lives and is passed to each page.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SecurityCenterPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SecurityCenterPageInjector(
  private val presenterFactory: SecurityCenterPresenter.SecurityCenterPresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val experimentation: ExperimentRegistry,
  private val errorUtils: ErrorToastHandler,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
) : ViewCreator {
  /**
   * Arguments follow the constructor's declaration order, with activity last, after the context
   * and attribute set.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SecurityCenterPage(
      context, attributeSet, presenterFactory, dialogManager, experimentation, errorUtils,
      refWatcher, flowNavigation, trackingGateway, activity,
    )
}
