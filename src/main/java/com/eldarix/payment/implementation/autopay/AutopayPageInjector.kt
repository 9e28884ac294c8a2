/*
 * Holds thirteen dependencies, among them one AutopayPresenter instance and a plain baseUrl
 * string, and builds an AutopayPage for each inflation request. Because the presenter is stored
 * here, every page created by one injector receives that same presenter object. LeakWatcher is an
 * import alias for LeakCanary's RefWatcher.
 */
package com.eldarix.payment.implementation.autopay

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.capture.ScreenshotCapture
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.input2.LocaleTranslator
import app.web.nav.WebPathProvider
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds AutopayPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class AutopayPageInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val presenter: AutopayPresenter,
  private val baseUrl: String,
  private val locale: Locale,
  private val casingUtils: LocaleTranslator,
  private val contextualFAQList: ScreenFaqRegistry,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
  private val faqPathProvider: HelpService,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val webPathProvider: WebPathProvider,
  private val screenshotManager: ScreenshotCapture,
) : ViewCreator {
  /**
   * Fifteen positional arguments in the page constructor's order. baseUrl is the only String, so a
   * misplaced argument of another type fails to compile, but reordering the parameters of the page
   * itself must be mirrored here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AutopayPage(
      context, attributeSet, flowNavigation, dialogManager, presenter, baseUrl, locale,
      casingUtils, contextualFAQList, trackingGateway, refWatcher, faqPathProvider,
      confirmationPathProvider, webPathProvider, screenshotManager,
    )
}
