/*
 * Lets the user pick an autopay day, from tomorrow up to the next DUE loan event after the next
 * due date. When the page is attached it picks a starting day and binds the calendar range. Each
 * selection then flows through an observable property into the AutopayBuilder shared via the path,
 * which is marked dirty, and both warnings are refreshed. The confirm button appends the
 * instrument picker when the builder has no instrument, and the autopay path otherwise.
 */
package com.eldarix.monolith.flow.payment.date

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.monolith.flow.payment.autopay.AutopayPath
import com.eldarix.monolith.flow.payment.instrument.SelectAutopayInstrumentPath
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.models.loan.Loan
import com.squareup.leakcanary.RefWatcher
import id.FontLoader
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import androidx.compose.ui.text.TextStyle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import k5.AttributeKeys
import com.eldarix.central.R.string as StringRes
import kotlin.properties.Delegates
import navigation3.NavigationHost
import flow.PathResolver
import app.autopay.AutopayBuilder
import w5.SelectAutopayDatePageBinding
import datetime.Clock
import wc.DateUtils
import app.ui.FlowHost as Navigable

/** Page for selecting the autopay date */
@SuppressLint("ViewConstructor")
class SelectAutopayDatePage(
  context: Context,
  attrs: AttributeSet,
  private val clock: Clock,
  private val locale: Locale,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs), Navigable {

  /**
   * The path is resolved from the context on first use, so it is only read once the page has a
   * context tied to a flow.
   */
  private val path: SelectAutopayDatePath by lazy { PathResolver.getPath(context) as SelectAutopayDatePath }

  private val binding by lazy(LazyThreadSafetyMode.NONE) { SelectAutopayDatePageBinding.bind(this) }

  /**
   * Every assignment runs this block, including the first one in onAttachedToWindow, so the
   * builder always holds the shown day.
   */
  private var dateSelected by Delegates.observable<Date?>(null) { _, _, newDate ->
    // the selected date is never null
    val autopayBuilder = path.autopayBuilder
    autopayBuilder.date = newDate!!
    // With no listener, the dirty flag is skipped silently.
    path.autopayBuilder.listener?.setDirty(true)
    showEndOfMonthWarning(newDate)
    showDueDateWarning(newDate)
  }

  /**
   * Takes the first DUE event in list order that falls strictly after the next due date. For
   * example, with next due Mar 5 and DUE events Mar 5 and Apr 5, the result is Apr 5. With no such
   * event, the next due date itself is the limit.
   */
  private val lastSelectableDate by lazy {
    path.autopayBuilder.loan.run {
      val nextDue = nextDueDate()!!
      val defaultLastSelectable = nextDue

      loanEvents
        .filter { it.eventType() == Loan.LoanEvent.EventType.DUE }
        .firstOrNull { it.date?.after(nextDue) == true }
        ?.date ?: defaultLastSelectable
    }
  }

  private fun setUpAutopayDateConfirmButton(autopayBuilder: AutopayBuilder) {
    binding.confirmButton.visibility = View.VISIBLE
    binding.confirmButton.setOnClickListener {
      if (autopayBuilder.instrument == null) {
        navigate(
          SelectAutopayInstrumentPath(
            autopayBuilder,
            true
          ),
          NavigationEvent.APPEND
        )
      } else {
        navigate(AutopayPath(autopayBuilder), NavigationEvent.APPEND)
      }
    }
  }

  fun showEndOfMonthWarning(selectedDate: Date) {
    val calendar = Calendar.getInstance().apply { time = selectedDate }
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    // The days 29 through 31 show the warning with their number; for example, the 30th inserts
    // "30".
    if (dayOfMonth in 29..31) {
      binding.endOfMonthWarning.visibility = View.VISIBLE
      binding.endOfMonthWarningText.text =
        resources.getString(StringRes.select_autopay_date_end_of_month_warning, dayOfMonth.toString())
    } else {
      binding.endOfMonthWarning.visibility = View.GONE
    }
  }

  fun showDueDateWarning(selectedDate: Date) {
    val loan: Loan =
        path.autopayBuilder.loan
    val dueDate = loan.nextDueDate()!!
    // Both sides are truncated to the start of the day, so any time on the due day itself gives no
    // warning. For example, with due Mar 5, picking Mar 6 warns but Mar 5 does not.
    if (DateUtils.startOfDay(selectedDate) > DateUtils.startOfDay(dueDate)) {
      val monthDayFormat = SimpleDateFormat(context.getString(StringRes.month_day_date), locale)
      binding.dueDateWarning.visibility = View.VISIBLE
      // Only the due date placeholder gets the medium font; the second sentence is plain.
      val boldGrey = TextStyle(
        "calibre_medium",
        FontLoader.load(context, AttributeKeys.calibre_medium)
      )
      var warning1: CharSequence = TemplateFormatter.format(
          resources.getString(StringRes.select_autopay_date_after_due_date_warning_1),
          TemplateArg(
              "due_date",
              monthDayFormat.format(dueDate),
              listOf(boldGrey)
            )
        )
      // a later due date is selectable, so also mention the selected date
      if (dueDate != lastSelectableDate) {
        // The second sentence is appended after a space, with the selected day filled in.
        warning1 = TextUtils.concat(
          warning1,
          " ",
          TemplateFormatter.format(
            resources.getString(StringRes.select_autopay_date_after_due_date_warning_2),
            TemplateArg("next_due_date", monthDayFormat.format(selectedDate))
          )
        )
      }
      binding.dueDateWarningText.text = warning1
    } else {
      binding.dueDateWarning.visibility = View.GONE
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val autopayBuilder = path.autopayBuilder
    val existingAutopayDate = autopayBuilder.date
    val now = clock.now()
    val startOfTomorrow = DateUtils.plusDays(now, 1)
    // A saved date is kept only if it is strictly after one day from now; otherwise the page
    // starts at that one-day-later point.
    val dateToSelect = if (existingAutopayDate?.after(startOfTomorrow) == true) {
      existingAutopayDate
    } else {
      startOfTomorrow
    }
    setUpAutopayDateConfirmButton(autopayBuilder)

    // This is set before the calendar is bound, so the builder and the warnings reflect the start
    // day even if the user never taps.
    dateSelected = dateToSelect

    binding.calendarView.setDateRange(dateToSelect, startOfTomorrow, lastSelectableDate) {
      // Calendar taps feed the same observable property, so they update the builder like the
      // initial value does.
      this@SelectAutopayDatePage.dateSelected = it
    }
  }

  override fun onDetachedFromWindow() {
    // The page is registered with the RefWatcher on detach, so it is reported if it stays
    // reachable after leaving the flow.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
