/*
 * Declares the payment network operations: adding an ACH instrument, creating a futurepay,
 * checking futurepay eligibility, making a payment, switching autopay and flexible autopay on or
 * off, and fetching repayment data. Each call returns a Single that emits an ApiResult holding
 * either the success body or an ErrorResponse.
 */
package com.eldarix.payment.network.gateway

import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.network.models.CreatePaymentData
import com.eldarix.payment.network.models.Eligibility
import com.eldarix.payment.network.models.Futurepay
import com.eldarix.payment.network.models.FuturepayCreate
import com.eldarix.payment.network.models.MakePaymentResponse
import com.eldarix.payment.network.request.AchCreationRequest
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface PaymentInternalGateway {

    fun addAch(ach: AchCreationRequest): Single<ApiResult<Ach, ErrorResponse>>

    fun createFuturepay(futurepayCreate: FuturepayCreate): Single<ApiResult<Futurepay, ErrorResponse>>

    fun getFuturepayEligibility(loanId: String, date: Date): Single<ApiResult<Eligibility, ErrorResponse>>

    fun createPayment(payment: CreatePaymentData): Single<ApiResult<MakePaymentResponse, ErrorResponse>>

    fun enableAutopay(loan: Loan, instrument: Instrument): Single<ApiResult<Unit, ErrorResponse>>

    /**
     * Same as enableAutopay, but the request also carries an evidence string.
     */
    fun enableAutopayWithEvidence(loan: Loan, instrument: Instrument, evidence: String): Single<ApiResult<Unit, ErrorResponse>>

    fun disableFlexibleAutopay(loanId: String): Single<ApiResult<Unit, ErrorResponse>>

    fun enableFlexibleAutopay(loanId: String, instrumentId: String, autopayDate: Date): Single<ApiResult<Unit, ErrorResponse>>

    /**
     * Takes an Int count of milliseconds, not a Date like the other time-based calls.
     */
    fun getRepayLoans(milliseconds: Int): Single<ApiResult<IARepaymentResponse, ErrorResponse>>


}
