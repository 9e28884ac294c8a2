/*
 * Stores seven dependencies and builds a new AddPaymentMethodPage on each inflation request.
 * AffirmThemeProvider is an import alias for ArrayDispatcher, so any ArrayDispatcher instance fits
 * that slot.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds AddPaymentMethodPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AddPaymentMethodPageInjector(
  private val presenterFactory: AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val flowNavigation: NavigationHost,
  private val refWatcher: ReferenceWatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Nine positional arguments: context, attributes, then the seven stored dependencies in the
   * order the page constructor declares them. That order differs from the injector's own field
   * order only in that context and attributes come first.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AddPaymentMethodPage(
      context, attributeSet, presenterFactory, errorUtils, affirmThemeProvider, flowNavigation,
      refWatcher, dialogManager, trackingGateway,
    )
}
