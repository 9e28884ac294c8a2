package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input2.LocaleTranslator
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds ReplaceAutopayInstrumentPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ReplaceAutopayInstrumentPageInjector(
  private val presenterFactory: ReplaceAutopayInstrumentPresenter.Factory,
  private val flowNavigation: NavigationHost,
  private val casingUtils: LocaleTranslator,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ReplaceAutopayInstrumentPage(
      context, attributeSet, presenterFactory, flowNavigation, casingUtils, refWatcher,
    )
}
