/*
 * Implements ViewCreator for WebViewPage, holding eleven constructor values beyond Context and
 * AttributeSet. These mix services with plain configuration values: an endpoint string, a
 * debugging flag and two version strings.
 */
package com.eldarix.web

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.featureflags2.ExperimentRegistry
import app.storage2.DeviceIdentityStore
import app.web.nav.WebViewPageHolder
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.web.nav.ActiveLoanFaqState

/**
 * Builds WebViewPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class WebViewPageInjector(
  private val deviceData: DeviceIdentityStore,
  private val apiEndpoint: String,
  private val webContentsDebuggingEnabled: Boolean,
  private val versionName: String,
  private val versionCode: String,
  private val refWatcher: LeakWatcher,
  private val presenter: WebViewPageHolder,
  private val flowNavigation: NavigationHost,
  private val webviewConfiguration: ActiveLoanFaqState,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Four arguments are bare String or Boolean values, so swapping apiEndpoint, versionName or
   * versionCode in this positional call would still compile. Keep the order in line with
   * WebViewPage's constructor. Each call builds a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    WebViewPage(
      context, attributeSet, deviceData, apiEndpoint, webContentsDebuggingEnabled, versionName,
      versionCode, refWatcher, presenter, flowNavigation, webviewConfiguration, trackingGateway,
      experimentation,
    )
}
