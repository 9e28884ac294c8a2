/*
 * Wraps the Retrofit messaging service so that callers get a Completable for posting a user's
 * token.
 */
package com.eldarix.messaging.network.gateways

import com.eldarix.messaging.network.models.MessagingToken
import com.eldarix.messaging.network.services.MessagingService
import io.reactivex.rxjava3.core.Completable

class MessagingGateway(
    private val messagingService: MessagingService
) {

    fun sendMessagingToken(
        userId: String,
        messagingToken: MessagingToken
    ): Completable {
        // ignoreElement drops the ApiResult, so the Completable fails only when the Single itself
        // errors.
        return messagingService.sendMessagingToken(userId, messagingToken).ignoreElement()
    }
}
