/*
 * Holds fourteen dependencies, most named by fully qualified type rather than by import, and
 * forwards them to a fresh LinkedAccountsPage. Each inflation's context and attribute set go along
 * with them. The single LinkedAccountsPresenter is shared by every page this injector builds, as
 * are the Envelope instance and the JSON converter.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.eldarix.envelope_sdk.Envelope
import inflater.ViewCreator

/**
 * Builds LinkedAccountsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class LinkedAccountsPageInjector(
  private val flowNavigation: navigation3.NavigationHost,
  private val faqPathProvider: app.help.HelpService,
  private val contextualFAQList: app.help.ScreenFaqRegistry,
  private val presenter: settings.ui.LinkedAccountsPresenter,
  private val dialogManager: app.bottomsheet.DialogCallbacks,
  private val trackingGateway: analytics.CombinedAnalyticsTracker,
  private val paymentPathProvider: payment.PaymentPathFactory,
  private val casingUtils: app.input2.LocaleTranslator,
  private val refWatcher: com.squareup.leakcanary.RefWatcher,
  private val jsonToPojoSerializer: app.json2.JsonConverter,
  private val localeResolver: app.input2.LocaleProvider,
  private val envelope: Envelope,
  private val affirmThemeProvider: app.copy.compose.ArrayDispatcher,
  private val iconConfiguration: icons.IconConfiguration,
) : ViewCreator {
  /**
   * Arguments follow the constructor's declaration order one for one, after context and attribute
   * set, so a change to LinkedAccountsPage's parameter order must be mirrored here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LinkedAccountsPage(
      context, attributeSet, flowNavigation, faqPathProvider, contextualFAQList, presenter,
      dialogManager, trackingGateway, paymentPathProvider, casingUtils, refWatcher,
      jsonToPojoSerializer, localeResolver, envelope, affirmThemeProvider, iconConfiguration,
    )
}
