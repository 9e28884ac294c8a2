/*
 * Shows a month calendar for choosing the day of a monthly recurring transfer. On attach the
 * calendar starts at the form's current day, and a date setter and a submit listener share one
 * date holder. applyDayOfMonth turns the held date into a day number and replaces the previous
 * deposit-or-withdraw page with one built from the updated form.
 */
package com.eldarix.savings.implementation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.savings.DayOfMonthClickListener
import app.savings.SelectDayOfMonthBinder
import app.savings.SelectedDateSetter
import app.savings.SelectedDayOfMonthPathFactory
import app.savings.binding.SavingsSelectDayOfMonthBinding
import app.savings.instruments.SavingsPathFactory
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency
import datetime.Clock
import datetime.plusDays
import datetime.startOfMonth
import navigation3.NavigationHost
import navigation3.NavigationMode
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class SavingsSelectDayOfMonthPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val clock: Clock,
  val refWatcher: RefWatcher,
  val savingsPathProvider: SavingsPathFactory
) : LinearLayout(context, attrs), FlowHost {

  /**
   * Resolved once, on first read, from the context through the factory; later reads return the
   * same path.
   */
  private val path: SavingsSelectDayOfMonthPath by lazy(LazyThreadSafetyMode.NONE, SelectedDayOfMonthPathFactory(context))
  private val binding: SavingsSelectDayOfMonthBinding by lazy(LazyThreadSafetyMode.NONE) { SelectDayOfMonthBinder(this).invoke() as SavingsSelectDayOfMonthBinding }

  /**
   * Reads through to the path on every access, so a form reassigned on the path is picked up.
   */
  private val form: SavingsDepositOrWithdrawForm
    get() = path.form

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Day N of the current month: with dayNumber 5, the start of the month plus 4 days gives the
    // 5th.
    val initialDate = Date().startOfMonth().plusDays(form.dayNumber - 1)
    // One mutable holder is passed to both the calendar's setter and the submit listener, so a
    // date written by the setter is what the listener reads.
    val selectedDate = Ref.ObjectRef<Date>().apply {
      element = initialDate
    }

    // Selectable range covers the first 28 days of the month.
    with(binding) {
      calendar.setDateRange(
          initialDate,
          initialDate.startOfMonth(),
          initialDate.startOfMonth().plusDays(27),
          SelectedDateSetter(selectedDate)
      )
      submitButton.setOnClickListener(DayOfMonthClickListener(this@SavingsSelectDayOfMonthPage, selectedDate))
    }
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    @JvmStatic
    fun applyDayOfMonth(page: SavingsSelectDayOfMonthPage, selectedDate: Ref.ObjectRef<Date>) {
      val calendar = Calendar.getInstance().apply {
        time = selectedDate.element
      }

      // The day is read in the default calendar, so a held 14th yields dayNumber 14; frequency is
      // forced to monthly whatever it was before.
      val results = page.form.copy(
          frequency = SavingsRecurringFrequency.MONTHLY,
          dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
      )

      val targetPage = page.savingsPathProvider.depositOrWithdraw(results)
      page.showItem(targetPage, NavigationMode.REPLACE_PREVIOUS_INSTANCE)
    }
  }
}
