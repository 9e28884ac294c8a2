/*
 * Declares the Retrofit GET for linked bank accounts, returned as an RxJava Single of ApiResult
 * typed with the success body and ErrorResponse.
 */
package com.eldarix.savings.v2.network.bank_linking

import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
public interface GetLinkedBankAccountsResponseApiService {
    @GET("/javelin/v1/bank_linking/mobile/linked_bank_accounts")
    @Headers("x-Method-Type: $GET_LINKED_BANK_ACCOUNTS")
    public fun getLinkedBankAccounts(): Single<ApiResult<GetLinkedBankAccountsResponse, ErrorResponse>>

    public companion object {
        // This is a compile-time constant so that it can be interpolated into the @Headers
        // annotation.
        public const val GET_LINKED_BANK_ACCOUNTS: String = "get_linked_bank_accounts"
    }
}
