package com.eldarix.coreprequal.implementation.compose

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator

/**
 * Builds CoreJaldelinSuccessComposePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class CoreJaldelinSuccessComposePageInjector(
  private val presenterFactory: CoreJaldelinSuccessPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: RefWatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CoreJaldelinSuccessComposePage(
      context, attributeSet, presenterFactory, affirmThemeProvider, refWatcher, dialogManager,
      trackingGateway,
    )
}
