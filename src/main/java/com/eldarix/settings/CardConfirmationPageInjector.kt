/*
 * Keeps seven dependencies and, on each createView call, passes them with the inflation context
 * and attribute set to a new CardConfirmationPage. The presenter and instrumentRemovalPresenter
 * are single objects held here, so every page from one injector receives the same two instances.
 * Here casingUtils is typed as LocaleTranslator.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.input2.LocaleTranslator
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds CardConfirmationPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CardConfirmationPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val presenter: CardConfirmationPresenter,
  private val instrumentRemovalPresenter: InstrumentRemovalPresenter,
  private val casingUtils: LocaleTranslator,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  /**
   * dialogManager precedes trackingGateway in the call, the reverse of the constructor, because
   * the arguments follow CardConfirmationPage's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardConfirmationPage(
      context, attributeSet, dialogManager, trackingGateway, flowNavigation, presenter,
      instrumentRemovalPresenter, casingUtils, refWatcher,
    )
}
