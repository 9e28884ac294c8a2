package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.input2.LocaleTranslator
import app.web.nav.WebPathProvider
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds ConfirmReplaceAutopayInstrumentPage from the root activity's dependencies when its layout
 * is inflated; each page gets its own presenter (the page disposes it on detach), the rest are
 * shared.
 */
internal class ConfirmReplaceAutopayInstrumentPageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val presenter: () -> ConfirmReplaceAutopayInstrumentPresenter,
  private val locale: Locale,
  private val casingUtils: LocaleTranslator,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val webPathProvider: WebPathProvider,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmReplaceAutopayInstrumentPage(
      context, attributeSet, flowNavigation, dialogManager, trackingGateway, presenter(),
      confirmationPathProvider, webPathProvider, locale, casingUtils, refWatcher,
    )
}
