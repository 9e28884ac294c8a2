/*
 * Supplies OptinPage instances to the inflater through ViewCreator, holding the tracker,
 * navigation, notification permission objects, theme dispatcher and Locale that each new page
 * receives. NotificationPermissionContext is the receiver type of isNotificationPermissionGranted
 * in this package.
 */
package com.eldarix.messaging.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.notifications2.NotificationPermissionChecker
import app.notifications2.NotificationPermissionContext
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds OptinPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class OptinPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val notificationPermissionManager: NotificationPermissionContext,
  private val showEnableNotificationDecider: NotificationPermissionChecker,
  private val affirmThemeProvider: ArrayDispatcher,
  private val locale: Locale,
) : ViewCreator {
  /**
   * Builds a new page per call with the Locale fixed at construction. The arguments are
   * positional, so their order has to follow OptinPage's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    OptinPage(
      context, attributeSet, trackingGateway, refWatcher, flowNavigation,
      notificationPermissionManager, showEnableNotificationDecider, affirmThemeProvider, locale,
    )
}
