package com.eldarix.guarantee.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds ConfirmIncomeComposePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ConfirmIncomeComposePageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: ConfirmIncomeComposePresenter.ConfirmIncomePresenterFactory,
  private val refWatcher: ReferenceWatcher,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmIncomeComposePage(
      context, attributeSet, affirmThemeProvider, presenterFactory, refWatcher, flowNavigation,
    )
}
