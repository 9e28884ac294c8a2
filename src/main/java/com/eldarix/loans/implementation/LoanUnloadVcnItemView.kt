/*
 * Renders a VCN loan's refund row: a spent line with the used and original amounts in bold, and a
 * refund button. Everything depends on isLoadVcnSuccess. On success the spent line shows and the
 * button refunds the used amount. Otherwise an unavailable message shows, and the button, labelled
 * to release funds, is disabled and half transparent.
 */
package com.eldarix.loans.implementation

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.core.view.isVisible
import app.loans.ui3.StringResIds
import app.money.MoneyFormatter2
import bindings.LoanUnloadVcnItemBinding
import com.eldarix.loans.network.api.response.Loan
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class LoanUnloadVcnItemView(
  context: Context,
  attrs: AttributeSet,
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale
): ConstraintLayout(context, attrs) {

  companion object {
    const val UNSET_VALUE = 0
  }

  private val binding: LoanUnloadVcnItemBinding by lazy(LazyThreadSafetyMode.NONE) {
    LoanUnloadVcnItemBinding.bind(this)
  }

  fun bindLoan(loan: Loan.LoanSummary) = with(binding) {
    titleText.text = loan.merchantName
    spentText.text = resources.getString(StringResIds.loan_unload_vcn_refund_spent)

    val originalAmount = moneyFormatter.format(loan.amountInfo?.getOriginalAmount(locale))

    val fundsUsed = moneyFormatter.format(loan.vcnDetails?.getFundsUsed(locale))
    // Replaces the text set above: spent label, bold used amount, "of" label, bold original
    // amount.
    spentText.text = SpannableStringBuilder()
        .append("${resources.getString(StringResIds.loan_unload_vcn_refund_spent)} ")
        .bold {
          append(fundsUsed)
        }
        .append(" ${resources.getString(StringResIds.loan_unload_vcn_refund_spent_of)} ")
        .bold {
          append(originalAmount)
        }

    spentText.isVisible = loan.isLoadVcnSuccess
    refundButton.text = if (loan.isLoadVcnSuccess) resources.getString(
        StringResIds.refund_unload_vcn_btn,
        fundsUsed
    ) else resources.getString(StringResIds.refund_unload_vcn_release_funds)

    // disable button if status is not success
    if (loan.isLoadVcnSuccess) {
      refundButton.isEnabled = true
      refundButton.isClickable = true
      refundButton.alpha = 1.0f
    } else {
      refundButton.isEnabled = false
      refundButton.isClickable = false
      refundButton.alpha = 0.5f
    }

    informationUnavailableText.isVisible = !(loan.isLoadVcnSuccess)
  }
}
