/*
 * Shows a calendar for choosing an autopay date and writes each choice into the AutopayBuilder
 * carried by the page's SelectAutopayDatePath. When the page is attached it picks a starting date,
 * wires the confirm button and gives the calendar its range, which ends at the loan's last
 * selectable due date. Every date assignment, initial or from the calendar, goes through the
 * dateSelected observer. That observer stores the date on the builder, then refreshes the
 * end-of-month footer and the after-due-date warning card. On detach the page is handed to
 * refWatcher before the superclass detaches.
 */
package com.eldarix.payment.implementation.date

import navigation3.getKey
import app.payment.ui.PaymentStringIds
import app.resources4.FontResources
import app.resources8.StringIds
import app.ui.FlowHost
import app.autopay.AutopayBuilder
import autopay.date.AutopayDateClickListener
import payment.binding.SelectAutopayDateBinding
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.getTypefaceForStyle
import datetime.Clock
import datetime.plusDays
import datetime.startOfDay
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.ui.utils.AffirmTypefaceSpan
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates

class SelectAutopayDatePage(
    context: Context,
    attrs: AttributeSet,
    private val clock: Clock,
    private val locale: Locale,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs), FlowHost {

    /**
     * Read from the context's navigation key on first access, so the constructor does not need the
     * key to be present yet.
     */
    private val path: SelectAutopayDatePath by lazy { context.getKey<SelectAutopayDatePath>() }
    /**
     * Computed once per page from the loan's events; the warning logic compares it with
     * nextDueDate to decide whether to add a second sentence.
     */
    private val lastSelectableDate: Date by lazy { getDefaultDueDate(path.autopayBuilder) }
    private val binding: SelectAutopayDateBinding by lazy(LazyThreadSafetyMode.NONE) { SelectAutopayDateBinding.bind(this) }

    /**
     * The observer runs on every assignment and stores the date on the builder before either
     * warning reads it. Only non-null dates are assigned in this class.
     */
    private var dateSelected by Delegates.observable<Date?>(null) { _, _, newValue ->
        val date = newValue!!
        path.autopayBuilder.date = date
        updateMonthWarning(this, date)
        updateWarning(this, date)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val loan = path.autopayBuilder
        val selectedDate = loan.date

        // default.
        val maxDate = clock.now().plusDays(1)

        // if we are editing, use the date we picked. otherwise, use the default.
        val defaultMinDate = if (selectedDate == null || !selectedDate.after(maxDate)) {
            maxDate
        } else {
            // Example: if now is the 10th, maxDate is the 11th. A stored date of the 20th is kept,
            // while no stored date, or one on or before the 11th, gives the 11th, because after()
            // is strict.
            selectedDate
        }

        setUpAutopayDateConfirmButton(loan)

        // Assigning before the calendar is set up fires the observer, so the builder and both
        // warning cards match the initial date.
        dateSelected = defaultMinDate
        // The calendar's callback routes every later pick through dateSelected, so the builder and
        // warnings stay in step with the calendar.
        binding.calendarView.setDateRange(
            defaultMinDate, maxDate, lastSelectableDate
        ) { dateSelected = it }
    }

    override fun onDetachedFromWindow() {
        // Registered before super so the detached view is watched for being retained.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    private fun setUpAutopayDateConfirmButton(autopayBuilder: AutopayBuilder) {
        binding.confirmButton.visibility = View.VISIBLE
        // The listener receives the same builder instance that dateSelected writes to, so it sees
        // the latest chosen date.
        binding.confirmButton.setOnClickListener(
            AutopayDateClickListener(autopayBuilder, this)
        )
    }

    companion object {

        // First due event after the loan's next due date, or the next due date itself.
        private fun getDefaultDueDate(autopayBuilder: AutopayBuilder): Date {
            // Requires a non-null next due date, otherwise the !! throws.
            val loan = autopayBuilder.loan
            val nextDueDate = loan.nextDueDate()!!

            // Only DUE events count. The first one in list order dated strictly after nextDueDate
            // wins, and events with a null date are skipped. If none qualifies, nextDueDate itself
            // is returned.
            val eligibleEvents = loan.loanEvents.filter { it.eventType() == Loan.LoanEvent.EventType.DUE }
            val firstAfterNextEvent = eligibleEvents.firstOrNull { it.date?.after(nextDueDate) == true }

            return firstAfterNextEvent?.date ?: nextDueDate
        }

        /**
         * The parameter named binding is the page itself; binding.binding is its view binding.
         */
        private fun updateWarning(binding: SelectAutopayDatePage, date: Date) {
            val nextDueDate = binding.path.autopayBuilder.loan.nextDueDate()!!

            fun getSecondaryWarningText(
                warningText2: String,
                formattedDate: String
            ): CharSequence {
                return warningText2.buildReplacedSpannable(
                    StyleStringReplacement<Any>("next_due_date", formattedDate, null)
                )
            }
            fun getWarningText(
                warningText1: String,
                formattedDate: String,
                formattedDueDateString: String
            ): CharSequence {
                val typeface = getTypefaceForStyle(FontResources.calibre_medium, binding.context)
                val firstWarning = warningText1.buildReplacedSpannable(
                    StyleStringReplacement(
                        "due_date", formattedDueDateString,
                        listOf(AffirmTypefaceSpan("calibre_medium", typeface, null))
                    )
                )
                // Equal only when getDefaultDueDate found no later DUE event, so the second
                // sentence is added only when a later due date exists.
                return if (nextDueDate != binding.lastSelectableDate) {
                    val warningText2 = binding.resources.getString(PaymentStringIds.select_autopay_date_after_due_date_warning_2)
                    TextUtils.concat(firstWarning, " ",
                                     getSecondaryWarningText(warningText2, formattedDate))
                } else firstWarning
            }

            // Comparing start-of-day values means a date on the due day itself never shows the
            // warning, whatever its time. The early return leaves titleView's old text in place.
            if (date.startOfDay() <= nextDueDate.startOfDay()) {
                binding.binding.calendarCard.visibility = View.GONE
                return
            } else {
                binding.binding.calendarCard.visibility = View.VISIBLE
            }
            // Both dates use the same month_day_date pattern in the page's locale.
            val simpleDateFormat = SimpleDateFormat(
                binding.context.getString(StringIds.month_day_date),
                binding.locale
            )

            val warningText = binding.resources.getString(PaymentStringIds.select_autopay_date_after_due_date_warning_1)

            val formattedDueDateString = simpleDateFormat.format(nextDueDate)
            val formattedDateString = simpleDateFormat.format(date)
            binding.binding.titleView.text = getWarningText(warningText, formattedDateString, formattedDueDateString)
        }

        private fun updateMonthWarning(binding: SelectAutopayDatePage, date: Date) {
            // Uses the default time zone and locale, not the page's locale field.
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Example: a date on the 30th shows the footer with "30"; the 28th hides it.
            if (day in 29..31) {
                binding.binding.footerCard.visibility = View.VISIBLE
                binding.binding.footerText.text = binding.resources.getString(
                    PaymentStringIds.select_autopay_date_end_of_month_warning,
                    day.toString()
                )
            } else {
                binding.binding.footerCard.visibility = View.GONE
            }
        }
    }
}
