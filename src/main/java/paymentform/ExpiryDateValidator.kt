package paymentform

import app.date.MonthYearFormatter
import java.util.Calendar

/** Passes an "MMYY" expiry that parses and whose month has not ended yet. */
class ExpiryDateValidator(private val formatter: MonthYearFormatter) : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    val date = formatter.parseDate(text) ?: return false
    val endOfMonth = Calendar.getInstance().apply {
      time = date
      add(Calendar.MONTH, 1)
    }
    return endOfMonth.timeInMillis > System.currentTimeMillis()
  }
}
