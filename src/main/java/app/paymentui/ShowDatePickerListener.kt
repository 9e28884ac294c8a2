/*
 * Opens a date picker for the payment date on click, with the picked date passed to
 * DateSetListener. The dialog starts on the form's date, or on today if that date is already past,
 * and it only allows days from today up to the form's end date when there is one.
 */
package app.paymentui

import android.app.DatePickerDialog
import android.view.View
import com.eldarix.payment.implementation.loans.VerifyPaymentPage
import datetime.startOfDay
import java.util.Calendar
import java.util.Date

internal class ShowDatePickerListener(private val page: VerifyPaymentPage) : View.OnClickListener {

  override fun onClick(view: View) {
    // The page comes from the presenter and may be null, in which case the click does nothing.
    page.presenter.page?.let { presenterPage ->
      presenterPage.showDatePickerDialog(DateSetListener(presenterPage))
    }
  }

  private fun VerifyPaymentPage.showDatePickerDialog(listener: DatePickerDialog.OnDateSetListener) {
    val today = Date().startOfDay()
    val calendar = Calendar.getInstance()
    // A form dated before today opens on today, so the picker never starts on a day below minDate.
    if (updatePaymentForm.date.before(today)) {
      calendar.time = today
    } else {
      calendar.time = updatePaymentForm.date
    }

    val datePickerDialog = DatePickerDialog(
            context,
            listener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
    )

    val endDate = updatePaymentForm.endDate
    if (endDate != null) {
      // Without an end date, no upper bound is set.
      datePickerDialog.datePicker.maxDate = endDate.time
    }

    // startOfDay drops the time, so all of today stays selectable.
    datePickerDialog.datePicker.minDate = today.time
    datePickerDialog.show()
  }
}
