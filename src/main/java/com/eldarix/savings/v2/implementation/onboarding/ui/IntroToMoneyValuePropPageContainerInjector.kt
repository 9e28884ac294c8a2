package com.eldarix.savings.v2.implementation.onboarding.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IntroToMoneyValuePropPageContainer from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class IntroToMoneyValuePropPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenterFactory: IntroToMoneyValuePropPresenter.PresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IntroToMoneyValuePropPageContainer(
      context, attributeSet, flowNavigation, refWatcher, presenterFactory, affirmThemeProvider,
      errorUtils,
    )
}
