/*
 * Builds selectable loan payment options as table cells once the view is attached to a window. The
 * form comes from the EditLoanPaymentPath navigation key found through the context, so the page
 * must be shown under that key. Each option is first refreshed with amounts from the form, and the
 * form's selected autopay option gets a new subtitle. Each option then becomes a TableCellView
 * with its titles, colours and click listener. The page also gives those listeners the locale and
 * money formatter through MoneyFormatProvider.
 */
package com.eldarix.payment.implementation.loans

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import databinding.EditLoanPaymentBinding
import com.eldarix.ui.widget.TableCellView
import app.resources8.StringIds
import datetime.formatDate
import app.resources4.ResourceIds
import app.network.status.Either.Left as First
import app.network.status.Either.Right as Second
import app.loanpayment.LoanPaymentOptionClickListener
import app.loanpayment.MoneyFormatProvider
import app.loanpayment.ProvideAmountClickListener
import app.money.MoneyFormatter2
import navigation3.NavigationHost
import navigation3.getKey as getKey2
import app.payment.ui.PaymentStringIds
import app.payment.ui.PaymentViewIds
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.capture.getThemeColor
import java.util.Locale

/**
 * Update a payment form.
 */
class EditLoanPaymentPage(
    context: Context,
    attrs: AttributeSet?,
    private val locale: Locale,
    private val moneyFormatter: MoneyFormatter2,
    val trackingGateway: CombinedAnalyticsTracker,
    val flowNavigation: NavigationHost,
    val refWatcher: ReferenceWatcher
) : LinearLayout(context, attrs), MoneyFormatProvider {

  /**
   * Resolved at construction, so the cast throws if the current key is a different path type.
   */
  val loanPaymentForm = (getKey2(context) as EditLoanPaymentPath).paymentForm
  /**
   * Lazy without locking; it is read only from onAttachedToWindow, which Android calls on the UI
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { EditLoanPaymentBinding.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Skips building cells when the view is rendered in a layout editor preview.
    if (!isInEditMode) {
      binding.selectLoanPaymentOptionsWrapper.run {
        val context = context
        val savings = loanPaymentForm.options
            .map { option ->
              var updatedOption = if (option.amount != null) {
                // Take the amount the payment form holds for this option
                loanPaymentForm.withPaymentOption(option).let {
                  // Only the amount is taken from the form's copy of this option; every other
                  // field stays as in the original option.
                  option.copy(amount = it.amount)
                }
              } else {
                option
              }
              // The subtitle is rewritten only when the form is autopay and this option is the
              // form's chosen one. A positive fee shows the autopay date and the formatted fee;
              // otherwise the subtitle is cleared, so a fee of 0 gives sub null.
              if (loanPaymentForm.isAutopay && loanPaymentForm.paymentOption == option) {
                val prettyDate = context.getString(StringIds.standard_date)
                val autopayDate = loanPaymentForm.date.formatDate(prettyDate, locale)
                val remainingBalance = loanPaymentForm.fee
                updatedOption = if (remainingBalance != null && remainingBalance.isPositive) {
                  updatedOption.copy(
                      sub = First(
                          context.getString(
                              PaymentStringIds.futurepay_remaining_balance_update,
                              autopayDate,
                              moneyFormatter.format(remainingBalance)
                          )
                      )
                  )
                } else {
                  updatedOption.copy(sub = null)
                }
              }
              updatedOption
            }
        // Turns each refreshed option into one cell, keeping list order.
        savings.forEach { paymentOption ->
          val displayTitle = paymentOption.main
          val titleColor = if (paymentOption.disabled) ResourceIds.gray40 else ResourceIds.gray90
          // A null main title falls back to a bill-ready title built from the option's date, which
          // must then be non-null or the !! throws.
          val tableTitle = when (displayTitle) {
            is First -> displayTitle.value
            is Second -> context.getString(displayTitle.value)
            null -> {
              val prettyDate = paymentOption.date!!.formatDate(
                  context.getString(StringIds.month_abbrev_year_date),
                  locale
              )
              context.getString(PaymentStringIds.loc_repay_bill_ready_title, prettyDate)
            }
          }
          val displaySub = paymentOption.sub
          val subTitleTextAppearance = when (displaySub) {
            is First -> displaySub.value
            is Second -> context.getString(displaySub.value)
            null -> null
          }
          val dueDate = paymentOption.date
          // The due line appears only for options with an explicit main title and a date, since
          // date-only options already show the date in their title.
          val subTitleGraphic = if (paymentOption.main != null && dueDate != null) {
            context.getString(
                PaymentStringIds.loc_repay_due,
                dueDate.formatDate(context.getString(StringIds.long_date), locale).uppercase(locale)
            )
          } else {
            null
          }
          val optionAmount = paymentOption.amount
          val optionOverdueAmount = paymentOption.overdueAmount
          // Right-text precedence: a disabled titled option shows the paid label; next a positive
          // amount that differs from the overdue amount; next a positive overdue amount in red;
          // next the async_amount text when only a date exists. With amount 50 and overdue 50, the
          // second branch is skipped and 50 shows in red.
          val (billPaidTitle, billPaidTitleColor) =
            if (paymentOption.disabled && paymentOption.main != null) {
              context.getString(PaymentStringIds.loc_repay_paid) to ResourceIds.gray40
            } else if (optionAmount != null && optionAmount.isPositive &&
                optionOverdueAmount != optionAmount
            ) {
              moneyFormatter.format(optionAmount) to ResourceIds.gray90
            } else if (optionOverdueAmount != null && optionOverdueAmount.isPositive) {
              moneyFormatter.format(optionOverdueAmount) to ResourceIds.red50
            } else if (paymentOption.date != null) {
              context.getString(StringIds.async_amount) to ResourceIds.gray40
            } else {
              null to null
            }
          // The overdue note needs both amounts positive and different. Amount 80 with overdue 30
          // shows 80 on the right and notes the 30 below it.
          val (overdueTitle, overdueTitleColor) =
            if (optionOverdueAmount != null && optionOverdueAmount.isPositive &&
                optionAmount != null && optionAmount.isPositive &&
                optionOverdueAmount != optionAmount
            ) {
              val overdueAmount = moneyFormatter.format(optionOverdueAmount)
              context.getString(PaymentStringIds.loc_repay_includes_overdue, overdueAmount) to ResourceIds.red50
            } else {
              null to null
            }

          // Options with a subtitle wrap their content; the rest use the large fixed height.
          val tableCell = TableCellView(
              context,
              title = tableTitle,
              titleColor = getThemeColor(titleColor, context),
              subtitle = subTitleGraphic,
              subtitleColor = getThemeColor(ResourceIds.gray40, context),
              bottomText = subTitleTextAppearance,
              rightText = billPaidTitle,
              rightTextColor = billPaidTitleColor?.let { getThemeColor(it, context) },
              rightTextAppearanceAttr = ResourceIds.deprecated_title2_medium_style,
              subRightText = overdueTitle,
              subRightTextColor = overdueTitleColor?.let { getThemeColor(it, context) },
              rightIcon = ResourceIds.icon_disclosure_right,
              dividerStyle = TableCellView.DividerStyle.DIVIDER_MARGIN_LEFT,
              cellHeight = if (paymentOption.sub != null)
                TableCellView.CellHeight.HEIGHT_WRAP_CONTENT
              else
                TableCellView.CellHeight.HEIGHT_LARGE
          )

          val billRepaidOnTime = paymentOption.amount
          // Disabled options get no listener. An option with an amount selects itself when tapped,
          // while one without an amount opens amount entry and gets the amount-entry view id.
          if (!paymentOption.disabled) {
            if (billRepaidOnTime != null) {
              tableCell.setOnClickListener(LoanPaymentOptionClickListener(this@EditLoanPaymentPage, paymentOption))
            } else {
              // Require amount
              tableCell.setOnClickListener(ProvideAmountClickListener(this@EditLoanPaymentPage))
              tableCell.setId(PaymentViewIds.input_payment_amount_option)
            }
          }
          addView(tableCell)
        }
      }
    }
  }

  override fun getLocale(): Locale = locale

  override fun getMoneyFormatter(): MoneyFormatter2 = moneyFormatter

  override fun onDetachedFromWindow() {
    // Hands the page to the leak watcher as it leaves the window, so the page is reported if it is
    // still reachable later.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
