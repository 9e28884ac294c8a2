/*
 * Settings page that lists the loans paying automatically from one instrument, using data carried
 * by its AutopayLoanInfoPath. On attach it registers itself as the page on both presenters, builds
 * the title and message from the charge count and instrument name, and inflates one loan cell per
 * charge. Each cell goes into the header or schedule row according to its autopay type, and then
 * the buttons are wired. The presenters call back into showNoCharges and showInstrumentRemoved. On
 * detach it clears both presenters' disposables and passes itself to the leak watcher.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.settings.bindings.AutopayLoanInfoBindings
import ui.settings.bindings.LoanCellBindings
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.network.response.AutomaticPaymentType
import app.resources8.StringIds
import settings.confirmation.ConfirmationPathProvider
import datetime.formatDate
import app.bottomsheet.DialogCallbacks
import app.input2.LocaleTranslator
import app.legal.showRemoveInstrumentDialog
import addcard.ui.InstrumentViewHelper.getDisplayName
import addcard.ui.InstrumentViewHelper.getFullDisplayName
import settings.ui.AutopayLoanInfoClickListener
import settings.ui.AutopayReplaceInstrumentClickListener
import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.analytics.pages2.SecurityCenterPages
import app.resources7.LayoutResources
import app.resources7.TitleStringResources as PluralResources
import app.resources7.StringResources
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Provides page for displaying detailed autopay information, including a list of autopaying charges,
 * from the chosen active autopay instrument.
 */
