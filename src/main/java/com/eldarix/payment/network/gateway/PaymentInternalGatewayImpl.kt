/*
 * Implements the payment gateway by forwarding each call to PaymentApiService and adapting the
 * arguments on the way: dates become yyyy-MM-dd strings, the current user's id is added, and loan
 * and instrument objects are reduced to their ids. Every call except the eligibility and repayment
 * lookups attaches a doOnSubscribe hook that calls initialize on the injected ViewInitializer
 * (imported as CacheResourceInvalidator) for the affected ProductArea. The hook runs on
 * subscription, so nothing is triggered until the returned Single is subscribed. It runs again on
 * each resubscription.
 */
package com.eldarix.payment.network.gateway

import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.network.PaymentApiService
import com.eldarix.payment.network.api.request.AutopayRequestJson
import com.eldarix.payment.network.models.CreatePaymentData
import com.eldarix.payment.network.models.Eligibility
import com.eldarix.payment.network.models.FlexibleAutopayRequest
import com.eldarix.payment.network.models.Futurepay
import com.eldarix.payment.network.models.FuturepayCreate
import com.eldarix.payment.network.models.MakePaymentResponse
import com.eldarix.payment.network.request.AchCreationRequest
import app.user2.User2 as User
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.Locale
import app.lazy.ProductArea
import app.lazy.ViewInitializer as CacheResourceInvalidator
import datetime.formatDate

class PaymentInternalGatewayImpl(
    private val paymentApiService: PaymentApiService,
    private val user: User,
    private val cacheResourceInvalidator: CacheResourceInvalidator,
) : PaymentInternalGateway {

    override fun addAch(ach: AchCreationRequest): Single<ApiResult<Ach, ErrorResponse>> {
        // Only this call uses ProductArea.Instruments; every other hooked call uses
        // ProductArea.Loans.
        return paymentApiService.addAch(ach)
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Instruments) }
    }

    override fun createFuturepay(futurepayCreate: FuturepayCreate): Single<ApiResult<Futurepay, ErrorResponse>> {
        return paymentApiService.createFuturepay(futurepayCreate)
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }

    override fun getFuturepayEligibility(loanId: String, date: Date): Single<ApiResult<Eligibility, ErrorResponse>> {
        // Locale.US is passed so the digits and pattern don't follow the device locale; the result
        // has a four-digit year, then a two-digit month and a two-digit day, joined by hyphens.
        val minPayDateString = date.formatDate("yyyy-MM-dd", Locale.US)
        return paymentApiService.getFuturepayEligibility(loanId, minPayDateString)
    }

    override fun createPayment(payment: CreatePaymentData): Single<ApiResult<MakePaymentResponse, ErrorResponse>> {
        // user.userId!! is read when createPayment is called, not on subscription, so a null id
        // throws here instead of reaching the Single.
        return paymentApiService.createPayment(user.userId!!, payment)
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }

    override fun enableAutopay(loan: Loan, instrument: Instrument): Single<ApiResult<Unit, ErrorResponse>> {
        // Passes null in the slot where enableAutopayWithEvidence passes its evidence;
        // instrument.id!! throws at call time if the instrument has no id.
        return paymentApiService.enableAutopay(loan.id, AutopayRequestJson(instrument.id!!, null))
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }

    override fun enableAutopayWithEvidence(loan: Loan, instrument: Instrument, evidence: String): Single<ApiResult<Unit, ErrorResponse>> {
        return paymentApiService.enableAutopay(loan.id, AutopayRequestJson(instrument.id!!, evidence))
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }

    override fun disableFlexibleAutopay(loanId: String): Single<ApiResult<Unit, ErrorResponse>> {
        return paymentApiService.disableFlexibleAutopay(loanId)
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }

    override fun enableFlexibleAutopay(loanId: String, instrumentId: String, autopayDate: Date): Single<ApiResult<Unit, ErrorResponse>> {
        // Unlike getFuturepayEligibility, this method does not format the Date; it goes into
        // FlexibleAutopayRequest unchanged.
        return paymentApiService.enableFlexibleAutopay(loanId, FlexibleAutopayRequest(instrumentId, autopayDate))
            .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
    }

    override fun getRepayLoans(milliseconds: Int): Single<ApiResult<IARepaymentResponse, ErrorResponse>> {
        return paymentApiService.getRepaymentSummary(milliseconds)
     }
}
