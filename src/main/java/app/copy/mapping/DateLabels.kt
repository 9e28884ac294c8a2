package app.copy.mapping

import app.pelvofen.envelope2.StringResIds
import datetime.daysBetween
import datetime.isSameDay
import java.util.Date

// Returns the label resource for today or yesterday, or null for any other date.
internal fun Date.relativeDayLabel(): Int? =
  when {
    Date().isSameDay(this) -> {
      StringResIds.date_today
    }
    // A date less than a day in the future fails the after check and gets null, not yesterday.
    this.daysBetween(Date()) <= 1 -> {
      if (!this.after(Date())) {
        StringResIds.date_yesterday
      } else {
        null
      }
    }

    else -> null
  }
