/*
 * Lets the user pick a weekday for a weekly recurring transfer. On attach the picker is filled
 * from the weekdays string array, one index per entry, and the submit button gets a listener bound
 * to this page. applyDayOfWeek reads the picker, stores the one-based day with weekly frequency in
 * a copy of the form, and replaces the previous deposit-or-withdraw page with one built from it.
 */
package com.eldarix.savings.implementation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.savings.ArrayResources
import app.savings.SelectDayOfWeekClickListener
import app.savings.binding.SavingsSelectDayOfWeekBinding
import app.savings.instruments.SavingsPathFactory
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey

class SavingsSelectDayOfWeekPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val savingsPathProvider: SavingsPathFactory
) : LinearLayout(context, attrs), FlowHost {

  private val path: SavingsSelectDayOfWeekPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey<SavingsSelectDayOfWeekPath>() }
  private val binding: SavingsSelectDayOfWeekBinding by lazy(LazyThreadSafetyMode.NONE) { SavingsSelectDayOfWeekBinding.bind(this) }

  private val form: SavingsDepositOrWithdrawForm
    get() = path.form

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val weekdays = context.resources.getStringArray(ArrayResources.weekdays)

    with(binding) {
      dayPicker.minValue = 0
      // The upper bound follows the array length, so the picker offers exactly as many entries as
      // the resource holds.
      dayPicker.maxValue = weekdays.size - 1
      dayPicker.displayedValues = weekdays

      submitButton.setOnClickListener(SelectDayOfWeekClickListener(this@SavingsSelectDayOfWeekPage))
    }
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    @JvmStatic
    fun applyDayOfWeek(page: SavingsSelectDayOfWeekPage) {
      // Picker index is zero-based, day numbers start at 1.
      val dayNumber = page.binding.dayPicker.value + 1

      // With seven weekdays, index 0 gives dayNumber 1 and index 6 gives 7; the copy leaves the
      // path's own form unchanged.
      val results = page.form.copy(
          frequency = SavingsRecurringFrequency.WEEKLY,
          dayNumber = dayNumber
      )

      val targetPage = page.savingsPathProvider.depositOrWithdraw(results)
      page.showItem(targetPage, NavigationMode.REPLACE_PREVIOUS_INSTANCE)
    }
  }
}
