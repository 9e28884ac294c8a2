/*
 * Holds an analytics tracker and a shopping action logger; its Factory builds one from the logger
 * alone.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import sections.AnalyticsTracker
import app.shopping.actions2.ShoppingActionLogger

class NotificationCenterDependencies(
  val sectionsTrackingGateway: AnalyticsTracker,
  val shopActionClickHandler: ShoppingActionLogger
) {
  interface Factory {
    fun create(shopActionClickHandler: ShoppingActionLogger): NotificationCenterDependencies
  }
}
