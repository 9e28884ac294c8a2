/*
 * Instrument-selection step of the loan payment flow, built on the shared FAQ page. It reads the
 * payment form from the current path when constructed. It creates its presenter lazily from the
 * form's loan id and current instrument id. Picking an instrument moves on to verification.
 * Choosing labels goes to the presenter, and confirmed labels navigate to whatever path the path
 * provider returns.
 */
package com.eldarix.payment.implementation.loans

import android.content.Context
import android.util.AttributeSet
import casing.CasingUtils
import com.eldarix.instruments.network.api.models.Instrument
import navigation3.NavigationHost
import dialogs.DialogManager
import faqpages.FaqPage
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import pathresolution.resolvePath
import paymentforms.PaymentPathProvider
import tracking.TrackingGateway

internal class SelectPaymentInstrumentPage(
  context: Context,
  attrs: AttributeSet,
  flowNavigation: NavigationHost,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  private val presenterFactory: SelectPaymentInstrumentPresenter.Factory,
  dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  refWatcher: RefWatcher,
  casingUtils: CasingUtils,
  val paymentPathProvider: PaymentPathProvider
) : FaqPage(
  context,
  attrs,
  flowNavigation,
  faqPathProvider,
  contextualFAQList,
  casingUtils,
  refWatcher
) {
  /**
   * The path is resolved during construction, so the page can only be inflated under a
   * SelectPaymentInstrumentPath. Any other path makes the cast throw.
   */
  private val path = context.resolvePath() as SelectPaymentInstrumentPath
  /**
   * The presenter is created on first access and receives a one-element list holding the form's
   * current instrument id.
   */
  override val presenter: SelectPaymentInstrumentPresenter by lazy {
    presenterFactory.create(
      path.paymentForm.loanId,
      listOf(
        path.paymentForm.instrumentId
      )
    )
  }
  override val dialogManager: DialogManager = dialogManager

  override fun getTrackingGateway(): TrackingGateway {
    return trackingGateway
  }

  override fun onLabelsConfirmed(userLabels: List<String>) {
    // The next screen is chosen entirely by the path provider from the form and the confirmed
    // labels.
    val nextPath = paymentPathProvider.pathFor(path.paymentForm, userLabels)
    flowNavigation.navigate(context, nextPath)
  }

  override fun onLabelsSelected(userLabels: List<String>) {
    presenter.selectWithLabels(path.paymentForm, userLabels)
  }

  override fun onInstrumentSelected(instrument: Instrument) {
    // The form goes to verification with the chosen instrument attached.
    flowNavigation.navigate(
      context,
      VerifyPaymentPath(path.paymentForm.withInstrument(instrument))
    )
  }
}
