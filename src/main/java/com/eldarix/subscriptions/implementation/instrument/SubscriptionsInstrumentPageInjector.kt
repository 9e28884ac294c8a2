/*
 * Lets the layout inflater build SubscriptionsInstrumentPage with its collaborators. It hands over
 * a SubscriptionsInstrumentPresenter.Factory rather than a presenter instance, and every page it
 * inflates gets the same stored objects.
 */
package com.eldarix.subscriptions.implementation.instrument

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.help.HelpService
import casing.CasingUtils
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import faq.ContextualFaqList
import inflater.ViewCreator
import navigation3.NavigationHost
import payments.PaymentPathProvider
import tracking.TrackingGateway

/** Builds SubscriptionsInstrumentPage from the root activity's dependencies when its layout is inflated. */
internal class SubscriptionsInstrumentPageInjector(
  private val casingUtils: CasingUtils,
  private val faqPathProvider: HelpService,
  private val contextualFaqList: ContextualFaqList,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SubscriptionsInstrumentPresenter.Factory,
  private val trackingGateway: TrackingGateway,
  private val paymentPathProvider: PaymentPathProvider,
  private val dialogManager: DialogManager,
) : ViewCreator {
  /**
   * SubscriptionsInstrumentPage takes attributeSet before context, the reverse of the other pages
   * built by injectors here. The remaining ten arguments follow this class's field order, and
   * since the call is positional, both sides must change together.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SubscriptionsInstrumentPage(
      attributeSet, context, casingUtils, faqPathProvider, contextualFaqList, refWatcher, flowNavigation,
      affirmThemeProvider, presenterFactory, trackingGateway, paymentPathProvider, dialogManager,
    )
}
