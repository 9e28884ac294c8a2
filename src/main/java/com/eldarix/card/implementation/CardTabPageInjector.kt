package com.eldarix.card.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.cardtab.CardTabPresenter
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds CardTabPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class CardTabPageInjector(
  private val presenter: CardTabPresenter,
  private val refWatcher: LeakWatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardTabPage(
      context, attributeSet, presenter, refWatcher, dialogManager, trackingGateway, flowNavigation,
    )
}
