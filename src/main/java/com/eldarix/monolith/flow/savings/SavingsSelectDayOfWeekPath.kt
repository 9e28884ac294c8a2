/*
 * Describes the navigation target for the day-of-week page: it carries the savings form being
 * edited and the analytics event to report when the page is shown. Equality and the hash code
 * depend only on form, so two paths with equal forms compare equal.
 */
package com.eldarix.monolith.flow.savings

import analytics.events5.AnalyticsEvent2
import paths.FlowPath
import forms.SavingsForm
import com.eldarix.central.R.layout as PageName

class SavingsSelectDayOfWeekPath(val form: SavingsForm) : FlowPath(
    pageName = PageName.savings_select_day_of_week_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT
) {
    fun getEventType(): AnalyticsEvent2 = AnalyticsEvent2.SAVINGS_SELECT_DAY_OF_WEEK_SHOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsSelectDayOfWeekPath) return false

        if (form != other.form) return false

        return true
    }

    override fun hashCode(): Int {
        return form.hashCode()
    }

    override fun toString(): String {
        return "SavingsSelectDayOfWeekPath(form=$form)"
    }
}
