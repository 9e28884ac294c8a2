/*
 * Declares the Retrofit call that posts a messaging token for one user. user_id is filled into the
 * path, and the token is sent as the request body.
 */
package com.eldarix.messaging.network.services

import com.eldarix.messaging.network.models.MessagingToken
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MessagingService {
    @Headers("x-Method-Type: $POST_MESSAGING_TOKEN")
    @POST("api/v2/users/{user_id}/push_notifications")
    fun sendMessagingToken(
        @Path("user_id") userId: String,
        @Body messagingToken: MessagingToken
    ): Single<ApiResult<Void, ErrorResponse>>
}

/**
 * This must stay a compile-time constant because the Headers annotation above interpolates it.
 */
const val POST_MESSAGING_TOKEN = "Post-Messaging-Token"
