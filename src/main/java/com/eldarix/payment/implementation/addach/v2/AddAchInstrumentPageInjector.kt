/*
 * Supplies AddAchInstrumentPage instances to the inflater through ViewCreator. It holds both a
 * ready AddAchPresenter and an AddCardInstrumentPresenter.PresenterFactory from the addcard.v2
 * package. Alongside them it holds error toasts, dialog callbacks, navigation, tracking and the
 * RefWatcher.
 */
package com.eldarix.payment.implementation.addach.v2

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ach.ui.AddAchPresenter
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPresenter
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AddAchInstrumentPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AddAchInstrumentPageInjector(
  private val errorUtils: ErrorToastHandler,
  private val dialogManager: DialogCallbacks,
  private val addAchPresenter: AddAchPresenter,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: AddCardInstrumentPresenter.PresenterFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Each call builds a new page. The presenter goes in as an instance and the factory as a
   * factory, each in its positional slot of the page constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AddAchInstrumentPage(
      context, attributeSet, errorUtils, dialogManager, addAchPresenter, flowNavigation,
      presenterFactory, trackingGateway, refWatcher,
    )
}
