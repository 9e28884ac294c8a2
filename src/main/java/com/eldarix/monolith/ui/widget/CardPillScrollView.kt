/*
 * Renders a horizontally scrolling row of clickable pills, one per loan summary plus an optional
 * separate VCN pill, and each pill passes its own item to a callback supplied by the caller.
 * setPills clears and rebuilds the loan pills, and setVcnPill shows or hides the single VCN pill.
 * Both paths end in updateGravity, which reads the combined visible pill count to decide whether
 * the row is centered. formatPillTitle can shorten a pill title and can combine it with an amount.
 */
package com.eldarix.monolith.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.models.loan.MciLoanSummary
import com.eldarix.ui.widget.CardPillView
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import com.eldarix.central.R.dimen as DimenRes
import com.eldarix.central.R.string as StringRes
import w5.CardPillScrollBinding

class CardPillScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : HorizontalScrollView(context, attrs) {

  /**
   * Inflated with attachToParent set to true, so the binding's layout becomes this scroll view's
   * content during construction.
   */
  private val binding = CardPillScrollBinding.inflate(LayoutInflater.from(context), this, true)

  private fun addPill(
    mciLoanSummary: MciLoanSummary,
    onPillClicked: (MciLoanSummary) -> Unit
  ) {
    val pill = CardPillView(context, null)
    pill.text = mciLoanSummary.merchantName
    val pillLayoutParams = CoordinatorLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // The same margin goes on both sides of every pill, so two neighbouring pills are separated by
    // twice this value.
    val margin = resources.getDimensionPixelSize(DimenRes.screen_horizontal_small_margin)
    pillLayoutParams.setMargins(margin, 0, margin, 0)
    pill.layoutParams = pillLayoutParams
    binding.mciPillsLayout.addView(pill)
    binding.mciPillsLayout.visibility = View.VISIBLE
    // Gravity is recomputed after each added pill because the count, and so the centering choice,
    // changes with every addition.
    updateGravity()
    pill.setOnClickListener { onPillClicked(mciLoanSummary) }
  }

  fun setPills(mciLoanSummaries: List<MciLoanSummary>?, onPillClicked: (MciLoanSummary) -> Unit) {
    // Old pills are always removed first, so repeated calls replace the pills rather than append
    // to them.
    binding.mciPillsLayout.removeAllViews()
    if (mciLoanSummaries == null) {
      binding.mciPillsLayout.visibility = View.GONE
    } else {
      for (summary in mciLoanSummaries) {
        addPill(summary, onPillClicked)
      }
    }
  }

  fun formatPillTitle(merchantName: String, amount: String, withAmount: Boolean): CharSequence {
    var name = merchantName
    // Names of 25 characters or more are cut to their first 22 plus "...", so the result is 25
    // characters long. A 30-character name becomes 25 characters, and a 24-character name is kept
    // whole.
    if (name.length >= 25) {
      name = name.substring(0, 22) + "..."
    }

    return if (withAmount) {

      TemplateFormatter.format(
        context.getString(StringRes.formatted_vcn_amount),
        TemplateArg("merchant_name", name),
        TemplateArg("amount", amount)
      )
    } else {
      name
    }
  }

  fun updateGravity() {
    val pillNumber = pillCount
    val pillRowLayout = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Fewer than three pills are centered, and three or more start at the left edge. Two loan
    // pills plus a visible VCN pill count as three.
    pillRowLayout.gravity = if (pillNumber < 3) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
    binding.pillRow.layoutParams = pillRowLayout
  }

  fun setVcnPill(
    vcn: VCN?,
    amount: String?,
    withAmount: Boolean,
    onPillClicked: (VCN) -> Unit
  ) {
    if (vcn == null) {
      binding.vcnPill.visibility = View.GONE
      updateGravity()
    } else {
      // amount must be non-null whenever vcn is non-null, even when withAmount is false.
      binding.vcnPill.text = formatPillTitle(vcn.merchant.name, amount!!, withAmount)
      binding.vcnPill.visibility = View.VISIBLE
      updateGravity()
      binding.vcnPill.setOnClickListener { onPillClicked(vcn) }
    }
  }

  private val pillCount: Int
    get() {
      // Loan pills are counted from the container's children, and the VCN pill adds one only while
      // it is VISIBLE.
      var pills = binding.mciPillsLayout.childCount
      if (binding.vcnPill.visibility == View.VISIBLE) {
        pills++
      }
      return pills
    }
}
