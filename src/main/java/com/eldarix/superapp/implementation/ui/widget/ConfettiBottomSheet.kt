/*
 * Fills and wires a bottom sheet view. Each setter writes a string into one bound child view or
 * attaches a click listener to one button, so the caller supplies all text and all button
 * behaviour. The binding is created on first use, so the children must exist by then.
 */
package com.eldarix.superapp.implementation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import binding.ConfettiBottomSheetBinding
import kotlin.LazyThreadSafetyMode

/**
 * Bottom sheet view showing the confetti limit, spent and remaining amounts,
 * with actions to dismiss it, manage loans or start shopping.
 */

class ConfettiBottomSheet(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  /**
   * The binding is built on first access, not at construction. bind looks up children already
   * inside this view, so setters must run after they are inflated. NONE skips locking, so only one
   * thread may reach it.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ConfettiBottomSheetBinding.bind(this)
  }

  fun setBody(body: String) {
    binding.body.text = body
  }

  fun setConfettiLimit(amount: String) {
    binding.limit.text = amount
  }

  fun setConfettiRemainingAmount(amount: String) {
    binding.remainingAmount.text = amount
  }

  fun setConfettiSpent(spent: String) {
    binding.spent.text = spent
  }

  /**
   * setOnClickListener replaces any earlier listener on the same button.
   */
  fun setGotItOnClickListener(onClickListener: View.OnClickListener) {
    binding.gotIt.setOnClickListener(onClickListener)
  }

  fun setManageLoansOnClickListener(onClickListener: View.OnClickListener) {
    binding.manageLoans.setOnClickListener(onClickListener)
  }

  fun setStartShoppingOnClickListener(onClickListener: View.OnClickListener) {
    binding.startShopping.setOnClickListener(onClickListener)
  }

  fun setTitle(title: String) {
    binding.title.text = title
  }

  fun setTopIconOnClickListener(onClickListener: View.OnClickListener) {
    binding.topIcon.setOnClickListener(onClickListener)
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
