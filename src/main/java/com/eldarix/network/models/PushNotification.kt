/*
 * Turns a push notification's string data map into a PushNotification subtype chosen by its
 * template id. Missing title, body or url become empty strings. Ids not listed become a deep-link
 * notification when a url is present, and an unknown notification otherwise.
 */
package com.eldarix.network.models

import android.os.Parcelable

/**
 * Represents the data received for a push notification that contains the necessary information to route
 * a customer.
 */
sealed class PushNotification(open val messageAri: String, open val title: String, open val body: String) : Parcelable {
    companion object {
        fun pushNotificationFromData(data: Map<String, String>): PushNotification {
            // Both required keys use !!, so a map lacking template_id or msg_ari throws
            // NullPointerException.
            val id: String = data[DISCRIMINATOR]!!
            val messageAri: String = data[MESSAGE_ARI]!!
            val title: String = data[TITLE] ?: ""
            val body: String = data[BODY] ?: ""
            val navigationDeepLink: String = data[URL] ?: ""
            // Id 560 yields a deep-link notification even when the url is empty, while the other
            // listed ids ignore the url.
            return when (id) {
                "283" -> AnywhereAbandonedCard(messageAri, title, body)
                "403", "404" -> OfferPushNotification(messageAri, title, body)
                "514" -> PelvoFenNSFTransfer(messageAri, title, body)
                "560" -> DeepLinkPushNotification(messageAri, title, body, navigationDeepLink)
                else -> {
                    if (navigationDeepLink.isNotEmpty()) {
                        DeepLinkPushNotification(messageAri, title, body, navigationDeepLink)
                    } else {
                        // A non-numeric id such as "abc" with no url throws NumberFormatException
                        // here.
                        UnknownPushNotification(messageAri, title, body, id.toInt())
                    }
                }
            }
        }
    }
}
