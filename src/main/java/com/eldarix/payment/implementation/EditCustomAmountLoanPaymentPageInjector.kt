package com.eldarix.payment.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.money.MoneyFormatter2
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds EditCustomAmountLoanPaymentPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class EditCustomAmountLoanPaymentPageInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val flowNavigation: NavigationHost,
  private val locale: Locale,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditCustomAmountLoanPaymentPage(
      context, attributeSet, moneyFormatter, flowNavigation, refWatcher, locale,
    )
}
