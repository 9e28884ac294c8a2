/*
 * Declares the Retrofit endpoints for requesting and posting a magic auth URL, fetching a static
 * disclosure URL, and updating a user's verification email. Each method sends an x-Method-Type
 * header built from one of the constants below. Each returns an RxJava Single: most wrap their
 * body in ApiResult, and the email update yields the raw Retrofit response instead.
 */
package com.eldarix.auth.network.api.service

import retrofit2.Response as ApiResponse
import app.network.result.ApiResult
import com.eldarix.auth.network.api.NoAuth
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.models.User
import com.eldarix.auth.network.api.request.MagicAuthUrlIovationBody
import com.eldarix.auth.network.api.request.MagicAuthUrlRequestBody
import com.eldarix.auth.network.api.request.UpdateUserEmailData
import com.eldarix.auth.network.api.response.DisclosureUrlResponse
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

const val GET_DISCLOSURE_URL_HEADER = "Get-Disclosure-Url"
const val GET_MAGIC_AUTH_URL_HEADER = "Get-Magic-Auth-Url"
const val UPDATE_USER_EMAIL_HEADER = "Update-User-Email"


interface AuthPublicApiService {

    /**
     * /persistent_auth/magic_url
     * Returns magic authorization link for persistent auth
     */
    @Headers("x-Method-Type: " + GET_MAGIC_AUTH_URL_HEADER)
    @POST("api/persistent_auth/magic_url/")
    fun getMagicAuthUrl(@Body magicAuthBody: MagicAuthUrlRequestBody): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>>

    /**
     * /persistent_auth/magic_url/{token}
     */
    @Headers("x-Method-Type: " + GET_MAGIC_AUTH_URL_HEADER)
    @POST("api/persistent_auth/magic_url/{token}")
    fun magicAuthUrl(
        @Path("token") token: String,
        @Body iovation: MagicAuthUrlIovationBody,
    ): Single<ApiResult<Any, ErrorResponse>>

    /**
     *  api/v2/disclosures/static_disclosures/<disclosure_type>
     */
    @Headers("x-Method-Type: " + GET_DISCLOSURE_URL_HEADER)
    @GET("api/v2/disclosures/static_disclosures/{disclosure_type}")
    fun getDisclosureUrl(
        @Path("disclosure_type") disclosureType: DisclosureUrl.DisclosureType,
    ): Single<ApiResult<DisclosureUrlResponse, ErrorResponse>>
    /**
     * PUT /api/v2/users/<user_id>/update_verification_email
     */
    @Headers("x-Method-Type: " + UPDATE_USER_EMAIL_HEADER)
    @NoAuth
    @PUT("api/v2/users/{user_id}/update_verification_email")
    fun updateUserEmail(@Path("user_id") userId: String, @Body updateUserEmailData: UpdateUserEmailData): Single<ApiResponse<User>>
}
