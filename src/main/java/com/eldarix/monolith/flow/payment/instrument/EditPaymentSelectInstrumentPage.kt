/*
 * Lets the user swap the instrument on an existing loan payment. The payment form comes from the
 * resolved EditPaymentInstrumentPath. It seeds the presenter with the form's loan id and current
 * instrument. Each user action then either continues to verification or opens the add-ACH flow,
 * and both carry that same form forward.
 */
package com.eldarix.monolith.flow.payment.instrument

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.monolith.flow.loan.payment.VerifyPaymentPath
import com.eldarix.monolith.flow.payment.addach.EditAddAchPaymentPath
import com.eldarix.instruments.network.api.models.Instrument
import tracking.TrackingGateway
import db.BasePaymentPage
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.PathResolver
import o8.EditPaymentSelectPresenter
import dialogs.DialogManager

@SuppressLint("ViewConstructor")
class EditPaymentSelectInstrumentPage(
  context: Context,
  attrs: AttributeSet,
  flowNavigation: NavigationHost,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  private val presenterFactory: EditPaymentSelectPresenter.Factory,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  refWatcher: RefWatcher
) : BasePaymentPage(
  context, attrs, flowNavigation, faqPathProvider, contextualFAQList, refWatcher
) {

  /**
   * Resolved once at construction; every callback below reads the form from here.
   */
  private val path = PathResolver.resolve<EditPaymentInstrumentPath>(context)

  /**
   * Built on first access; the list holds only the form's current instrument.
   */
  override val presenter: EditPaymentSelectPresenter by lazy {
    presenterFactory.create(path.paymentForm.loanId, listOf(path.paymentForm.instrument))
  }

  override fun onInstrumentSelected(instrument: Instrument) {
    // Verification receives the form produced by withInstrument, so the chosen instrument travels
    // with it.
    flowNavigation.launch(context, VerifyPaymentPath(path.paymentForm.withInstrument(instrument)))
  }

  override fun onUserLabelsSaved(userLabels: List<String>) {
    presenter.saveUserLabels(path.paymentForm, userLabels)
  }

  override fun onAddAchSelected(userLabels: List<String>) {
    // The saved labels are passed along so the add-ACH page receives them.
    flowNavigation.navigate(context, EditAddAchPaymentPath(path.paymentForm, userLabels))
  }
}
