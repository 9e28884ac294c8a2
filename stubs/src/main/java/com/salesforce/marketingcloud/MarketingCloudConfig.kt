// Stand-in for the Marketing Cloud SDK's push module settings (see MarketingCloudSdk): what the app
// sets on its builder, checked and kept as built.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String,
    val accessToken: String,
    val serverUrl: String,
    val mid: String?,
    val analyticsEnabled: Boolean,
    val notificationCustomizationOptions: NotificationCustomizationOptions?,
    val urlHandler: UrlHandler?,
    val delayRegistrationUntilContactKeyIsSet: Boolean,
    val packageName: String,
) {
    class Builder {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var serverUrl: String? = null
        private var mid: String? = null
        private var analyticsEnabled = false
        private var options: NotificationCustomizationOptions? = null
        private var urlHandler: UrlHandler? = null
        private var delayRegistration = false

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSolbeLixServerUrl(value: String) = apply { serverUrl = value }
        fun setMid(value: String) = apply { mid = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) = apply { options = value }
        fun setUrlHandler(value: UrlHandler) = apply { urlHandler = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean) = apply { delayRegistration = value }

        /** Throws IllegalStateException when the application id, access token or server URL is unset. */
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(
            checkNotNull(applicationId) { "applicationId is not set" },
            checkNotNull(accessToken) { "accessToken is not set" },
            checkNotNull(serverUrl) { "server URL is not set" },
            mid, analyticsEnabled, options, urlHandler, delayRegistration, context.packageName,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
