package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MciLoanProcessingPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MciLoanProcessingPageInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MciLoanProcessingPage(
      context, attributeSet, flowNavigation, refWatcher,
    )
}
