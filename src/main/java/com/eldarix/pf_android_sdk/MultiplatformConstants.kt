/*
 * Holds the shared path segments, query keys, JavaScript snippets and mutable endpoint settings
 * used to build experience URLs and talk to the web page, plus a helper that extends a user-agent
 * string. sdkKey and deviceIdKey are read by MultiplatformUrl each time it builds a URL, so
 * changing these vars affects every URL built afterwards. The message snippets use WebEventHandler
 * event names and must run in a page that listens for window messages.
 */
package com.eldarix.pf_android_sdk

import android.content.Context
import com.eldarix.pf_android_sdk.communication.WebEventHandler

class MultiplatformConstants {
    companion object {
        val REPAYMENT_EXPERIENCE = "products/repayment"
        val PHONE_CHANGE_EXPERIENCE = "products/phone_change"
        val NOTIFICATIONS_EXPERIENCE = "u/settings/notifications"
        val REPORTED_INCOME_EXPERIENCE = "u/settings/reported-income"
        val LOAN_ID_PlACEHOLDER = "{load_id}"
        /**
         * The path contains the placeholder text itself; it becomes a real loan id only if a
         * caller substitutes it.
         */
        val REFUND_EXPERIENCE = "u/loans/${LOAN_ID_PlACEHOLDER}/refund"
        val CRYPTO_ACCOUNT_EXPERIENCE = "u/cryptocurrencies"
        val JS_EVENT_HANDLER_NAME = "postMessageAndroid"
        val chargeAriKey = "charge_ari"
        val userAriKey = "user_ari"
        val repaymentContextKey = "context"
        val enableJaldelinCalloutKey = "enable_jaldelin_callout"
        val SESSION_ARI_JS_PLACEHOLDER = "{session_ari}"
        /**
         * Carries the same protocolVersion, channel and event fields as PostMessageBody, so the
         * page receives it like any other posted event.
         */
        val CLOSE_MODAL_JS = "window.postMessage({event: '${WebEventHandler.CLOSE_MODAL}', channel: 'affirm', protocolVersion: 1})"
        val GO_BACK_JS = "window.postMessage({event: '${WebEventHandler.GO_BACK}', channel: 'affirm', protocolVersion: 1})"
        /**
         * Sets the session cookie for the whole site path; the session placeholder must be
         * replaced with the real value before loading.
         */
        val AUTH_JS_SCRIPT = "javascript:document.cookie='session=${SESSION_ARI_JS_PLACEHOLDER}; path=/'"

        var baseUrl: String = "http://10.0.2.2:3000"
        var deviceIdKey: String = "device_id"
        var sdkKey: String = "bW9iaWxl"
        var sdkUserAgent: String = "Multiplatform"

        /**
         * Strips all whitespace from the app label, then appends it with the version name and
         * sdkUserAgent. For example, input "UA", label "My App" and version "2.1" give "UA
         * MyApp/2.1 Multiplatform". A null versionName appears as the text null.
         */
        fun asUserAgentString(userAgent: String, context: Context): String {
            val packageManager = context.getPackageManager()
            val applicationInfo = context.getApplicationInfo()

            val label= packageManager.getApplicationLabel(applicationInfo)
            val sb = StringBuilder()
            for (i in 0 until label.length) {
                if (!label[i].isWhitespace()) {
                    sb.append(label[i])
                }
            }
            val packageName = applicationInfo.packageName
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName= packageInfo.versionName
            return "$userAgent $sb/$versionName ${sdkUserAgent}"
        }

    }
}
