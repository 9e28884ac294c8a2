/*
 * Turns a layout inflation request into a RefundsPage from seven constructor-held dependencies
 * plus the request's Context and AttributeSet. The Locale is fixed when the injector is built, so
 * every page built later gets that same locale. RefundMatchSource and StyleDispatcher are import
 * aliases for RefundMatchesClient and ArrayDispatcher.
 */
package com.eldarix.pelvofen.implementation.refunds.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.di.providers6.RefundsPresenter.RefundsPresenterFactory
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost
import app.refund.match.RefundMatchesClient as RefundMatchSource
import app.copy.compose.ArrayDispatcher as StyleDispatcher

/**
 * Builds RefundsPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class RefundsPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: RefundsPresenterFactory,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: StyleDispatcher,
  private val locale: Locale,
  private val refundMatch: RefundMatchSource,
) : ViewCreator {
  /**
   * Returns a new page on each call and changes no field. The arguments are named, so only the
   * names, not the order, must match the page constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RefundsPage(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher, errorUtils = errorUtils,
      affirmThemeProvider = affirmThemeProvider, locale = locale, refundMatch = refundMatch,
    )
}
