/*
 * Implements ViewCreator for MerchantDeeplinkRedirectPage by holding five dependencies.
 * ExperimentRegistry and ArrayDispatcher are imported under aliases, and the page gets
 * MerchantDeeplinkRedirectPresenterFactory rather than a built presenter.
 */
package com.eldarix.card.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import app.featureflags2.ExperimentRegistry as ExperimentationFramework
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds MerchantDeeplinkRedirectPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class MerchantDeeplinkRedirectPageInjector(
  private val presenterFactory: MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ThemeProvider,
  private val experimentation: ExperimentationFramework,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  /**
   * Each inflation builds a new page using named arguments, so the order is not tied to the
   * constructor. The inflation attributes are passed as attrs.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MerchantDeeplinkRedirectPage(
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, experimentation = experimentation,
      context = context, attrs = attributeSet, flowNavigation = flowNavigation,
    )
}
