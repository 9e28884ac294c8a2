/*
 * Page that loads and shows the payment options for a loan and forwards user actions to its
 * presenter. On attach it reads the loan or form id from the current path, attaches itself to the
 * presenter, and then asks it to load. The presenter calls back through the View methods to show
 * options, toggle loading, navigate, or warn about a recent payment. When the user continues past
 * that warning, the dialog hands the option back to the presenter. On detach it unhooks from the
 * presenter and registers itself with the leak watcher.
 */
package com.eldarix.payment.implementation.loans

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import bindings.SelectLoanPaymentBinding
import com.eldarix.dialogutils.OptionsDialog
import navigation3.NavigationHost
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.payment.network.api.response.UIPaymentOption
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import errorviews.ApiErrorView
import html.HtmlFormatter
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import pathresolution.resolvePath
import paths.PageOptions as EnvelopePath
import payment.PaymentForm
import paymentres.StringIds
import paymentviews.LoanOptionsView
import tracking.TrackingGateway
import java.util.Locale

internal class SelectLoanPaymentPage(
  context: Context,
  attrs: AttributeSet?,
  private val locale: Locale,
  private val moneyFormatter: MoneyFormatter,
  private val presenter: SelectLoanPaymentPresenter,
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), LoanOptionsView, SelectLoanPaymentPresenter.View, ApiErrorView {
  /**
   * The binding is created on first use without synchronization, so it must only be read on the
   * thread that draws the view.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    SelectLoanPaymentBinding.bind(this)
  }

  override fun navigateTo(path: EnvelopePath) {
    flowNavigation.navigate(context, path)
  }

  override fun getTrackingGateway(): TrackingGateway {
    return trackingGateway
  }

  override fun getMoneyFormatter(): MoneyFormatter {
    return moneyFormatter
  }

  override fun onRetry() {
    presenter.retry()
  }

  override fun onOptionSelected(paymentOption: UIPaymentOption) {
    presenter.selectOption(paymentOption)
  }

  override fun getDialogManager(): DialogManager {
    return dialogManager
  }

  override fun showLoading(loading: Boolean) {
    setLoading(loading)
  }

  override fun getLocale(): Locale {
    return locale
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout-editor previews there is no real path or presenter, so setup is skipped.
    if (isInEditMode) {
      return
    }
    // The cast assumes the page was opened with a SelectPaymentPath. Under any other path it
    // throws.
    val loanId = (context.resolvePath() as SelectPaymentPath).formOrLoanId
    // The view is attached before loadForm so that callbacks from the load have a view to reach.
    presenter.attachView(this)
    presenter.loadForm(loanId)
  }

  override fun onDetachedFromWindow() {
    // The page detaches from the presenter first, so no callbacks arrive after it leaves the
    // window.
    presenter.detachView()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showOptions(form: PaymentForm) {
    bindOptions(binding.selectLoanPaymentOptionsWrapper, form)
  }

  override fun showRecentPaymentWarning(
    paymentOption: UIPaymentOption,
    recentPaymentNote: String
  ) {
    val body = resources.getString(StringIds.recent_payment_warning_body)
    // The index body.length + 1 is where the note starts. For a body of "Pay now." (length 8) the
    // space sits at 8 and the note begins at 9. An empty note makes first() throw
    // NoSuchElementException.
    val bodyBuilder = StringBuilder(body).apply {
      append(" ")
      append(recentPaymentNote)
      // The note continues the body sentence, so its first letter is lowercased.
      setCharAt(
        body.length + 1,
        recentPaymentNote.first().lowercaseChar()
      )
    }.toString()
    // The warning dialog offers two choices. Continue passes the same option back to the
    // presenter, and Cancel only closes the dialog.
    OptionsDialog.builder(context, dialogManager)
      .setTitle(resources.getString(StringIds.recent_payment_warning_title))
      .setMessage(SpannableString(HtmlFormatter.format(bodyBuilder)))
      .addOptions(
        OptionsDialog.Option.builder(
          StringIds.recent_payment_warning_continue,
          OptionsDialog.Option.Style.POSITIVE
        )
          .setOnClickListener(object : OptionsDialog.OnClickListener {
            override fun onClick(dialog: DialogInterface, optionView: View) {
              presenter.continueWithOption(paymentOption)
            }
          })
          .build()
      )
      .addOptions(
        OptionsDialog.Option.builder(StringIds.recent_payment_warning_cancel, OptionsDialog.Option.Style.NEUTRAL)
          .setOnClickListener(DismissListener())
          .build()
      )
      .build()
      .show()
  }

  /**
   * Closes the dialog and does nothing else.
   */
  private class DismissListener : OptionsDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, optionView: View) {
      dialog.dismiss()
    }
  }
}
