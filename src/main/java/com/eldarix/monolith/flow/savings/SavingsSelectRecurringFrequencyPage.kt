/*
 * Asks how often a recurring savings transfer should happen and routes the flow on that answer.
 * The picker's entries come from the nested enum in declaration order, so a picker value is an
 * enum ordinal, and the picker opens on Weekly. On next, Once writes the ONCE frequency straight
 * into the form and goes to the deposit-or-withdraw page. Weekly and Monthly instead append the
 * day-of-week or day-of-month page with the form unchanged, and those pages set the frequency and
 * day.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.models.savings.SavingsRecurringSchedule
import databinding.SavingsSelectRecurringFrequencyBinding
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as Navigable
import res.StringIds

@SuppressLint("ViewConstructor")
class SavingsSelectRecurringFrequencyPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs), Navigable {

    private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as SavingsSelectRecurringFrequencyPath }
    private val form get() = path.form
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsSelectRecurringFrequencyBinding.bind(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val options = RecurringFrequencyOption.getDisplayNames(context)

        // Wrapping is off, so the three options form a fixed list and not a loop. The initial
        // value is Weekly's ordinal, 1.
        with (binding.recurringOptionPicker) {
            minValue = 0
            maxValue = options.size - 1
            wrapSelectorWheel = false
            displayedValues = options
            value = RecurringFrequencyOption.Weekly.ordinal
        }

        binding.nextButtonView.setOnClickListener(::onNextClick)
    }

    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    private fun onNextClick(view: View) {
        // The picker's range of 0 to size minus 1 keeps the value a valid ordinal for fromOrdinal.
        when (RecurringFrequencyOption.fromOrdinal(binding.recurringOptionPicker.value)) {
            RecurringFrequencyOption.Once -> {
                navigateTo(
                    SavingsDepositOrWithdrawPath(
                        form = form.copy(
                            recurringFrequency = SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE
                        )
                    ),
                    NavigationEvent.REPLACE_PREVIOUS_INSTANCE
                )
            }
            RecurringFrequencyOption.Weekly -> {
                navigateTo(
                    SavingsSelectDayOfWeekPath(form),
                    NavigationEvent.APPEND
                )
            }
            RecurringFrequencyOption.Monthly -> {
                navigateTo(
                    SavingsSelectDayOfMonthPath(form),
                    NavigationEvent.APPEND
                )
            }
        }
    }

    /**
     * Declaration order sets both the picker order and the ordinal mapping. Reordering the
     * constants changes which option a picker value selects and which option is preselected.
     */
    enum class RecurringFrequencyOption(val displayStrResId: Int) {
        Once(StringIds.once),
        Weekly(StringIds.weekly),
        Monthly(StringIds.monthly);
        companion object {
            /**
             * Throws ArrayIndexOutOfBoundsException for any index outside 0 to 2.
             */
            fun fromOrdinal(i: Int) =
                values()[i]

            fun getDisplayNames(context: Context): Array<String> {
                return values()
                    .map { context.getString(it.displayStrResId) }
                    .toTypedArray()
            }
        }
    }
}
