package com.eldarix.savings.v2.implementation.account.details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import module.SavingsAccountDetailsPresenter
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds SavingsAccountDetailsPageContainer from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class SavingsAccountDetailsPageContainerInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
  private val presenterFactory: SavingsAccountDetailsPresenter.Factory,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsAccountDetailsPageContainer(
      context, attributeSet, affirmThemeProvider, flowNavigation, refWatcher, presenterFactory,
    )
}
