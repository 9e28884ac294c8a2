/*
 * Creates the background location permission page on each inflation. It passes on the tracker,
 * dialogs, navigation, presenter, theme, privacy URL, web path provider and leak watcher that the
 * injector holds.
 */
package com.eldarix.geolocation.implementation.inject

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import app.geolocation.permission.GeoLocationPermissionPresenter as GeoLocationBackgroundPermissionPresenter

/**
 * Builds GeoLocationBackgroundAccessPermissionSeekPage from the root activity's dependencies when
 * its layout is inflated; every page built by one injector shares them.
 */
internal class GeoLocationBackgroundAccessPermissionSeekPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val presenter: GeoLocationBackgroundPermissionPresenter,
  private val affirmThemeProvider: ArrayDispatcher,
  private val privacyUrl: String,
  private val webPathProvider: WebPathProvider,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * The page takes dialogManager before trackingGateway and the presenter near the end, an order
   * unlike this class's fields, so the arguments must follow the page's parameter list. The single
   * presenter instance and privacyUrl go to every page built here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GeoLocationBackgroundAccessPermissionSeekPage(
      context, attributeSet, dialogManager, trackingGateway, flowNavigation, privacyUrl,
      webPathProvider, refWatcher, presenter, affirmThemeProvider,
    )
}
