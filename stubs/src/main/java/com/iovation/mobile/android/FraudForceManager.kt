// Stand-in for the iovation FraudForce device-print SDK's manager (not served by a public
// registry). The app initializes and refreshes it, then asks for the "blackbox", the opaque device
// print its sign-in and envelope requests carry. This one builds the print from the device's own
// attributes (model, OS release, Android id, locale, time zone), Base64-encoded, and collects
// nothing else.
package com.iovation.mobile.android

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.util.Locale
import java.util.TimeZone

class FraudForceManager private constructor() {
    private var attributes: Map<String, String> = emptyMap()

    fun initialize(context: Context) {
        if (attributes.isEmpty()) refresh(context)
    }

    /** Reads the device attributes again, so a later blackbox reflects the current state. */
    fun refresh(context: Context) {
        attributes = linkedMapOf(
            "model" to Build.MODEL.orEmpty(),
            "release" to Build.VERSION.RELEASE.orEmpty(),
            "android_id" to Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            "locale" to Locale.getDefault().toLanguageTag(),
            "time_zone" to TimeZone.getDefault().id,
        )
    }

    fun getBlackbox(context: Context): String {
        initialize(context)
        val print = attributes.entries.joinToString(";") { (key, value) -> "$key=$value" }
        return Base64.encodeToString(print.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    companion object {
        private val instance = FraudForceManager()

        @JvmStatic
        fun getInstance(): FraudForceManager = instance
    }
}
