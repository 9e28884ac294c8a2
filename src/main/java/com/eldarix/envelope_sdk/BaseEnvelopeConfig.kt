/*
 * Holds an optional base URL, device id and user ari, each defaulting to null.
 */
package com.eldarix.envelope_sdk

data class BaseEnvelopeConfig(
    val baseUrl: String? = null,
    val deviceId: String? = null,
    val userAri: String? = null,
)
