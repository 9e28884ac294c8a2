/*
 * Shows a date picker for choosing the day of the month for a monthly recurring savings schedule,
 * using the form carried by the resolved path. On attach it builds the initial date and the picker
 * range, and it keeps the chosen date in selectedDate. On confirm it reads that date's day of
 * month into a copy of the form with the MONTHLY frequency and navigates to the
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
import databinding.SavingsSelectDayOfMonthBinding
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as Navigable
import datetime.Clock
import timeutil.addDays
import timeutil.startOfDay
import java.util.Calendar
import java.util.Date

@SuppressLint("ViewConstructor")
class SavingsSelectDayOfMonthPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val clock: Clock,
    private val refWatcher: RefWatcher
) : LinearLayout(context, attrs), Navigable {

    private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as SavingsSelectDayOfMonthPath }
    private val form get() = path.form
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsSelectDayOfMonthBinding.bind(this) }

    /**
     * Set in onAttachedToWindow before the confirm listener is attached, so onConfirmClick never
     * reads it uninitialised.
     */
    private lateinit var selectedDate: Date

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Offsets the start of today by the form's dayOfMonth minus one, so a dayOfMonth of 1
        // starts the picker on today and 5 starts it four days later.
        val startDate = clock.now()
            .startOfDay()
            .addDays(form.dayOfMonth - 1)

        selectedDate = startDate

        // The selectable range spans 28 days starting at the initial date
        binding.datePicker.setupDatePicker(
            initialDate = startDate,
            minDate = startDate.startOfDay(),
            maxDate = startDate.startOfDay().addDays(27),
            onDateChanged = { selectedDate = it }
        )

        binding.confirmButtonView.setOnClickListener(::onConfirmClick)
    }

    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    private fun onConfirmClick(view: View) {
        val calendar = Calendar.getInstance()
        // The day is read through the default Calendar instance, so a selected date falling on the
        // 3rd of any month yields recurringDay 3.
        calendar.time = selectedDate
        navigateTo(
            SavingsDepositOrWithdrawPath(form.copy(
                recurringFrequency = SavingsRecurringSchedule.SavingsRecurringFrequency.MONTHLY,
                recurringDay = calendar.get(Calendar.DAY_OF_MONTH)
            )),
            NavigationEvent.REPLACE_PREVIOUS_INSTANCE
        )
    }
}
