/*
 * Holds fifteen dependencies, including one LoanPaymentVerifier shared by every page it builds,
 * and creates a VerifyPaymentPage on each inflation request. Several imports are aliases:
 * DialogManager names DialogCallbacks, JsonToPojoSerializer names JsonConverter,
 * PaymentPathProvider names PaymentPathFactory, TrackingGateway names CombinedAnalyticsTracker and
 * ScreenshotManager names ScreenshotCapture. These add no new types, so the page constructor sees
 * the underlying types.
 */
package com.eldarix.payment.implementation.loans

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.money.MoneyFormatter
import app.tabs.IaPathProvider
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import datetime.Clock
import app.bottomsheet.DialogCallbacks as DialogManager
import inflater.ViewCreator
import java.util.Locale
import app.json2.JsonConverter as JsonToPojoSerializer
import navigation3.NavigationHost
import payment.PaymentPathFactory as PaymentPathProvider
import settings.confirmation.ConfirmationPathProvider
import analytics.CombinedAnalyticsTracker as TrackingGateway
import app.capture.ScreenshotCapture as ScreenshotManager

/**
 * Builds VerifyPaymentPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class VerifyPaymentPageInjector(
  private val flowNavigation: NavigationHost,
  private val moneyFormatter: MoneyFormatter,
  private val trackingGateway: TrackingGateway,
  private val jsonToPojoSerializer: JsonToPojoSerializer,
  private val clock: Clock,
  private val locale: Locale,
  private val baseUrl: String,
  private val dialogManager: DialogManager,
  private val presenter: LoanPaymentVerifier,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val paymentPathProvider: PaymentPathProvider,
  private val iaPathProvider: IaPathProvider,
  private val screenshotManager: ScreenshotManager,
) : ViewCreator {
  /**
   * Seventeen positional arguments in the page constructor's order. baseUrl is the only String and
   * sits after locale, so any change to the page's parameter order must be copied here exactly.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VerifyPaymentPage(
      context, attributeSet, flowNavigation, moneyFormatter, trackingGateway, jsonToPojoSerializer,
      clock, locale, baseUrl, dialogManager, presenter, refWatcher, webPathProvider,
      confirmationPathProvider, paymentPathProvider, iaPathProvider, screenshotManager,
    )
}
