/*
 * Row view for one loan that shows the merchant name and payment date, with an optional redirect
 * link that only appears once a callback is set.
 */
package com.eldarix.settings

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ui.settings.bindings.LoanCellBindings

class LoanCellView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
  private val binding: LoanCellBindings by lazy(LazyThreadSafetyMode.NONE) {
    LoanCellBindings.bind(this)
  }

  fun setMerchantName(merchantName: String) {
    binding.merchantNameText.text = merchantName
  }

  /**
   * Takes a Spannable so any styling spans on the date are kept when it is shown.
   */
  fun setLoanPaymentDate(paymentDate: Spannable) {
    binding.paymentDateText.text =  paymentDate
  }

  /**
   * This Kotlin-lambda overload is separate from View.setOnClickListener. It is the only place the
   * redirect text is made visible, and the listener goes on that text, not on the whole row.
   */
  fun setOnClickListener(callback: () -> Unit) {
    binding.viewLoanRedirectText.visibility = View.VISIBLE
    binding.viewLoanRedirectText.setOnClickListener { callback.invoke() }
  }
}
