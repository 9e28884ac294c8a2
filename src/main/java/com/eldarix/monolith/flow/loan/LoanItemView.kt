/*
 * Renders one loan summary row. bindLoan sets the merchant logo, merchant name and autopay badge,
 * then picks either the pending-MCI layout or the regular payment layout. Each of the two paths
 * first hides the other path's views (regularLoanViews or mciLoanViews) and then shows its own, so
 * a view rebound to another loan keeps none of the previous loan's elements. The view binding, the
 * view lists and the date formatter are created lazily on first use. The CTA button is shared by
 * both paths with different text, and setOnCallToAction sets its click listener.
 */
package com.eldarix.monolith.flow.loan

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.network.models.loan.Loan
import com.eldarix.network.models.loan.Loan.LoanStatus
import com.eldarix.network.models.loan.Loan.MciDetails
import com.eldarix.network.models.loan.Loan.MciStatus
import id.FontLoader
import id.ImageViews
import id.color
import app.money.MoneyFormatter
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
internal class LoanItemView(
  context: Context,
  attrs: AttributeSet,
  private val moneyFormatter: MoneyFormatter,
  private val locale: Locale,
  private val timeZone: TimeZone
) : ConstraintLayout(context, attrs) {

  /**
   * The pattern comes from the long_date string resource and is read on first use. The injected
   * time zone is set so dates render in that zone rather than the device default.
   */
  private val dateFormat by lazy {
    SimpleDateFormat(resources.getString(StringRes.long_date), locale).also { it.timeZone = timeZone }
  }

  /**
   * These views are hidden when MCI details are shown. The CTA button is in this list, so the MCI
   * success case must show it again after this list is hidden.
   */
  private val regularLoanViews by lazy(NONE) {
    listOf(
      binding.loanItemProgressBottomMargin,
      binding.loanItemPaymentAmount,
      binding.loanItemPaymentText,
      binding.loanItemProgress,
      binding.loanItemCtaButton
    )
  }

  /**
   * Only the pending text belongs here. The regular path hides it.
   */
  private val mciLoanViews by lazy(NONE) {
    listOf(
      binding.loanItemPendingText
    )
  }

  /**
   * Binds to this view's already inflated children, so it must not be touched before inflation.
   * NONE mode means it is meant for the UI thread only.
   */
  private val binding by lazy(NONE) { w5.LoanItemViewBinding.bind(this) }

  fun bindLoan(loan: Loan.LoanSummary) {
    // The string label is compared with the enum constant's name, so only an exact, case-sensitive
    // match shows the logo.
    if (loan.userLabel == Loan.UserLabel.slingshot.name) {
      binding.merchantLogo.apply {
        ImageViews.setIllustration(this, ColorIds.illustration_shoppay_logo)
        visibility = View.VISIBLE
      }
    } else {
      binding.merchantLogo.visibility = View.GONE
    }

    binding.loanItemMerchantName.text = loan.merchantName

    if (!loan.isAutopayable()) {
      binding.autopayBadge.visibility = View.GONE
    } else {
      binding.autopayBadge.visibility = View.VISIBLE
    }

    // This is reset to visible on every bind because the cancelled MCI case hides it. Without the
    // reset, a rebind would leave it hidden.
    binding.loanItemDetails.visibility = View.VISIBLE
    val mciDetails = loan.mciDetails
    // A PENDING loan with null mciDetails falls through to the regular layout.
    if (loan.status == LoanStatus.PENDING && mciDetails != null) {
      showMciDetails(mciDetails)
    } else {
      showRegularLoan(loan)
    }

  }

  fun showMciDetails(mciDetails: MciDetails) {
    regularLoanViews.forEach { it.visibility = View.GONE }

    // The pending, failure and unknown statuses throw. Callers must exclude loans with these
    // statuses before binding.
    when (mciDetails.mciStatus) {
      MciStatus.pending -> {
        throw RuntimeException("Can't display, Should have been filtered out")
      }
      MciStatus.success, MciStatus.hidden, MciStatus.expired -> {
        // Only success also shows the CTA, with return text. Hidden and expired show just the
        // pending text.
        if (mciDetails.mciStatus == MciStatus.success) {
          binding.loanItemCtaButton.apply {
            setText(StringRes.return_str)
            visibility = View.VISIBLE
          }
        }
        binding.loanItemPendingText.apply {
          setText(StringRes.loan_item_amount_pending)
          visibility = View.VISIBLE
        }
      }
      MciStatus.failure -> {
        throw RuntimeException("Can't display, Should have been filtered out")
      }
      // Overrides the badge and details visibility that bindLoan set just before.
      MciStatus.cancelled -> {
        binding.loanItemPendingText.apply {
          setText(StringRes.loan_item_cancellation_pending)
          visibility = View.VISIBLE
        }
        binding.autopayBadge.visibility = View.GONE
        binding.loanItemDetails.visibility = View.GONE
      }
      MciStatus.unknown -> {
        throw RuntimeException("Can't display, Should have been filtered out")
      }
    }
  }

  fun showRegularLoan(loan: Loan.LoanSummary) {
    mciLoanViews.forEach { it.visibility = View.GONE }

    // Show progress
    val progress = Math.round(loan.paymentProgress * 100)
    // For example, a paymentProgress of 0.456 becomes 45.6, which rounds to 46.
    binding.loanItemProgress.progress = progress

    // Past loans hide both the bar and the spacer that sits below it.
    if (loan.status.isPastLoan()) {
      binding.loanItemProgress.visibility = View.GONE
      binding.loanItemProgressBottomMargin.visibility = View.GONE
    } else {
      binding.loanItemProgress.visibility = View.VISIBLE
      binding.loanItemProgressBottomMargin.visibility = View.VISIBLE
    }

    // Show loan amount, or date info for charged-off loans
    if (loan.status == LoanStatus.CHARGED_OFF) {
      // Both branches reapply the font style because the same view may have carried the other
      // style on an earlier bind.
      binding.loanItemPaymentAmount.apply {
        text = loan.dateInfo
        FontLoader.applyStyle(this, ColorIds.footnote_medium_style)
        visibility = View.VISIBLE
      }
    } else {
      binding.loanItemPaymentAmount.apply {
        text = moneyFormatter.format(loan.loanAmount())
        FontLoader.applyStyle(this, ColorIds.title2_medium_style)
        visibility = View.VISIBLE
      }
    }

    // Show next payment date info
    binding.loanItemPaymentText.apply {
      val date = loan.date
      // Produces datePrefix, a space, then the formatted date. A null date shows the prefix alone.
      this.text = if (date != null) {
        java.lang.String.format("%s %s", loan.datePrefix, dateFormat.format(date))
      } else {
        loan.datePrefix
      }
      visibility = View.VISIBLE
    }
    // Set colour of next payment date text
    val textStyleColor = when {
      loan.status.isBad() -> color(context, ColorIds.color_destructive_base)
      loan.status.isInProgress() -> color(context, ColorIds.color_primary_base)
      loan.status.isNeutral() -> color(context, ColorIds.border_ada)
      else -> color(context, ColorIds.text_100)
    }
    binding.loanItemPaymentText.apply {
      setTextColor(textStyleColor)
      visibility = View.VISIBLE
    }

    // Only show the make payment button if the loan is payable
    val isPayable = loan.isPayable()
    binding.loanItemCtaButton.apply {
      visibility = if (isPayable) View.VISIBLE else View.GONE
      // The text is reset on every regular bind because the MCI success case may have set return
      // text on this same button.
      setText(StringRes.loans_make_payment_button)
    }
  }

  fun setOnCallToAction(listener: View.OnClickListener) {
    binding.loanItemCtaButton.setOnClickListener(listener)
  }
}
