/*
 * Adds a themed, stroked background to the platform calendar. It also gives callers one call that
 * sets the selectable range, the starting date and a change callback.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import app.capture.ContextUtils
import app.carousel.DateChangeListener
import app.resources4.Dimens
import app.resources4.ResourceIds
import app.resources8.DrawableResIds
import java.util.Calendar
import java.util.Date

class CalendarView(context: Context, attrs: AttributeSet) : android.widget.CalendarView(context,
    attrs) {
  
  init {
    // The loaded drawable must be a GradientDrawable. If it is not, the cast throws before the
    // stroke is applied.
    val drawable = ContextUtils.loadThemeDrawable(DrawableResIds.bordered_outline_divider, context)
    (drawable as GradientDrawable).setStroke(
        resources.getDimensionPixelSize(Dimens.dialog_elevation),
        ContextUtils.getThemeColor(ResourceIds.gray30, context))
    background = drawable
  }

  fun setDateRange(
    initialDate: Date,
    minDate: Date,
    maxDate: Date,
    onDateChangeListener: (Date) -> Unit
  ) {
      val cal = Calendar.getInstance()
      cal.time = initialDate

      // The Kotlin callback is wrapped so that it can be passed to the platform listener setter.
      setOnDateChangeListener(DateChangeListener(onDateChangeListener))
      setMinDate(minDate.time)
      setMaxDate(maxDate.time)

      // The starting date is applied only after the min and max bounds are set.
      date = cal.timeInMillis
    }
}
