/*
 * Screen for picking a new autopay instrument in place of the one in its path. On attach it lists
 * the response's instruments, then any created in this flow, as tappable rows, and adds ACH and
 * card rows depending on the supported types. Picking a row tracks both ids and appends the
 * confirmation page; cancel tracks and returns to the original instrument's details. The presenter
 * comes from a factory given this page's path, and navigation goes through presenter.page.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.input2.LocaleTranslator
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.settings.network.response.SupportedInstrument
import com.eldarix.ui.widget.TableCellView
import databinding.ReplaceAutopayInstrumentPageBinding
import designsystem.R as DesignR
import analytics.events5.AnalyticsEvent2
import analytics.withoutNulls
import app.ui.FlowHost
import app.ui.ListView
import addcard.ui.InstrumentViewHelper.addAchOption
import app.capture.getThemeColor
import addcard.ui.InstrumentViewHelper.addDebitOrCreditOption
import addcard.ui.InstrumentViewHelper.getDisplayName
import addcard.ui.InstrumentViewHelper.getIconForType as iconForType
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as currentPath

class ReplaceAutopayInstrumentPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: ReplaceAutopayInstrumentPresenter.Factory,
  override val flowNavigation: NavigationHost,
  private val casingUtils: LocaleTranslator,
  private val refWatcher: LeakWatcher,
) : LinearLayout(context, attrs), ListView, FlowHost {

  /**
   * Read during construction from the current navigation key; any other key type makes the cast
   * throw, so this page must be shown only for a ReplaceAutopayInstrumentPath.
   */
  val replaceAutopayInstrumentPath = currentPath(context) as ReplaceAutopayInstrumentPath

  /**
   * Created on first access, which is the page assignment at the start of onAttachedToWindow.
   */
  private val presenter: ReplaceAutopayInstrumentPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(replaceAutopayInstrumentPath)
  }

  private val binding: ReplaceAutopayInstrumentPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    ReplaceAutopayInstrumentPageBinding.bind(this)
  }

  private fun onReplacementInstrumentSelected(instrument: Instrument) {
    val originalInstrument = replaceAutopayInstrumentPath.instrument
    val instrumentAutopayInfoResponse = replaceAutopayInstrumentPath.instrumentAutopayInfoResponse
    presenter.trackingGateway.track(
      AnalyticsEvent2.INSTRUMENT_REPLACE_NEW_INSTRUMENT_SELECTED,
      mapOf(
        "original_instrument_ari" to originalInstrument.id,
        "new_instrument_ari" to instrument.id,
      ).withoutNulls(),
    )
    // The confirmation page gets the original instrument, the chosen one and the same autopay info
    // response.
    presenter.page.showItem(
      ConfirmReplaceAutopayInstrumentPath(originalInstrument, instrument, instrumentAutopayInfoResponse),
      NavigationMode.APPEND,
    )
  }

  private fun onAddAchClicked() {
    presenter.page.showItem(
      presenter.paymentPaths.createAddAchInstrumentPath(presenter.path, presenter.providers),
      NavigationMode.APPEND,
    )
  }

  /**
   * The flag computed in onAttachedToWindow is passed on unchanged to the add-card path.
   */
  private fun onAddCardClicked(isDebitCombinedWithCreditEnabled: Boolean) {
    presenter.page.showItem(
      presenter.paymentPaths.createAddCardInstrumentPath(presenter.path, isDebitCombinedWithCreditEnabled, presenter.providers),
      NavigationMode.APPEND,
    )
  }

  private fun onCancelClicked() {
    val instrument = replaceAutopayInstrumentPath.instrument
    presenter.trackingGateway.track(
      AnalyticsEvent2.INSTRUMENT_REPLACE_CANCEL,
      mapOf("original_instrument_ari" to instrument.id).withoutNulls(),
    )
    presenter.trackingGateway.trackAction("cancel_autopay_replacement")
    // Uses REPLACE_PREVIOUS_INSTANCE, unlike the APPEND used by the other actions on this page.
    presenter.page.showItem(InstrumentDetailsPath(instrument), NavigationMode.REPLACE_PREVIOUS_INSTANCE)
  }

  override fun onAttachedToWindow() {
    // Assigning the page also creates the presenter.
    presenter.page = this
    val path = presenter.path

    // Rows follow list order, response instruments first, then created ones; a null list adds
    // nothing and an instrument in both lists gets two rows.
    val paymentInstruments: MutableList<Instrument> = mutableListOf()
    paymentInstruments.addAll(
      path.instrumentAutopayInfoResponse.instruments.orEmpty(),
    )
    paymentInstruments.addAll(path.createdInstruments.orEmpty())

    paymentInstruments.forEach { instrument ->
      // Instruments that already have autopays set up get the autopay icon in green
      var icon: Int = iconForType(instrument.javaClass)
      // Example: autopayCount 2 shows the autopay icon with the green colour resolved from the
      // theme; 0 keeps the type icon and passes no colour.
      val autopayColor: Int?
      if (instrument.autopayCount > 0) {
        icon = DesignR.attr.icon_autopay
        autopayColor = DesignR.attr.green50
      } else {
        autopayColor = null
      }
      binding.selectPaymentInstrumentView.addView(
        TableCellView(
          context = context,
          title = getDisplayName(
            instrument = instrument,
            casingUtils = casingUtils,
            context = context,
          ),
          leftIcon = icon,
          leftIconColor = autopayColor?.getThemeColor(context),
          rightIcon = DesignR.attr.icon_disclosure_right,
          rightIconTheme = DesignR.attr.icon_content_accent_theme,
          leftIconSize = TableCellView.IconSize.SIZE_SMALL,
        ).apply {
          setOnClickListener { onReplacementInstrumentSelected(instrument) }
        },
      )
    }

    val supportedInstruments = path.instrumentAutopayInfoResponse.supportedInstruments

    // A null list adds no add rows. Example: [ACH, DEBIT] adds the ACH row and a card row with the
    // flag false; adding CREDIT makes it true; CREDIT without DEBIT adds no card row.
    supportedInstruments?.let {
      if (it.contains(SupportedInstrument.ACH.instrument)) {
        addAchOption(binding.selectPaymentInstrumentView) { onAddAchClicked() }
      }

      if (it.contains(SupportedInstrument.DEBIT.instrument)) {
        val isDebitCombinedWithCreditEnabled = it.contains(SupportedInstrument.CREDIT.instrument)
        addDebitOrCreditOption(
          isDebitCombinedWithCreditEnabled,
          binding.selectPaymentInstrumentView,
        ) { onAddCardClicked(isDebitCombinedWithCreditEnabled) }
      }
    }

    super.onAttachedToWindow()

    // The cancel listener is set after the superclass call, once the rows are in place.
    binding.cancelButton.setOnClickListener { onCancelClicked() }
  }

  override fun onDetachedFromWindow() {
    // The leak watcher is told before the superclass detach runs.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
