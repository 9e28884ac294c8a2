/*
 * Declares the Retrofit endpoints for savings upsells, savings transaction detail,
 * pay-with-your-savings edu content and address remediation. Each returns an RxJava Single of
 * ApiResult with ErrorResponse as the error type. Every call tags its request with an
 * x-Method-Type header whose value is repeated as a companion constant, so renaming one requires
 * renaming the other. Calls typed Void? carry no decoded success body.
 */
package com.eldarix.savings.network.upsells

import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.JvmSuppressWildcards

/**
 * Keeps Kotlin from adding wildcard types to the generic return types in the JVM signatures that
 * Retrofit reads.
 */
@JvmSuppressWildcards
interface SavingUpsellsApiService {
    /**
     * Each path begins with a slash, so Retrofit resolves it from the root of the base URL's host
     * and drops any path the base URL has.
     */
    @GET("/javelin/v1/consumer_savings/upsells")

    @Headers("x-Method-Type: list_upsells")
    fun listUpsells(): Single<ApiResult<ListUpsellsResponse, ErrorResponse>>

    @POST("/javelin/v1/consumer_savings/upsells/dismiss")

    @Headers("x-Method-Type: dismiss_upsell")
    fun dismissUpsell(@Body requestBody: DismissUpsellRequest): Single<ApiResult<Void?, ErrorResponse>>

    @GET("/javelin/v1/consumer_savings/")

    @Headers("x-Method-Type: get_savings_transaction_detail_view")
    fun getSavingsTransactionDetailView(
        @Query("crb_transaction_id") crbTransactionId: String?,
        @Query("crb_memo_id") crbMemoId: String?,
        @Query("tank_transfer_id") tankTransferId: String?,
        @Query("transaction_type") transactionType: TransactionType,
    ): Single<ApiResult<GetSavingsTransactionDetailViewResponse, ErrorResponse>>

    @GET("/javelin/v1/consumer_savings/upsells/pay_with_your_savings/edu")

    @Headers("x-Method-Type: get_pay_with_your_savings_edu")
    fun getPayWithYourSavingsEdu(): Single<ApiResult<GetPayWithYourSavingsEduResponse, ErrorResponse>>

    @GET("/javelin/v1/consumer_savings/address_remediation/copy")

    @Headers("x-Method-Type: get_user_address_remediation_copy")
    fun getUserAddressRemediationCopy(): Single<ApiResult<GetUserAddressRemediationCopyResponse, ErrorResponse>>

    @POST("/javelin/v1/consumer_savings/address_remediation/submit_address")

    @Headers("x-Method-Type: submit_user_remediated_address")
    fun submitUserRemediatedAddress(
        @Body requestBody: SubmitUserRemediatedAddressRequestBody,
    ): Single<ApiResult<Void?, ErrorResponse>>

    @POST("/javelin/v1/consumer_savings/address_remediation/validate_address")

    @Headers("x-Method-Type: validate_user_remediated_address")
    fun validateUserRemediatedAddress(
        @Body requestBody: ValidateUserRemediatedAddressRequestBody,
    ): Single<ApiResult<ValidateUserRemediatedAddressResponse, ErrorResponse>>

    companion object {
        const val LIST_UPSELLS: String = "list_upsells"

        const val DISMISS_UPSELL: String = "dismiss_upsell"

        const val GET_SAVINGS_TRANSACTION_DETAIL_VIEW: String = "get_savings_transaction_detail_view"

        const val GET_PAY_WITH_YOUR_SAVINGS_EDU: String = "get_pay_with_your_savings_edu"

        const val GET_USER_ADDRESS_REMEDIATION_COPY: String = "get_user_address_remediation_copy"

        const val SUBMIT_USER_REMEDIATED_ADDRESS: String = "submit_user_remediated_address"

        const val VALIDATE_USER_REMEDIATED_ADDRESS: String = "validate_user_remediated_address"
    }
}
