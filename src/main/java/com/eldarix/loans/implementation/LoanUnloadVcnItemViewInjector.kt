package com.eldarix.loans.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.money.MoneyFormatter2
import inflater.ViewCreator
import java.util.Locale

/**
 * Builds LoanUnloadVcnItemView from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class LoanUnloadVcnItemViewInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanUnloadVcnItemView(
      context, attributeSet, moneyFormatter, locale,
    )
}
