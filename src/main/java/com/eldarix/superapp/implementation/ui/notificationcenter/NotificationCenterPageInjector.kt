/*
 * Passes the notification center page its presenter factory, navigation, dialogs, tracking, theme
 * and leak watcher on every inflation. The injector keeps only these six references.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds NotificationCenterPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class NotificationCenterPageInjector(
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: NotificationCenterPresenter.Factory,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val affirmThemeProvider: AffirmThemeProvider,
) : ViewCreator {
  /**
   * The arguments are positional, so their order must track NotificationCenterPage's constructor.
   * Context and attributeSet come first, and the held values follow.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    NotificationCenterPage(
      context, attributeSet, refWatcher, flowNavigation, presenterFactory, dialogManager,
      trackingGateway, affirmThemeProvider,
    )
}