class AutopayLoanInfoPage(
  context: Context,
  attrs: AttributeSet,
  val instrumentRemovalPresenter: InstrumentRemovalPresenter,
  autopayLoanInfoPresenterFactory: AutopayLoanInfoPresenter.Factory,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  val locale: Locale,
  val casingUtils: LocaleTranslator,
  val refWatcher: LeakWatcher,
  val confirmationPathProvider: ConfirmationPathProvider
) : LoadingLayout(context, attrs),
  InstrumentRemovalPresenter.InstrumentRemovalView,
  ListView,
  ErrorHost,
  FlowHost {

  /**
   * The path is read from the context's navigation key at construction, and the cast throws if
   * that key is any other path type.
   */
  val path = getKey(context) as AutopayLoanInfoPath

  private val binding by lazy(LazyThreadSafetyMode.NONE) { AutopayLoanInfoBindings.bind(this) }

  /**
   * One presenter is created for each view instance; it is linked to this page only when the view
   * attaches.
   */
  val autopayLoanInfoPresenter = autopayLoanInfoPresenterFactory.create()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Both presenters call back through page, so it must be set before any of their work can reach
    // this view.
    instrumentRemovalPresenter.page = this
    autopayLoanInfoPresenter.page = this

    // load charges
    val charges = path.instrumentAutopayInfoResponse.charges ?: emptyList()
    val chargeCount = charges.size
    val instrumentName = getFullDisplayName(path.instrument, casingUtils, context, false)

    // The plural form is chosen by chargeCount. For example, 2 charges selects the plural for 2,
    // with "2" replacing the count placeholder and the full instrument name replacing the
    // instrument placeholder.
    binding.titleText.text = buildReplacedSpannable<Any>(
      context.resources.getQuantityString(PluralResources.autopay_loan_info_title, chargeCount),
      StyleStringReplacement("count", chargeCount.toString(), null),
      StyleStringReplacement("instrument", instrumentName, null)
    )

    binding.messageText.setMessageBody(
      buildReplacedSpannable<Any>(
        context.getString(StringResources.confirm_remove_autopay_message),
        StyleStringReplacement("instrument", instrumentName, null)
      )
    )

    charges.forEach { charge ->
      val loanCellView = LoanCellBindings.bind(
        LayoutInflater.from(context).inflate(LayoutResources.loan_cell_view, this, false)
      ).loanCellView
      // Each payment date is formatted with the full long-date pattern in the page's locale.
      val nextPaymentDate =
        charge.nextPaymentDate.formatDate(context.getString(StringIds.full_long_date), locale)
      // Legacy and flex autopay cells go into headerRow and reveal paymentRow, while futurepay
      // cells go into scheduleRow and reveal footerRow. Any other state throws
      // IllegalStateException and stops the rest of the attach.
      val entryContainer: ViewGroup = when (charge.getState()) {
        AutomaticPaymentType.LegacyAutopay, AutomaticPaymentType.FlexAutopay -> {
          binding.paymentRow.visibility = VISIBLE
          loanCellView.setLoanPaymentDate(
            buildReplacedSpannable<Any>(
              context.getString(StringResources.autopay_scheduled),
              StyleStringReplacement("date", nextPaymentDate, null)
            )
          )
          binding.headerRow
        }
        AutomaticPaymentType.Futurepay -> {
          binding.footerRow.visibility = VISIBLE
          loanCellView.setLoanPaymentDate(
            buildReplacedSpannable<Any>(
              context.getString(StringResources.futurepay_scheduled),
              StyleStringReplacement("date", nextPaymentDate, null)
            )
          )
          binding.scheduleRow
        }
        else -> error("Unrecognized autopay type ${charge.automaticPaymentType}")
      }

      loanCellView.setMerchantName(charge.merchantName)
      loanCellView.setOnClickListener {
        // Logs the click, then opens that loan's details; the charge id is used as the loan id.
        val properties = mapOf(
          "original_instrument_ari" to path.instrument.id,
          "charge" to charge
        ) as Map<String, Any>
        TrackingListener.Defaults.logEventDefaults(
          autopayLoanInfoPresenter.trackingGateway,
          AnalyticsEvent2.INSTRUMENT_IMPACTED_LOAN_CLICKED,
          properties,
          null,
          4
        )
        // Navigation goes through the presenter's page, which is this view, and APPEND adds the
        // loan detail on top of the current page.
        autopayLoanInfoPresenter.page.navigateWithUpdate(
          autopayLoanInfoPresenter.loanPathProvider.loanDetail(0, charge.id),
          NavigationMode.APPEND
        )
      }
      entryContainer.addView(loanCellView)
    }

    binding.primaryButton.setOnClickListener(AutopayLoanInfoClickListener(this))
    // The replace button is shown only when the profile configuration allows replacement.
    // Otherwise it is GONE, so it takes no layout space.
    if (autopayLoanInfoPresenter.profileConfiguration.canReplaceInstrument()) {
      binding.secondaryButton.visibility = VISIBLE
      binding.secondaryButton.setOnClickListener(AutopayReplaceInstrumentClickListener(this))
    } else {
      binding.secondaryButton.visibility = GONE
    }
  }

  /**
   * Disposables are cleared before super so that no presenter work reaches the view after it
   * leaves the window. The leak watcher is given this view so it can be reported if it is still
   * referenced afterwards.
   */
  override fun onDetachedFromWindow() {
    instrumentRemovalPresenter.disposables.clear()
    autopayLoanInfoPresenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Logs "remove_card", then shows the remove dialog for the path's instrument. Choosing the
   * option asks the removal presenter to confirm removing that instrument.
   */
  override fun showNoCharges() {
    val page: Page = SecurityCenterPages.profilePage
    trackingGateway.trackEvent("remove_card")

    val listener = object : DialogOptions.OptionClickListener {
      override fun onOptionClick(dialog: Dialog, optionView: View) {
        instrumentRemovalPresenter.confirmRemoveInstrument(path.instrument)
      }
    }

    showRemoveInstrumentDialog(
      context,
      dialogManager,
      path.instrument,
      listener,
      trackingGateway,
      casingUtils
    )
  }

  /**
   * The page shows loading, then builds a confirmation whose message names the removed instrument
   * and whose follow-up path is the linked accounts page, and opens it with APPEND.
   */
  override fun showInstrumentRemoved(instrument: Instrument) {
    setLoading(true)

    val message = context.getString(
      StringResources.removed_instrument_message,
      getDisplayName(instrument, casingUtils, context)
    )
    // This local path hides the class property, so from here on path means the LinkedAccountsPath,
    // not the page's own AutopayLoanInfoPath.
    val path = LinkedAccountsPath()
    val doneButton = context.getString(StringIds.done)
    val confirmationPath =
      confirmationPathProvider.fullConfirmation(message, doneButton, null, "", path, null, false)
    showItem(confirmationPath, NavigationMode.APPEND)
  }
}
