package com.eldarix.savings.v2.implementation.accounts.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.network.core.ErrorToastHandler
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds LinkYourAccountPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class LinkYourAccountPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
  private val presenterFactory: LinkYourAccountPresenter.Factory,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val errorUtils: ErrorToastHandler,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LinkYourAccountPageContainer(
      context, attributeSet, flowNavigation, refWatcher, presenterFactory, affirmThemeProvider,
      errorUtils,
    )
}
