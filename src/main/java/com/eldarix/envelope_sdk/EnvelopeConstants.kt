/*
 * Collects keys, JavaScript message snippets and a user agent builder shared across the SDK.
 */
package com.eldarix.envelope_sdk

import android.content.Context

internal class EnvelopeConstants {
    companion object {
        const val DEVICE_ID = "device_id"
        const val SDK_KEY = ""
        private const val SDK_USER_AGENT = "Envelope"
        /**
         * Appends the app label with whitespace stripped, its version name and the SDK token; for
         * example, "Mozilla/5.0", label "My App" and version "2.1" give "Mozilla/5.0 MyApp/2.1
         * Envelope".
         */
        fun asUserAgentString(userAgent: String, context: Context): String {
            val packageManager = context.packageManager
            val applicationInfo = context.applicationInfo

            val clientNameWhitespaceRemoved = packageManager.getApplicationLabel(applicationInfo)
                .filterNot { it.isWhitespace() }

            // versionName can be null, and the template would then print it as "null".
            val clientVersion =
                packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName

            return "$userAgent $clientNameWhitespaceRemoved/${clientVersion} $SDK_USER_AGENT"
        }

        /**
         * SEND_MESSAGE_JS holds this exact token as its data value, so a string replace on it
         * inserts the payload.
         */
        const val NATIVE_DATA_PLACEHOLDER = "{envelopePayload}"
        val SEND_MESSAGE_JS =
            "window.postMessage({event: 'envelope/native/data', data:'{envelopePayload}', channel: 'affirm', protocolVersion: 1.1})"
        const val JS_EVENT_HANDLER_NAME = "postMessageAndroid"
        /**
         * DISMISS_JS and POP_JS post the same back-transition message shape and differ only in the
         * event name.
         */
        val DISMISS_JS =
            "window.postMessage({event: 'envelope/transition/back/dismiss', channel: 'affirm', protocolVersion: 1.1})"
        val POP_JS =
            "window.postMessage({event: 'envelope/transition/back/pop', channel: 'affirm', protocolVersion: 1.1})"

    }
}
