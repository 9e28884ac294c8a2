/*
 * Lists payment instruments for the form carried by its SelectPaymentInstrumentPath, with layout,
 * help and leak watching handled by PaymentInstrumentLayout. The path is resolved once at
 * construction, and the presenter is built lazily from the form id and a one-element list holding
 * the form's loan id. Picking an instrument moves on to verification with the form from
 * withInstrument. Saving labels goes through the presenter, and adding an ACH account navigates
 * with the labels.
 */
package com.eldarix.monolith.flow.loan.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.monolith.flow.payment.addach.AddAchPaymentPath
import com.eldarix.instruments.network.api.models.Instrument
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import instruments.PaymentInstrumentLayout
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loanpayment.InstrumentPresenter
import navigation3.NavigationHost
import flow.PathResolver
import tracking.TrackingGateway

/**
 * The page where the user can select a valid payment instrument
 * for the payment form provided by its [SelectPaymentInstrumentPath]
 */
@SuppressLint("ViewConstructor")
class SelectPaymentInstrumentPage(
    context: Context,
    attrs: AttributeSet,
    flowNavigation: NavigationHost,
    faqPathProvider: FaqPathProvider,
    contextualFaqList: ContextualFaqList,
    private val presenterFactory: InstrumentPresenter.Factory,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    refWatcher: LeakWatcher
) : PaymentInstrumentLayout(
    context, attrs, flowNavigation, faqPathProvider, contextualFaqList, refWatcher
) {
  /**
   * Resolved in the initializer, so the context must already carry this path when the page is
   * constructed.
   */
  private val path: SelectPaymentInstrumentPath = PathResolver.resolve(context)

  /**
   * Created on first access, after the path field above is set.
   */
  override val presenter: InstrumentPresenter by lazy {
    presenterFactory.create(path.paymentForm.formId, listOf(path.paymentForm.loanId))
  }

  override fun onInstrumentSelected(instrument: Instrument) {
    flowNavigation.navigate(
        context, VerifyPaymentPath(
            path.paymentForm
                .withInstrument(instrument)
        )
    )
  }

  override fun onUserLabelsSaved(userLabels: List<String>) {
    // This local shadows the path field with a fresh resolution from the context.
    val path = PathResolver.resolve<SelectPaymentInstrumentPath>(context)
    presenter.saveUserLabels(path.paymentForm, userLabels)
  }

  override fun onAddAchPayment(userLabels: List<String>) {
    flowNavigation.navigate(
        context, AddAchPaymentPath(
        PathResolver.resolve<SelectPaymentInstrumentPath>(context).paymentForm,
        userLabels
    )
    )
  }
}
