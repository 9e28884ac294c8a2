/*
 * Keeps seven dependencies and builds a new BankAccountConfirmationPage from them on every
 * createView call. Both presenter and instrumentRemovalPresenter are single objects held here, so
 * every page from one injector gets the same two instances.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import casing.CasingUtils
import app.bottomsheet.DialogCallbacks
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds BankAccountConfirmationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class BankAccountConfirmationPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val presenter: BankAccountConfirmationPresenter,
  private val instrumentRemovalPresenter: InstrumentRemovalPresenter,
  private val casingUtils: CasingUtils,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  /**
   * The call follows the page's parameter order rather than this constructor's: dialogManager
   * comes before trackingGateway.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BankAccountConfirmationPage(
      context, attributeSet, dialogManager, trackingGateway, flowNavigation, presenter,
      instrumentRemovalPresenter, casingUtils, refWatcher,
    )
}
