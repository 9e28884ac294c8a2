/*
 * Shows the payment options for a form or loan and passes each user choice to
 * LoanPaymentPresenter. When attached, it resolves the SelectPaymentPath from the context,
 * attaches itself as the presenter's view and asks the presenter to load that path's formOrLoanId.
 * The presenter then calls back through the View methods to toggle loading, render the options,
 * navigate, or warn about a recent payment. When detached, it releases the presenter before
 * handing itself to the leak watcher.
 */
package com.eldarix.monolith.flow.loan.payment

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.UIPaymentOption
import databinding.EditLoanPaymentBinding
import dialogs.DialogManager
import editpayment.EditPaymentPage
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loanpayment.LoanPaymentPresenter
import app.money.MoneyFormatter
import paths.FlowPath
import payment.LoanPaymentForm
import app.ui.ErrorHost as DependencyHost
import res.R
import navigation3.NavigationHost
import flow.PathResolver
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import util.applyFont
import java.util.Locale

/**
 * A page that allows the user to select from the payment options available for the specified form.
 */
@SuppressLint("ViewConstructor")
class SelectLoanPaymentPage(
    context: Context,
    attributeSet: AttributeSet?,
    override val locale: Locale,
    override val moneyFormatter: MoneyFormatter,
    private val presenter: LoanPaymentPresenter,
    private val flowNavigation: NavigationHost,
    errorUtils: ErrorUtils,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: LeakWatcher
) : LoadingLayout(context, attributeSet), EditPaymentPage, LoanPaymentPresenter.View,
  DependencyHost {

  /**
   * Binds to this view's own children the first time it is read, so it must not be used before the
   * layout content exists; the lazy block does no locking.
   */
  private val binding: EditLoanPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
    EditLoanPaymentBinding.bind(this)
  }

  override fun showLoading(loading: Boolean) = setLoading(loading)

  override fun navigateTo(path: FlowPath) {
    flowNavigation.navigate(context, path)
  }

  override fun showPaymentForm(form: LoanPaymentForm) {
    binding.selectLoanPaymentOptionsWrapper.renderOptions(form)
  }

  override fun onPaymentOptionSelected(paymentOption: UIPaymentOption) {
    presenter.selectPaymentOption(paymentOption)
  }

  override fun onContinue() {
    presenter.continueFlow()
  }

  override fun showRecentPaymentWarning(
      paymentOption: UIPaymentOption,
      recentPaymentNote: String
  ) {
    val warningPrefix = resources.getString(R.string.recent_payment_warning_body)
    val warningBody = StringBuilder(warningPrefix)
        .append(" $recentPaymentNote")
    // The note must be non-empty, since first() throws on an empty string.
    val lowerCaseRecentNote = recentPaymentNote.first().toLowerCase()
    // The note starts right after the prefix and the separating space
    warningBody.setCharAt(
        warningPrefix.length + 1, lowerCaseRecentNote
    )
    val spannableWarningMessage =
      SpannableString(warningBody.toString().applyFont())
    val title = resources.getString(R.string.recent_payment_warning_title)
    // Continuing confirms the option through the presenter, while cancelling only dismisses the
    // dialog and confirms nothing.
    DialogBuilder.create(context, dialogManager)
        .setTitle(title)
        .setMessage(spannableWarningMessage)
        .addOptions(DialogBuilder.Option.factory
            .create(
                R.string.recent_payment_warning_continue,
                DialogBuilder.Option.Style.POSITIVE
            )
            .onClick(DialogBuilder.OnOptionClickListener { _, _ ->
              presenter.confirmPaymentOption(paymentOption)
            })
            .build()
        )
        .addOption(DialogBuilder.Option.factory
            .create(
                R.string.recent_payment_warning_cancel,
                DialogBuilder.Option.Style.NEUTRAL
            )
            .onClick(DialogBuilder.OnOptionClickListener { dialog, _ ->
              dialog.dismiss()
            })
            .build()
        )
        .build()
        .show()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor preview there is no path or presenter wiring, so setup stops here.
    if (isInEditMode) {
      return
    }

    val path = PathResolver.resolve<SelectPaymentPath>(context)
    presenter.apply {
      // The view is attached before load so that load's callbacks have a view to reach.
      attachView(this@SelectLoanPaymentPage)
      load(path.formOrLoanId)
    }
  }

  override fun onDetachedFromWindow() {
    // The page detaches from the presenter first, so the presenter no longer holds this page when
    // the watcher starts tracking it.
    presenter.detachView()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
