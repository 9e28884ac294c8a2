package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

/**
 * The body that registers this device with the messaging service: with a push token
 * ([RegisterPushNotificationsRequest]) when the app has one, else its capabilities only.
 */
sealed class RegisterDeviceRequest {
    /** The push service that delivers the device's notifications. */
    abstract val pushServiceProvider: String

    @JsonClass(generateAdapter = true)
    data class RegisterPushNotificationsRequest(
        val deviceToken: String,
        override val pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest()

    @JsonClass(generateAdapter = true)
    data class RegisterCapabilitiesRequest(
        override val pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest()

    companion object {
        /** Firebase Cloud Messaging, the push service of Android devices. */
        const val PUSH_SERVICE_PROVIDER = "FCM"
    }
}
