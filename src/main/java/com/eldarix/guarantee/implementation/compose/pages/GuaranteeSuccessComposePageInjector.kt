package com.eldarix.guarantee.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator

/**
 * Builds GuaranteeSuccessComposePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class GuaranteeSuccessComposePageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: GuaranteeSuccessPresenter.Factory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GuaranteeSuccessComposePage(context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory)
}
