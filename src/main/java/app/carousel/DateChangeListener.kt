/*
 * Passes each CalendarView day pick to a callback as a Date, set on a fresh Calendar that keeps
 * the current time of day.
 */
package app.carousel

import android.widget.CalendarView
import java.util.Calendar
import java.util.Date

internal class DateChangeListener(val callback: (Date) -> Unit) :
    CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar[year, month] = dayOfMonth
        callback(calendar.time)
    }
}
