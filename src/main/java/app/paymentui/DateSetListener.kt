/*
 * Reacts to a date picked in the payment date dialog by checking whether the payment form may move
 * to that day and, for loan payments, asking the server about eligibility on it. onDateSet reads
 * the presenter and current form from the page, then requestUpdateDate drops same-day picks, logs
 * the selection, shows the current form again if it is not due by the new date, and otherwise
 * calls getEligibility. The eligibility request runs on the presenter's IO scheduler, delivers on
 * the UI scheduler, and is added to the presenter's disposables, so it ends when those are
 * disposed.
 */
package app.paymentui

import analytics.events5.AnalyticsEvent2
import android.app.DatePickerDialog
import android.widget.DatePicker
import com.eldarix.payment.implementation.loans.EligibilityConsumer
import com.eldarix.payment.implementation.loans.LoadingConsumer
import com.eldarix.payment.implementation.loans.VerifyPaymentPage
import com.eldarix.payment.implementation.loans.LoanPaymentVerifier as VerifyPaymentPresenter
import datetime.formatDate
import datetime.isSameDay
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Calendar
import java.util.Date
import java.util.Locale
import payment.LoanPaymentForm
import payment.PaymentForm as PaymentFormV2

/**
 * This will handle setting a new date for the payment.
 */
internal class DateSetListener(private val page: VerifyPaymentPage) : DatePickerDialog.OnDateSetListener {
  override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
    val presenter = page.presenter
    val paymentForm = page.updatePaymentForm
    // DatePicker months are zero-based like Calendar's, so month passes straight through, e.g.
    // picking March gives month 2. Only the date fields are set, so the time of day stays at the
    // current clock time.
    val date = Calendar.getInstance().apply { set(year, month, day) }.time
    presenter.requestUpdateDate(paymentForm, date)
  }

  private fun VerifyPaymentPresenter.requestUpdateDate(paymentForm: PaymentFormV2, date: Date) {
    /* No need to update if the dates are equal */
    if (date.isSameDay(paymentForm.date)) return

    /* Analytics - PAYMENT_DATE_SELECTED */
    trackingGateway.logEvent(AnalyticsEvent2.PAYMENT_DATE_SELECTED, paymentForm.extras)

    when {
      /* If the new date is not eligible, show the current form again. */
      !paymentForm.isDueBy(date = date) -> {
        // The form is reformatted with the presenter's clock, and no request is sent; page is
        // nullable, so nothing happens if it is detached.
        this.page?.updatePayment(paymentForm.withFormatter(clock = clock))
      }

      else -> {
        when (paymentForm) {
          is LoanPaymentForm -> {
            // The loan id from the form's schedule keys the eligibility request.
            val loanId = paymentForm.schedule.loan.id
            getEligibility(paymentForm, date, loanId)
          }
          else -> TODO("not done")
        }
      }
    }
  }

  /* Loading on subscribe */
  /* Stop loading on finally */
  private fun VerifyPaymentPresenter.getEligibility(paymentForm: LoanPaymentForm, date: Date, id: String) {
    // The date goes out as yyyy-MM-dd in Locale.US, so the digits stay the same whatever the
    // device locale. EligibilityConsumer gets the form and picked date along with the response.
    disposables += paymentGateway.paymentApiService.getFuturepayEligibility(id, date.formatDate("yyyy-MM-dd", Locale.US))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(LoadingConsumer(this))
            .doFinally(StopLoadingAction(this))
            .subscribe(EligibilityConsumer(this, paymentForm, date))
  }
}
