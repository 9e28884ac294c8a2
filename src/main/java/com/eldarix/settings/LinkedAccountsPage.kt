/*
 * Lists the user's linked payment instruments and turns each action into a new path appended to
 * the backstack. The presenter drives it through the overridden hooks. showInstrument adds one
 * table row per instrument, and a row tap reaches showSelectedInstrument through
 * InstrumentClickListener. That method sends pending instruments to a confirmation page and all
 * others to InstrumentDetailsPath. The three add flows are a card path, an ACH path and an
 * Envelope-based new-payment experience. Each one logs analytics through the presenter's tracker
 * before it navigates.
 */
package com.eldarix.settings

import analytics.withoutNulls
import addcard.ui.PaymentSelectionLayout
import android.content.Context
import app.resources4.ResourceIds
import app.resources7.StringResources
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope.experience.NewPaymentMethodExperience
import settings.ui.EnvelopeErrorHandler
import settings.ui.LinkedAccountsDismissAction

class LinkedAccountsPage(
    context: Context,
    attrs: android.util.AttributeSet,
    flowNavigation: navigation3.NavigationHost,
    faqPathProvider: app.help.HelpService,
    contextualFAQList: app.help.ScreenFaqRegistry,
    override val presenter: settings.ui.LinkedAccountsPresenter,
    override val dialogManager: app.bottomsheet.DialogCallbacks,
    override val trackingGateway: analytics.CombinedAnalyticsTracker,
    private val paymentPathProvider: payment.PaymentPathFactory,
    casingUtils: app.input2.LocaleTranslator,
    refWatcher: com.squareup.leakcanary.RefWatcher,
    private val jsonToPojoSerializer: app.json2.JsonConverter,
    private val localeResolver: app.input2.LocaleProvider,
    private val envelope: Envelope,
    private val affirmThemeProvider: app.copy.compose.ArrayDispatcher,
    private val iconConfiguration: icons.IconConfiguration
) : PaymentSelectionLayout(context, attrs, flowNavigation, faqPathProvider, contextualFAQList, casingUtils, refWatcher) {

  /**
   * Two lazily created bindings wrap the same root view and cover different child views. Neither
   * takes locks.
   */
  private val binding: ui.settings.bindings.LinkedAccountsBindings by lazy(LazyThreadSafetyMode.NONE) {
    ui.settings.bindings.LinkedAccountsBindings.bind(this)
  }

  private val selectInstrumentPageBinding: cardform.binding.PaymentInstrumentViews by lazy(LazyThreadSafetyMode.NONE) {
    cardform.binding.PaymentInstrumentViews.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This runs after the superclass attach and hides the nav action before setting the
    // payment-methods title.
    binding.navBar.setActionVisible(false)
    binding.navBar.setNavTitle(resources.getString(StringResources.payment_methods))
  }

  /**
   * Logs the generic add event and then the debit event, in that order, before appending the
   * add-card path with the given user labels.
   */
  override fun setSupportedTypes(userLabels: List<String>) {
    presenter.pageTrackingGateway.logEvent(
        analytics.events5.AnalyticsEvent2.IA_PROFILE_ADD_NEW_PAYMENT)
    presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.IA_PROFILE_ADD_DEBIT_ACCOUNT)
    showItem(paymentPathProvider.createAddCardInstrumentPath(null, true, userLabels), navigation3.NavigationMode.APPEND)
  }

  /**
   * Same pattern as setSupportedTypes, but logs the bank-account event and appends the ACH path.
   */
  override fun showDisclosure(userLabels: List<String>) {
    presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.IA_PROFILE_ADD_NEW_PAYMENT)
    presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.IA_PROFILE_ADD_BANK_ACCOUNT)
    showItem(paymentPathProvider.createAddAchInstrumentPath(null, userLabels), navigation3.NavigationMode.APPEND)
  }

  override fun showEmptyState() {
    presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.IA_PROFILE_ADD_NEW_PAYMENT)
    // On success the callback tracks ADD_NEW_INSTRUMENT_SUCCESSFUL with the response id and
    // is_envelope set to true. Errors and dismissal are handled by objects that are given this
    // page.
    val newPaymentFactory = NewPaymentMethodExperience(
        jsonToPojoSerializer,
        envelope,
        localeResolver,
        { response ->
          trackingGateway.track(
              event = analytics.events5.AnalyticsEvent2.ADD_NEW_INSTRUMENT_SUCCESSFUL,
              properties = mapOf("original_instrument_ari" to response.id, "is_envelope" to true))
        },
        EnvelopeErrorHandler(this),
        LinkedAccountsDismissAction(this, 0))
    showItem(com.eldarix.envelope.page.EnvelopePath(newPaymentFactory), navigation3.NavigationMode.APPEND)
  }

  override fun showPendingState() {
    // Each call replaces the compose content, wrapped in affirmThemeProvider.dispatch, with
    // LinkedAccountsContent for this page.
    binding.linkedAccountsPage.binding.composeView.setContent {
      affirmThemeProvider.dispatch {
        LinkedAccountsContent(this@LinkedAccountsPage)
      }
    }
  }

  override fun showSelectedInstrument(instrument: com.eldarix.instruments.network.api.models.Instrument) {
    // For pending instruments the subtype chooses the page: PaymentCard opens
    // CardConfirmationPath, BankAccount opens BankAccountConfirmationPath, and any other type
    // throws before anything is shown.
    if (instrument.getInstrumentState() == com.eldarix.instruments.network.api.models.Instrument.InstrumentState.Pending) {
      presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.INSTRUMENT_CLICKED, mapOf("original_instrument_ari" to instrument.id).withoutNulls())
      val newPath = when (instrument) {
        is com.eldarix.instruments.network.api.models.PaymentCard -> CardConfirmationPath(instrument)
        is com.eldarix.instruments.network.api.models.BankAccount -> BankAccountConfirmationPath(instrument)
        else -> throw UnsupportedOperationException("Unexpected Instrument ${instrument.type}")
      }
      showItem(newPath, navigation3.NavigationMode.APPEND)
    } else {
      // Non-pending instruments log the profile-view event with their tracking info, then the
      // click event, and open the details page that InstrumentDetailsPage reads.
      presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.IA_PROFILE_VIEW_ACCOUNT_TAPPED, instrument.getTrackingInfo().withoutNulls())
      presenter.pageTrackingGateway.logEvent(analytics.events5.AnalyticsEvent2.INSTRUMENT_CLICKED, mapOf("original_instrument_ari" to instrument.id).withoutNulls())
      showItem(InstrumentDetailsPath(instrument), navigation3.NavigationMode.APPEND)
    }
  }

  override fun showInstrument(instrument: com.eldarix.instruments.network.api.models.Instrument, displayPaymentReward: Boolean) {
    // The type icon is chosen from the instrument's runtime class. An instrument with autopayCount
    // 2 shows icon_autopay tinted green50 instead. With 0 it keeps the type icon, and
    // leftIconColor stays null.
    val icon = addcard.ui.InstrumentViewHelper.getIconForType(instrument.javaClass)
    var rewardIcon: Int? = null
    var addIcon = icon
    if (instrument.autopayCount > 0) {
      addIcon = ResourceIds.icon_autopay
      rewardIcon = ResourceIds.green50
    }

    // Pending rows add a "confirm" label in indigo50 next to the chevron, while other rows show
    // only the chevron. Both kinds get the same click listener.
    val view = if (instrument.getInstrumentState() == com.eldarix.instruments.network.api.models.Instrument.InstrumentState.Pending) {
      com.eldarix.ui.widget.TableCellView(
          context,
          title = addcard.ui.InstrumentViewHelper.getDisplayName(instrument, casingUtils, context),
          leftIcon = addIcon,
          leftIconColor = rewardIcon?.let { app.capture.ContextUtils.getThemeColor(it, context) },
          leftIconSize = com.eldarix.ui.widget.TableCellView.IconSize.SIZE_SMALL,
          rightIcon = ResourceIds.icon_disclosure_right,
          rightIconTheme = ResourceIds.icon_content_accent_theme,
          rightText = context.getString(app.resources8.StringIds.confirm),
          rightTextColor = app.capture.ContextUtils.getThemeColor(ResourceIds.indigo50, context))
    } else {
      com.eldarix.ui.widget.TableCellView(
          context,
          title = addcard.ui.InstrumentViewHelper.getDisplayName(instrument, casingUtils, context),
          leftIcon = addIcon,
          leftIconColor = rewardIcon?.let { app.capture.ContextUtils.getThemeColor(it, context) },
          leftIconSize = com.eldarix.ui.widget.TableCellView.IconSize.SIZE_SMALL,
          rightIcon = ResourceIds.icon_disclosure_right,
          rightIconTheme = ResourceIds.icon_content_accent_theme)
    }.also { it.setOnClickListener(settings.ui.InstrumentClickListener(this, instrument)) }
    // Rows are appended in call order, so their order on screen follows the order of the
    // presenter's calls.
    selectInstrumentPageBinding.instrumentContainer.addView(view)
  }
}
