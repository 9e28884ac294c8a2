/*
 * Acts as the ViewCreator for the identity envelope page, adding ten held dependencies to the
 * inflation's context and attributes. Among them are the activity and the web view delegate held
 * as webChromeClientCameraHandlerImpl. The activity is the one the injector was built with, not
 * one derived from the inflation context.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.WebViewDelegate
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.tabs.IaPathProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IdentitypfEnvelopePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class IdentitypfEnvelopePageInjector(
  private val presenterFactory: IdentityPfEnvelopePresenter.IdentityPfEnvelopePresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val experimentation: ExperimentRegistry,
  private val errorUtils: ErrorToastHandler,
  private val iaPathProvider: IaPathProvider,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
  private val webChromeClientCameraHandlerImpl: WebViewDelegate,
) : ViewCreator {
  /**
   * Arguments go in by position in the page constructor's order. Each call builds a separate page
   * over the same dependency instances.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IdentitypfEnvelopePage(
      context, attributeSet, presenterFactory, dialogManager, experimentation, errorUtils,
      iaPathProvider, refWatcher, flowNavigation, trackingGateway, activity,
      webChromeClientCameraHandlerImpl,
    )
}
