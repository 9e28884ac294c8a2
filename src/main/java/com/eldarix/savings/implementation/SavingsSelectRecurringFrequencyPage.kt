/*
 * Asks how often a recurring transfer should run and routes on the answer. The picker lists the
 * Frequency entries in declaration order, so a picker index is an enum ordinal.
 * applySelectedFrequency either finishes the form directly for a one-time transfer or appends the
 * weekday or day-of-month page, which set the schedule themselves.
 */
package com.eldarix.savings.implementation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.savings.RecurringFrequencyClickListener
import app.savings.StringResources
import app.savings.binding.SavingsSelectFrequencyBinding
import app.savings.instruments.SavingsPathFactory
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule.SavingsRecurringFrequency
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey

class SavingsSelectRecurringFrequencyPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val savingsPathProvider: SavingsPathFactory
) : ConstraintLayout(context, attrs), FlowHost {

  private val path: SavingsSelectRecurringFrequencyPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey<SavingsSelectRecurringFrequencyPath>() }
  private val binding: SavingsSelectFrequencyBinding by lazy(LazyThreadSafetyMode.NONE) { SavingsSelectFrequencyBinding.bind(this) }

  private val form: SavingsDepositOrWithdrawForm
    get() = path.form

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Labels are built in enum order; reordering Frequency changes both the labels and what each
    // index means in applySelectedFrequency.
    val frequencyStrings = Frequency.values()
      .map { context.getString(it.displayStrResId) }
      .toTypedArray()

    with(binding) {
      frequencyPicker.minValue = 0
      frequencyPicker.maxValue = frequencyStrings.size - 1
      // Without wrapping, scrolling stops at Once and Monthly instead of cycling.
      frequencyPicker.wrapSelectorWheel = false
      frequencyPicker.displayedValues = frequencyStrings
      // The picker starts on Weekly, index 1.
      frequencyPicker.value = Frequency.Weekly.ordinal
      submitButton.setOnClickListener(RecurringFrequencyClickListener(this@SavingsSelectRecurringFrequencyPage))
    }
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    @JvmStatic
    fun applySelectedFrequency(page: SavingsSelectRecurringFrequencyPage) {
      val selectedFrequency = page.binding.frequencyPicker.value

      // Indexes 0, 1 and 2 map to Once, Weekly and Monthly; the picker bounds keep the index
      // inside the array.
      when (Frequency.values()[selectedFrequency]) {
        Frequency.Once -> {
          // Only the frequency changes; dayNumber keeps whatever value the form already held.
          val results = page.form.copy(
              frequency = SavingsRecurringFrequency.ONCE
          )

          page.showItem(page.savingsPathProvider.depositOrWithdraw(results), NavigationMode.REPLACE_PREVIOUS_INSTANCE)
        }
        Frequency.Weekly -> {
          // Appended rather than replacing, with the form passed on unchanged; the day page sets
          // the frequency and day itself.
          page.showItem(SavingsSelectDayOfWeekPath(page.form), NavigationMode.APPEND)
        }
        Frequency.Monthly -> {
          page.showItem(SavingsSelectDayOfMonthPath(page.form), NavigationMode.APPEND)
        }
      }
    }
  }

  /**
   * Declaration order is the picker order; each entry names the string resource shown for it.
   */
  enum class Frequency(val displayStrResId: Int) {
    Once(StringResources.once),
    Weekly(StringResources.weekly),
    Monthly(StringResources.monthly);

    companion object
  }
}
