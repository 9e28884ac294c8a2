/*
 * Supplies RenleVelAndPaymentPage to layout inflation through the ViewCreator contract. createView
 * passes the inflation context and attributes, followed by thirteen held dependencies, to the page
 * constructor. The injector keeps no state besides those constructor values. It can serve any
 * number of inflations, and each one yields a new page that shares the same dependencies.
 */
package com.eldarix.checkout.implementation.compose.pages

import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.capture.ScreenshotCapture
import app.copy.render.CopyRenderer as AffirmCopyParser
import app.copy.render.CopySpanFactory as AffirmCopyToAnnotatedStringMapper
import app.core.StringResolver
import icons.IconConfiguration
import app.input2.LocaleTranslator
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds RenleVelAndPaymentPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class RenleVelAndPaymentPageInjector(
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: ReviewAndPaymentPresenter.Factory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val affirmCopyParser: AffirmCopyParser,
  private val affirmCopyToAnnotatedStringMapper: AffirmCopyToAnnotatedStringMapper,
  private val stringGetter: StringResolver,
  private val casingUtils: LocaleTranslator,
  private val errorUtils: ErrorToastHandler,
  private val screenshotManager: ScreenshotCapture,
  private val iconConfiguration: IconConfiguration,
) : ViewCreator {
  /**
   * dialogManager is typed DialogCallbacks here, not DialogManager. The page takes every value
   * positionally, so this order must match its constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RenleVelAndPaymentPage(
      context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory, flowNavigation,
      dialogManager, trackingGateway, affirmCopyParser, affirmCopyToAnnotatedStringMapper,
      stringGetter, casingUtils, errorUtils, screenshotManager, iconConfiguration,
    )
}
