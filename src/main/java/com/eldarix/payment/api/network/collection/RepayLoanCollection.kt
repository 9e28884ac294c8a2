/*
 * Declares an Rx stream of repayment results, each an ApiResult of IARepaymentResponse or
 * ErrorResponse; force defaults to false.
 */
package com.eldarix.payment.api.network.collection

import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import app.network.result.ApiResult

interface RepayLoanCollection {
    fun getRx(
        force: Boolean = false
    ): Observable<ApiResult<IARepaymentResponse, ErrorResponse>>
}
