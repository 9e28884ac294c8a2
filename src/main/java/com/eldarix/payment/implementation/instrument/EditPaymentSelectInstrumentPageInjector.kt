/*
 * Stores eight dependencies and builds a new EditPaymentSelectInstrumentPage on each inflation
 * request. The factory it hands over is the one nested in PaymentInstrumentSelectPage, not a type
 * of the page being built.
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

/**
 * Builds EditPaymentSelectInstrumentPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class EditPaymentSelectInstrumentPageInjector(
  private val flowNavigation: NavigationHost,
  private val faqPathProvider: HelpService,
  private val contextualFAQList: ScreenFaqRegistry,
  private val presenterFactory: PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val casingUtils: LocaleTranslator,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Arguments follow the field order one to one after context and attributes. casingUtils comes
   * before refWatcher here, which is the reverse of the sibling autopay instrument injector, so
   * the two call sites are not interchangeable.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditPaymentSelectInstrumentPage(
      context, attributeSet, flowNavigation, faqPathProvider, contextualFAQList, presenterFactory,
      dialogManager, trackingGateway, casingUtils, refWatcher,
    )
}
