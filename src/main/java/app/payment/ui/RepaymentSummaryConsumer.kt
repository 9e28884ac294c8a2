/*
 * On each successful repayment summary that has a loan that is autopayable, partly paid and not
 * overdue, stamps now as the last review prompt time, at most once a month.
 */
package app.payment.ui

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.network.response.ErrorResponse
import datetime.minusOneMonth
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

class RepaymentSummaryConsumer(
  private val owner: RepaymentSummaryCollection
) : Consumer<ApiResult<IARepaymentResponse, ErrorResponse>> {
  override fun accept(response: ApiResult<IARepaymentResponse, ErrorResponse>) {
    if (response is ApiResult.SuccessResponse) {
      response.body!!.loans
        .firstOrNull {
          it.isAutopayable
              && it.paymentProgress > 0.0f
              && !it.needsOverduePayment(owner.resolver.getLocale())
        }?.let {
          with(owner.reviewManager) {
            val lastShown = storedUser.getLastPromptShown()
            // A null stamp or one older than a month, such as 40 days back, is replaced; a
            // 10-day-old one is kept.
            if (lastShown == null || lastShown < Date().minusOneMonth().time) {
              storedUser.setLastPromptShown(Date().time)
            }
          }
        }
    }
  }
}
