package com.eldarix.geolocation.implementation.inject

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.geolocation.permission.EducationDisposables
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds GeoLocationEducationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class GeoLocationEducationPageInjector(
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GeoLocationEducationPage(
      context, attributeSet, dialogManager, trackingGateway, flowNavigation, refWatcher,
      EducationDisposables(),
    )
}
