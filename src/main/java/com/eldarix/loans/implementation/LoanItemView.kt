/*
 * Renders one loan summary row in one of three layouts: a pending merchant-status line, a
 * sold-debt notice, or the regular progress, amount and date layout. bindLoan first sets the
 * shared parts (label logo, merchant name, autopay, benefit icon, incentive pill) and hides the
 * debt-sale views. It then takes one branch, which shows its own views and hides the others so
 * state from an earlier bind does not linger. The view groups and the binding are created lazily
 * without synchronisation, so bindLoan must run on the thread that owns the view. The incentive
 * pill's composition is released when the view leaves the window.
 */
package com.eldarix.loans.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.material3.Text
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.capture.setTextStyleFromAttr
import app.capture.getThemeColor
import app.capture.IconTinter
import app.loans.state.DebtSaleData
import app.loans.state.findByName
import app.loans.ui3.StringResIds
import app.money.MoneyFormatter2
import bindings.LoanItemBinding
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.loans.network.api.response.LoanServicer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import app.resources4.ResourceIds
import app.copy.compose.ArrayDispatcher as ThemeProvider
class LoanItemView(
  context: Context,
  attrs: AttributeSet,
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale,
  private val timeZone: TimeZone,
  private val affirmThemeProvider: ThemeProvider,
  private val trackingGateway: CombinedAnalyticsTracker
) : ConstraintLayout(context, attrs) {

  companion object {
    const val UNSET_VALUE = 0
  }

  /**
   * Formats dates with the injected locale and time zone rather than the device defaults, and is
   * created on the first date shown.
   */
  private val dateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("MMM d, yyyy", locale).apply {
      timeZone = this@LoanItemView.timeZone
    }
  }
  // mci loan views
  val mciLoanViews: List<TextView> by lazy(LazyThreadSafetyMode.NONE) {
    // Shown only for pending merchant-status loans; the regular and debt-sale branches hide them.
    listOf(
        binding.mciStatusText
    )
  }

  // regular loan views
  val regularLoanViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
    // The regular layout; both the pending and the debt-sale branches hide all of these.
    listOf(
        binding.progressBottomMargin,
        binding.paymentAmount,
        binding.paymentText,
        binding.progress,
        binding.autopayGroup
    )
  }

  // debt sale loan views
  private val debtSaleViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
    // Hidden at the start of every bind and shown again only when a known debt buyer is resolved.
    listOf(
        binding.debtSaleDetail,
        binding.debtSaleDetailBottomSpace
    )
  }
  // binds loan object
  private val binding: LoanItemBinding by lazy(LazyThreadSafetyMode.NONE) {
    LoanItemBinding.bind(this)
  }

  /**
   * Binds the provided [Loan.LoanSummary] to the view.
   */
  fun bindLoan(loan: Loan.LoanSummary, isAutopayLaunched: Boolean): Unit = with(binding) {
    // Show loan label (eg. AmazonPay)
    if (loan.userLabel == "slingshot") {
      // At most one logo is shown, and the literal label is checked before isAmazonPayLoan, so it
      // wins if both match.
      IconTinter.tint(label, ResourceIds.illustration_shoppay_logo)
      label.visibility = View.VISIBLE
    } else if (loan.isAmazonPayLoan()) {
      IconTinter.tint(label, ResourceIds.illustration_amazonpay_logo)
      label.visibility = View.VISIBLE
    } else {
      label.visibility = View.GONE
    }

    // Show merchant name
    merchantName.text = loan.merchantName

    // Set autopay affordances
    autopayGroup.isVisible = loan.isAutopayable && !isAutopayLaunched
    // Status text and tint are set even while the group is hidden; "on" needs both autopayable and
    // enabled, and every other case shows "off".
    if (loan.isAutopayable && loan.isAutopayEnabled) {
      autopayStatus.text = resources.getString(StringResIds.autopay_status_on)
      autopayIcon.setColorFilter(
          ResourceIds.green50.getThemeColor(context)
      )
    } else {
      autopayStatus.text = resources.getString(StringResIds.autopay_status_off)
      autopayIcon.setColorFilter(
          ResourceIds.icon_stroke_color.getThemeColor(context)
      )
    }

    // Reset to visible on each bind because the cancelled branch hides it.
    rightChevron.isVisible = true
    // A null eligibility flag leaves the icon's earlier visibility unchanged.
    loan.bppEligible?.let {
      bppIcon.isVisible = it
    }

    // Incentive pill
    loan.firstActiveOffer()?.let { activeOffer ->
      val pillCopy = activeOffer.pillCopy
      incentivePill.setContent {
        Text(text = pillCopy)
      }
      // Event names are built from the offer; for example, offerName zero_apr gives
      // zero_apr_loan_list_pill, tracked on every bind that finds an offer.
      val name = activeOffer.offerName + "_loan_list_pill"
      // With no offer, the empty content below clears any pill left from an earlier bind.
      trackingGateway.trackEvent(name, productId = loan.id)
    } ?: incentivePill.setContent { }

    // Autopay CTAs
    openButton.isVisible = isAutopayLaunched

    // Debt sale views are hidden unless the loan was sold
    debtSaleViews.forEach { view -> view.isVisible = false }
    // Pending loans with merchant details take the first branch; others go to the sold-debt check
    // and then to the regular layout.
    val mciDetails = loan.mciDetails
    // Pending MCI loans only show their MCI status
    if (loan.status == Loan.LoanStatus.PENDING && mciDetails != null) {
      // hide all non-mci loan views
      regularLoanViews.forEach { view -> view.isVisible = false }
      // Cancelled also hides the autopay group and the chevron, so only the status text remains in
      // the row.
      when (mciDetails.mciStatus) {
        Loan.MciStatus.cancelled -> {
          mciStatusText.apply {
            setText(StringResIds.loan_item_cancellation_pending)
            isVisible = true
          }
          autopayGroup.isVisible = false
          rightChevron.isVisible = false
        }

        Loan.MciStatus.success, Loan.MciStatus.expired, Loan.MciStatus.hidden -> {
          mciStatusText.apply {
            setText(StringResIds.loan_item_amount_pending)
            isVisible = true
          }
        }

        // These statuses throw, so callers must drop such loans before binding.
        Loan.MciStatus.unknown, Loan.MciStatus.failure, Loan.MciStatus.pending -> {
          throw RuntimeException("Can't display, Should have been filtered out")
        }
      }
    } else if (loan.status
        == Loan.LoanStatus.CHARGED_OFF
        && findByName(loan.servicer) != LoanServicer.affirm
        && findByName(loan.servicer) != null
    ) {
      // Only the two mapped servicers yield data; any other non-affirm servicer gives null, the
      // block is skipped, and visibility stays as the earlier steps set it.
      val debtSaleData = findByName(loan.servicer)
          ?.let { servicer ->
            when (servicer) {
              LoanServicer.resurgent -> DebtSaleData.ResurgentData.INSTANCE
              LoanServicer.jefferson_capital -> DebtSaleData.JeffersonCapitalData.INSTANCE
              else -> null
            }
          }

      debtSaleData?.let {
        // Hide non-debt sale views
        regularLoanViews.forEach { view -> view.isVisible = false }
        mciLoanViews.forEach { view -> view.isVisible = false }

        // Payment text shows the ownership transfer
        paymentText.apply {
          text = resources.getString(StringResIds.debt_sale_ownership_transferred)
          setTextColor(ResourceIds.red50.getThemeColor(context))
          visibility = View.VISIBLE
        }

        // Display debt sale details
        debtSaleDetail.apply {
          // The notice is filled with the buyer name and number strings from the resolved data.
          text = resources.getString(
              StringResIds.loan_list_debt_sale_notice,
              resources.getString(debtSaleData.nameResId),
              resources.getString(debtSaleData.numberResId)
          )
          visibility = View.VISIBLE
        }

        debtSaleDetailBottomSpace.visibility = View.VISIBLE
      }
    } else {
      // Hide unused views this state
      mciLoanViews.forEach { view -> view.isVisible = false }

      // Progress bar
      val progressValue = (loan.paymentProgress * 100).roundToInt()
      // paymentProgress is a fraction; for example, 0.456 becomes 45.6 and rounds to 46.
      progress.progress = progressValue

      // Past loans hide the bar and its spacer, and other loans show them again.
      if (loan.status.isPastLoan()) {
        progress.isVisible = false
        progressBottomMargin.isVisible = false
      } else {
        progress.isVisible = true
        progressBottomMargin.isVisible = true
      }
      // Amount
      if (loan.status == Loan.LoanStatus.CHARGED_OFF) {
        // A charged-off loan that reaches here (affirm or an unrecognised servicer) shows its date
        // info in a smaller style in place of an amount.
        paymentAmount.apply {
          text = loan.dateInfo
          setTextStyleFromAttr(textStyleAttr = ResourceIds.footnote_medium_style)
          visibility = View.VISIBLE
        }
      } else {
        paymentAmount.apply {
          text = moneyFormatter.format(loan.loanAmount(locale))
          setTextStyleFromAttr(textStyleAttr = ResourceIds.deprecated_title2_medium_style)
          visibility = View.VISIBLE
        }
      }

      // Without a date only the prefix is shown; otherwise the prefix and the formatted date are
      // joined by a space.
      paymentText.apply {
        text = loan.date?.let { date ->
          "%s %s".format(loan.datePrefix(), dateFormat.format(date))
        } ?: loan.datePrefix()
        visibility = View.VISIBLE
      }

      // Payment Text color
      val textColor = when {
        // Checks run in order, so a status in several groups takes the first color, and a status
        // in none gets gray90.
        loan.status.isBad() -> ResourceIds.red50.getThemeColor(context)
        loan.status.isInProgress() -> ResourceIds.indigo50.getThemeColor(context)
        loan.status.isNeutral() -> ResourceIds.gray40.getThemeColor(context)
        else -> ResourceIds.gray90.getThemeColor(context)
      }
      paymentText.apply {
        setTextColor(textColor)
        visibility = View.VISIBLE
      }
    }
  }

  /**
   * Releases the pill's composition before the view is detached.
   */
  override fun onDetachedFromWindow() {
    binding.incentivePill.disposeComposition()
    super.onDetachedFromWindow()
  }
}
