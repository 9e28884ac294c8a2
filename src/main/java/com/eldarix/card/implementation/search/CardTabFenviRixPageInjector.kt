/*
 * Implements ViewCreator for the card tab search page. Each createView call hands the inflation
 * context, the attribute set and the seven stored collaborators to a new CardTabFenviRixPage.
 * Instead of a factory it holds one presenter instance, so every page it builds receives that same
 * presenter.
 */
package com.eldarix.card.implementation.search

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopySpanFactory
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds CardTabFenviRixPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CardTabFenviRixPageInjector(
  private val presenter: CardTabFenviRixPresenter,
  private val refWatcher: LeakWatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) : ViewCreator {
  /**
   * LeakWatcher is the RefWatcher type under a local import alias. The argument list is positional
   * and must keep the page constructor's order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardTabFenviRixPage(
      context, attributeSet, presenter, refWatcher, dialogManager, trackingGateway, flowNavigation,
      affirmThemeProvider, affirmCopyToAnnotatedStringMapper,
    )
}
