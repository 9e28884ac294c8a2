/*
 * Shows a confirmation before a loan's autopay charges are switched from the existing instrument
 * to a replacement, taking all of its data from the path stored in its context. On attach it names
 * the replacement's type in the message, adds one loan cell per charge and links whichever
 * authorization disclosures exist. Cancel goes back to the existing instrument's details. Confirm
 * sends the replacement request through the presenter's gateway and schedulers. Detaching disposes
 * the presenter's subscriptions.
 */
package com.eldarix.settings

import addcard.ui.StringIds
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.bottomsheet.DialogCallbacks
import app.input2.LocaleTranslator
import app.ui.ErrorHost
import app.ui.FlowHost
import app.web.nav.WebPathProvider
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.instruments.network.api.models.Taa
import com.eldarix.instruments.network.api.models.UkBacs
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.network.response.AutomaticPaymentType
import app.resources8.StringIds as DateStrings
import datetime.formatDate
import navigation3.NavigationHost
import navigation3.getKey
import settings.confirmation.ConfirmationPathProvider
import settings.ui.AutopayAuthorizationDisclosureAction
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import settings.ui.ResponseToSingleMapper
import com.eldarix.settings.network.request.AutopayReplacementRequest
import settings.ui.OneTimeAuthorizationDisclosureAction
import ui.settings.bindings.ConfirmReplaceAutopayInstrumentBinding
import ui.settings.bindings.LoanCellBindings
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import analytics.CombinedAnalyticsTracker
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE

class ConfirmReplaceAutopayInstrumentPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val presenter: ConfirmReplaceAutopayInstrumentPresenter,
  val confirmationPathProvider: ConfirmationPathProvider,
  val webPathProvider: WebPathProvider,
  val locale: Locale,
  val casingUtils: LocaleTranslator,
  val refWatcher: LeakWatcher
) : LoadingLayout(context, attrs), ConfirmReplaceAutopayInstrumentPresenter.ConfirmReplaceAutopayInstrumentView,
  FlowHost,
  ErrorHost {

  /**
   * Read once at construction; the context key must be this path type or the cast throws.
   */
  val path = getKey(context) as ConfirmReplaceAutopayInstrumentPath

  /**
   * NONE adds no locking; the first access, from onAttachedToWindow, binds the included content
   * view.
   */
  private val binding: ConfirmReplaceAutopayInstrumentBinding by lazy(NONE) {
    // The binding's layout is included in the page under its own id.
    ConfirmReplaceAutopayInstrumentBinding.bind(findViewById<View>(R.id.confirmReplaceContent)!!)
  }

  override fun onAttachedToWindow() {
    // Set first so that the presenter's page is this view by the time the click handlers and
    // subscription callbacks below use it.
    presenter.page = this
    super.onAttachedToWindow()

    val replaceMessage = context.getString(R.string.replace_instrument_confirmation_message)
    val instrument = path.replacementInstrument

    // Ach, Check, Pad and UkBacs all read as the lowercase bank-account label, Taa uses its own
    // description or an empty string, and PaymentCard uses the lowercase card label; any other
    // type throws and the page cannot be shown.
    val instrumentDescription = when (instrument) {
      is Ach, is Check, is Pad, is UkBacs -> {
        context.getString(StringIds.instrument_type_bank_account).lowercase()
      }
      is Taa -> instrument.description ?: ""
      is PaymentCard -> context.getString(StringIds.card).lowercase()
      else -> throw RuntimeException("What type is that!? ${instrument.type}")
    }

    binding.confirmationMessage.text = replaceMessage.buildReplacedSpannable<Any>(
      StyleStringReplacement("method", instrumentDescription, null)
    )

    val autopayInfo = path.instrumentAutopayInfoResponse

    // Charges must be non-null here or the page throws; each one gets its own loan cell.
    val autopayCharges = autopayInfo.charges!!
    for (autopayCharge in autopayCharges) {
      // Inflated against this view for its layout params but not attached, since it is added to
      // loanContainer below.
      val autopayChargeView = LayoutInflater.from(context).inflate(R.layout.loan_cell_view, this, false)
      val loanCellView = LoanCellBindings.bind(autopayChargeView).loanCellView

      // The next payment date is formatted once with the full long-date pattern in the page's
      // locale, then put into either scheduled text.
      val loanPaymentDate = autopayCharge.nextPaymentDate.formatDate(context.getString(DateStrings.full_long_date), locale)
      // LegacyAutopay and FlexAutopay share the autopay-scheduled text, Futurepay uses its own,
      // and any other state throws an IllegalStateException.
      when (autopayCharge.getState()) {
        AutomaticPaymentType.LegacyAutopay,
        AutomaticPaymentType.FlexAutopay -> {
          val paymentDate = context.getString(R.string.autopay_scheduled)
          loanCellView.setLoanPaymentDate(
            paymentDate.buildReplacedSpannable<Any>(
              StyleStringReplacement("date", loanPaymentDate, null)
            )
          )
        }
        AutomaticPaymentType.Futurepay -> {
          val paymentDate = context.getString(R.string.futurepay_scheduled)
          loanCellView.setLoanPaymentDate(
            paymentDate.buildReplacedSpannable<Any>(
              StyleStringReplacement("date", loanPaymentDate, null)
            )
          )
        }
        else -> error("Unrecognized autopay type ${autopayCharge.automaticPaymentType}")
      }
      loanCellView.setMerchantName(autopayCharge.merchantName)
      binding.loanContainer.addView(loanCellView)
    }

    // Without this movement method the clickable spans set below would not react to taps.
    binding.disclosureText.movementMethod = LinkMovementMethod.getInstance()

    // Both disclosures are linked only when each of them is present
    if (!autopayInfo.autopayAuthorizationDisclosure.isNullOrEmpty()) {
      // With both disclosures, one string links the one-time and autopay names to their actions;
      // with only the autopay one, a single autopay link is shown; otherwise the one-time
      // disclosure is linked, and if that one is null the !! throws.
      if (!autopayInfo.oneTimeAuthorizationDisclosure.isNullOrEmpty()) {
        binding.disclosureText.text = context.getString(R.string.confirm_autopay_disclosures).buildReplacedSpannable<Any>(
          StyleStringReplacement("first_disclosure", context.getString(R.string.one_time_payment),
            createClickableSpans(context,
              OneTimeAuthorizationDisclosureAction(
                this, autopayInfo
              )
            )
          ),
          StyleStringReplacement("second_disclosure", context.getString(R.string.autopay),
            createClickableSpans(context,
              AutopayAuthorizationDisclosureAction(
                this, autopayInfo
              )
            )
          )
        )
      } else {
        showDisclosure(context.getString(R.string.autopay), autopayInfo.autopayAuthorizationDisclosure!!)
      }
    } else {
      showDisclosure(context.getString(R.string.one_time_payment), autopayInfo.oneTimeAuthorizationDisclosure!!)
    }

    // Cancel logs the original instrument id and the charges, then replaces this page with the
    // existing instrument's details page.
    binding.cancelButton.setOnClickListener {
      val originalInstrument = path.existingInstrument
      val charges = path.instrumentAutopayInfoResponse.charges!!
      with(presenter) {
        val command = AnalyticsEvent2.CONFIRM_INSTRUMENT_REPLACE_CANCEL
        trackingGateway.logEvent(command, mapOf("original_instrument_ari" to originalInstrument.id, "charges" to charges) as Map<String, Any>)
        trackingGateway.trackAction("cancel_autopay_replacement_confirmation")
        navigateWithUpdate(InstrumentDetailsPath(originalInstrument), NavigationMode.REPLACE_PREVIOUS_INSTANCE)
      }
    }
    // Confirm logs the new instrument id and the charges, then sends a replacement request for the
    // existing instrument that carries the new instrument id and every charge id.
    binding.confirmButton.setOnClickListener {
      val originalInstrument = path.existingInstrument
      val charges = path.instrumentAutopayInfoResponse.charges!!
      with(presenter) {
        val newInstrument = path.replacementInstrument
        trackingGateway.logEvent(
          AnalyticsEvent2.INSTRUMENT_REPLACE_CONFIRM,
          mapOf("new_instrument_ari" to newInstrument.id, "charges" to charges) as Map<String, Any>,
        )
        trackingGateway.trackAction("enable_autopay_replacement_confirmation")
        // Both instrument ids must be non-null; ResponseToSingleMapper, given the presenter and
        // the original instrument, turns the raw response into the Single that is passed on.
        val saveNewInstrumentSingle = settingsGateway
          .replaceAutopayInstrument(
            originalInstrument.id!!,
            AutopayReplacementRequest(newInstrument.id!!, charges.map { it.id }))
          .flatMap(ResponseToSingleMapper(this, originalInstrument))
        // The request runs on ioScheduler and the handlers run on uiScheduler. doFinally
        // runs after success, error or disposal and ends the loading.
        disposables += saveNewInstrumentSingle
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe(ConfirmReplaceLoadingConsumer(this))
          .doFinally { page.setLoading(false) }
          .subscribe(ReplaceInstrumentResponseHandler(this, newInstrument, originalInstrument, charges))
      }
    }
  }

  /**
   * Sets a one-link disclosure: the "disclosure" placeholder becomes productName, and tapping it
   * navigates to the web path the provider builds from the disclosure text.
   */
  fun showDisclosure(productName: String, disclosure: String) {
    binding.disclosureText.text = context.getString(R.string.confirm_autopay_disclosure).buildReplacedSpannable<Any>(
      StyleStringReplacement("disclosure", productName, createClickableSpans(context) {
        // Opens the disclosure's page.
        flowNavigation.navigateTo(context, webPathProvider.create(disclosure))
      })
    )
  }

  /**
   * Disposing the presenter's CompositeDisposable cancels a replacement still in flight and, per
   * RxJava, disposes anything added to it later; the view is then handed to the leak watcher as
   * "Page".
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.dispose()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
