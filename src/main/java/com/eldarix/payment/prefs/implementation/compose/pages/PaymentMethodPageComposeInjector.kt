/*
 * Stores nine dependencies, among them a CopyRenderer and a CopySpanFactory, and builds a
 * PaymentMethodPageCompose for each inflation request. The presenter factory is the one nested in
 * SelectPaymentMethodPresenter. LeakWatcher is an import alias for LeakCanary's RefWatcher.
 */
package com.eldarix.payment.prefs.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.capture.ScreenshotCapture
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.copy.render.CopySpanFactory
import app.payment.selection.SelectPaymentMethodPresenter
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds PaymentMethodPageCompose from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PaymentMethodPageComposeInjector(
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SelectPaymentMethodPresenter.PaymentMethodPresenterFactory,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val screenshotManager: ScreenshotCapture,
  private val flowNavigation: NavigationHost,
  private val affirmCopyParser: CopyRenderer,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Arguments are passed by position in the same order as the fields, after context and
   * attributes. The two copy types sit apart in the list, with screenshotManager and
   * flowNavigation between them.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PaymentMethodPageCompose(
      context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory,
      affirmCopyToAnnotatedStringMapper, screenshotManager, flowNavigation, affirmCopyParser,
      dialogManager, trackingGateway,
    )
}
