/*
 * Carries the channel, protocol version and event of a checkout-loaded message.
 */
package com.eldarix.browser.implementation.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMsgCheckoutLoaded(
    val channel: String,
    val protocolVersion: Int,
    val event: String
)
