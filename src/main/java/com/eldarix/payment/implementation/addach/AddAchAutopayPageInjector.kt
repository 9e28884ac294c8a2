/*
 * Supplies AddAchAutopayPage instances to the inflater through ViewCreator. It takes the same
 * dependencies as AddAchPaymentPageInjector plus a PaymentPathFactory, and the one AddAchPresenter
 * it holds goes to every page it builds.
 */
package com.eldarix.payment.implementation.addach

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ach.ui.AddAchPresenter
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import payment.PaymentPathFactory

/**
 * Builds AddAchAutopayPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AddAchAutopayPageInjector(
  private val errorUtils: ErrorToastHandler,
  private val dialogManager: DialogCallbacks,
  private val presenter: AddAchPresenter,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val paymentPathProvider: PaymentPathFactory,
) : ViewCreator {
  /**
   * Each call builds a new page. Arguments are positional in AddAchAutopayPage's constructor
   * order, with paymentPathProvider last.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AddAchAutopayPage(
      context, attributeSet, errorUtils, dialogManager, presenter, flowNavigation, trackingGateway,
      refWatcher, paymentPathProvider,
    )
}
