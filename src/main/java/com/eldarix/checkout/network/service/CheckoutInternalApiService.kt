package com.eldarix.checkout.network.service

import com.eldarix.checkout.network.response.LoanTermsResponse
import com.eldarix.checkout.network.response.LoanTermsUrlResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import app.network.result.ApiResult

/** Checkout Internal API service*/
interface CheckoutInternalApiService {

    /** Get the loan terms
     *
     * GET `{url}`
     *
     * @param url: FullURL, the loan terms url
     * @returns Loan Terms
     */
    @Headers("x-Method-Type: $GET_LOAN_TERMS_HEADER")
    @GET
    fun getLoanTerms(
        @Url url: String
    ): Single<ApiResult<LoanTermsResponse, ErrorResponse>>

    /** Get the loan term url
     *
     * POST `api/v2/checkout/{checkout_id}/loan_terms`
     *
     * @param checkoutId: String, id of checkout
     * @returns Loan Terms Url
     */
    @Headers("x-Method-Type: $GET_LOAN_TERM_URL_HEADER")
    @POST("api/v2/checkout/{checkout_id}/loan_terms")
    fun getLoanTermsUrl(
        @Path("checkout_id") checkoutId: String
    ): Single<ApiResult<LoanTermsUrlResponse, ErrorResponse>>
}
