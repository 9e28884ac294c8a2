/*
 * Supplies LocationSearchPage instances to the layout inflater through the ViewCreator contract.
 * The injector is built once with eleven dependencies, and createView turns each inflation request
 * into a new page. Several parameter types are import aliases. AffirmThemeProvider here is
 * ArrayDispatcher, DialogManager is DialogCallbacks and Experimentation is ExperimentRegistry.
 */
package com.eldarix.locationsearch.implementation

import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input2.LocaleProvider as LocaleResolver
import com.squareup.leakcanary.RefWatcher
import app.bottomsheet.DialogCallbacks as DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider as DefaultHomePathProvider
import inflater.ViewCreator
import mileza.MileZaEduPathProvider
import navigation3.NavigationHost
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds LocationSearchPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class LocationSearchPageInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val dialogManager: DialogManager,
  private val experimentation: Experimentation,
  private val flowNavigation: NavigationHost,
  private val homePathProvider: DefaultHomePathProvider,
  private val localeResolver: LocaleResolver,
  private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
  private val presenterFactory: LocationSearchPresenter.Factory,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
  private val refWatcher: RefWatcher,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
) : ViewCreator {
  /**
   * Each call builds a new page. Context and attributeSet come first, and the held dependencies
   * follow positionally in the page constructor's order. presenterFactory is passed as the factory
   * itself, not as a presenter made from it.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LocationSearchPage(
      context, attributeSet, affirmThemeProvider, dialogManager, experimentation, flowNavigation,
      homePathProvider, localeResolver, navigationActionClickHandlerFactory, presenterFactory,
      mileZaEduPathProvider, refWatcher, shopActionClickHandlerFactory,
    )
}
