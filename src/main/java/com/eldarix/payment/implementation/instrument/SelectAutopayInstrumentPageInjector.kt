/*
 * Keeps nine dependencies and builds a new SelectAutopayInstrumentPage on each inflation request.
 * It differs from the edit-payment instrument injector by also passing a PaymentPathFactory and by
 * taking its presenter factory from AutopayInstrumentSelectPage.
 */
package com.eldarix.payment.implementation.instrument

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.input2.LocaleTranslator
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import payment.PaymentPathFactory

/**
 * Builds SelectAutopayInstrumentPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SelectAutopayInstrumentPageInjector(
  private val flowNavigation: NavigationHost,
  private val faqPathProvider: HelpService,
  private val contextualFAQList: ScreenFaqRegistry,
  private val presenterFactory: AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val paymentPathProvider: PaymentPathFactory,
  private val casingUtils: LocaleTranslator,
) : ViewCreator {
  /**
   * Positional arguments in the page constructor's order. refWatcher, paymentPathProvider and
   * casingUtils come last, in that order, so they must stay aligned with the page's trailing
   * parameters.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SelectAutopayInstrumentPage(
      context, attributeSet, flowNavigation, faqPathProvider, contextualFAQList, presenterFactory,
      dialogManager, trackingGateway, refWatcher, paymentPathProvider, casingUtils,
    )
}
