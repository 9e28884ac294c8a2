/*
 * Wraps the platform CalendarView with a stroked outline background and a single setup call. That
 * call bounds the selectable range, shows an initial day, and reports each picked day to a
 * callback as a Date.
 */
package com.eldarix.monolith.flow.payment.base

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.CalendarView
import id.getColor
import id.getDrawable
import com.eldarix.central.R.attr as ColorIds
import k5.DimenIds
import k5.DrawableIds
import java.util.Calendar
import java.util.Date

/**
 * Calendar view with a bordered outline divider.
 */
class PaymentCalendarView(context: Context, attrs: AttributeSet): CalendarView(context, attrs) {
  init {
    // The stroke width comes from a dimension resource and its color from a theme attribute, so
    // both follow the app resources rather than the drawable's own stroke.
    background = getDrawable(context, DrawableIds.bordered_outline_divider).apply {
      (this as GradientDrawable).setStroke(
        resources.getDimensionPixelSize(DimenIds.dialog_elevation),
        getColor(context, ColorIds.border_neutral_1)
      )
    }
  }

  fun setDateRange(initialDate: Date, minDate: Date, maxDate: Date, onDateChangeListener: (Date) -> Unit) {
    val calendar = Calendar.getInstance().apply {
      time = initialDate
    }

    // A fresh Calendar starts at the current moment, so only year, month and day are replaced and
    // the time of day stays at the time of the tap.
    setOnDateChangeListener { _, year, month, dayOfMonth ->
      // calendar month is zero based
      val selectedCalendar = Calendar.getInstance()
      selectedCalendar.set(year, month, dayOfMonth)
      onDateChangeListener(selectedCalendar.time)
    }
    // The bounds are set before setDate, so the initial day is placed against the new range rather
    // than the previous one.
    setMinDate(minDate.time)
    setMaxDate(maxDate.time)
    setDate(calendar.timeInMillis)
  }
}
