/*
 * Two ViewCreators that build the manage page and the cancel page when their layouts are inflated.
 * Each passes the dependencies it was constructed with straight into the page's constructor. Every
 * createView call makes a new page, and the presenter factories are passed on uncalled.
 */
package com.eldarix.subscriptions.implementation.manage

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

/** Builds SubscriptionsManagePage from the root activity's dependencies when its layout is inflated. */
internal class SubscriptionsManagePageInjector(
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SubscriptionsManagePresenter.Factory,
  private val refWatcher: RefWatcher,
  private val faqPathProvider: HelpService,
  private val contextualFaqList: ContextualFaqList,
  private val casingUtils: CasingUtils,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val paymentPathProvider: PaymentPathProvider,
) : ViewCreator {
  /**
   * In these page constructors the attribute set comes before the context.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SubscriptionsManagePage(
      attributeSet, context, flowNavigation, affirmThemeProvider, presenterFactory, refWatcher,
      faqPathProvider, contextualFaqList, casingUtils, dialogManager, trackingGateway, paymentPathProvider,
    )
}

/** Builds SubscriptionsCancelPage from the root activity's dependencies when its layout is inflated. */
internal class SubscriptionsCancelPageInjector(
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SubscriptionsCancelPresenter.Factory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Unlike the manage page, this page gets no help, FAQ, casing, dialog, tracking or payment
   * dependencies.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SubscriptionsCancelPage(attributeSet, context, flowNavigation, affirmThemeProvider, presenterFactory, refWatcher)
}
