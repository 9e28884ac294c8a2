/*
 * Keeps eight dependencies and builds a SelectPaymentMethodPageCompose on each inflation request.
 * Its dialogManager is dialogs.DialogManager, not the DialogCallbacks the other payment injectors
 * pass, so the two types cannot be swapped between injectors.
 */
package com.eldarix.payment.prefs.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.core.StringResolver
import app.input2.LocaleTranslator
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SelectPaymentMethodPageCompose from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SelectPaymentMethodPageComposeInjector(
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: PaymentMethodPresenter.PresenterFactory,
  private val stringGetter: StringResolver,
  private val casingUtils: LocaleTranslator,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Ten positional arguments in field order after context and attributes. The page constructor
   * must declare them in this same sequence.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SelectPaymentMethodPageCompose(
      context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory, stringGetter,
      casingUtils, flowNavigation, dialogManager, trackingGateway,
    )
}
