/*
 * Lets the user pick a weekday for a weekly recurring savings schedule from a picker filled with
 * the weekdays string array. On confirm the picker index is turned into a day number and stored
 * with the WEEKLY frequency in a copy of the path's form. Navigation then goes to the
 * deposit-or-withdraw page with REPLACE_PREVIOUS_INSTANCE.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.models.savings.SavingsRecurringSchedule
import databinding.SavingsSelectDayOfWeekBinding
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as Navigable
import res.ArrayIds

@SuppressLint("ViewConstructor")
class SavingsSelectDayOfWeekPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : LinearLayout(context, attrs), Navigable {

    private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as SavingsSelectDayOfWeekPath }
    private val form get() = path.form
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsSelectDayOfWeekBinding.bind(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val daysOfWeek = context.resources.getStringArray(ArrayIds.weekdays)

        // Picker values run from 0 to one less than the array length, one for each weekday label
        // in array order.
        with(binding.dayOfWeekPicker) {
            minValue = 0
            maxValue = daysOfWeek.size - 1
            displayedValues = daysOfWeek
        }

        binding.confirmButtonView.setOnClickListener(::onConfirmClick)
    }

    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    private fun onConfirmClick(view: View) {
        // Shifts the zero-based index to java.util.Calendar's one-based day constants, so index 0
        // becomes 1 (Calendar.SUNDAY). The stored day matches the label the user saw only if the
        // array lists days in Calendar order, starting with Sunday.
        val adjustedDayOfWeekToMatchCalendarConstant = binding.dayOfWeekPicker.value + 1
        navigateTo(
            SavingsDepositOrWithdrawPath(form.copy(
                recurringFrequency = SavingsRecurringSchedule.SavingsRecurringFrequency.WEEKLY,
                recurringDay = adjustedDayOfWeekToMatchCalendarConstant
            )),
            NavigationEvent.REPLACE_PREVIOUS_INSTANCE
        )
    }
}
