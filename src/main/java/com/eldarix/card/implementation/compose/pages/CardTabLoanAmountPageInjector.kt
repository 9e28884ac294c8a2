/*
 * Implements ViewCreator for CardTabLoanAmountPage by holding eight dependencies, including a
 * fixed Locale and CardTabLoanAmountPresenterFactory. Because createView passes them by name,
 * their order here is free and need not follow the page's constructor.
 */
package com.eldarix.card.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds CardTabLoanAmountPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CardTabLoanAmountPageInjector(
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: CardTabLoanAmountPresenter.CardTabLoanAmountPresenterFactory,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: ArrayDispatcher,
  private val locale: Locale,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  /**
   * Named arguments map each value to its parameter; the inflation attributes go in as attrs. Each
   * call builds a new page that shares the injector's locale and factory.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardTabLoanAmountPage(
      dialogManager = dialogManager, trackingGateway = trackingGateway,
      presenterFactory = presenterFactory, refWatcher = refWatcher, errorUtils = errorUtils,
      affirmThemeProvider = affirmThemeProvider, locale = locale, context = context,
      attrs = attributeSet, flowNavigation = flowNavigation,
    )
}
