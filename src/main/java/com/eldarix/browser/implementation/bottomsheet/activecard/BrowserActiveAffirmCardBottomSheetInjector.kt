package com.eldarix.browser.implementation.bottomsheet.activecard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds BrowserActiveAffirmCardBottomSheet from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class BrowserActiveAffirmCardBottomSheetInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenter: BrowserActiveAffirmCardPresenter,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BrowserActiveAffirmCardBottomSheet(
      context, attributeSet, affirmThemeProvider, presenter, flowNavigation,
    )
}
