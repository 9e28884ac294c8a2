package com.eldarix.pelvofen.implementation.limits.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds RecentPendingTransactionsPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class RecentPendingTransactionsPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: RecentPendingTransactionsPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RecentPendingTransactionsPage(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider,
    )
}
