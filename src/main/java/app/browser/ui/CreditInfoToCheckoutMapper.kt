/*
 * Maps a credit info response to a Single. A success response emits the financial credit info. An
 * error response emits an error, so any checkout launch chained on it receives onError instead of
 * a value.
 */
package app.browser.ui

import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object CreditInfoToCheckoutMapper : Function<FinancialCreditInfoResponse, Single<out Any>> {
    override fun apply(t: FinancialCreditInfoResponse): Single<out Any> {
        return when (t) {
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                val financialCreditInfo = t.financialCreditInfo
                Single.just(financialCreditInfo)
            }
            is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
                val error = Throwable("Credit info required to launch checkout")
                Single.error(error)
            }
        }
    }
}
