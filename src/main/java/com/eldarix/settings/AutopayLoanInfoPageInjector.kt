/*
 * Stores nine dependencies and, on each createView call, builds a fresh AutopayLoanInfoPage from
 * them plus the inflation context and attribute set. The instrument-removal presenter is one
 * instance held by the injector, so every page this injector builds receives the same object. The
 * autopay-loan-info side, by contrast, is handed over as a factory.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.input2.LocaleTranslator
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds AutopayLoanInfoPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AutopayLoanInfoPageInjector(
  private val instrumentRemovalPresenter: InstrumentRemovalPresenter,
  private val autopayLoanInfoPresenterFactory: AutopayLoanInfoPresenter.Factory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val locale: Locale,
  private val casingUtils: LocaleTranslator,
  private val refWatcher: LeakWatcher,
  private val confirmationPathProvider: ConfirmationPathProvider,
) : ViewCreator {
  /**
   * Positional arguments mirror the constructor's declaration order one for one, following context
   * and attribute set.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AutopayLoanInfoPage(
      context, attributeSet, instrumentRemovalPresenter, autopayLoanInfoPresenterFactory,
      dialogManager, trackingGateway, flowNavigation, locale, casingUtils, refWatcher,
      confirmationPathProvider,
    )
}
