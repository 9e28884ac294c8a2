/*
 * Turns an ExperienceType into a full URL string. The scheme and authority come from baseUrl, then
 * the experience path is appended, followed by the sdkKey flag, an optional device id and the
 * experience's own query parameters. A malformed baseUrl is not thrown. Instead it goes to the
 * experience's onFailure callback, and an empty string is returned.
 */
package com.eldarix.pf_android_sdk

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL

class MultiplatformUrl(
    private val experience: ExperienceType,
    private val baseUrl: String,
    private val deviceId: String
) {

    @Throws(UnsupportedEncodingException::class)
    fun buildExperienceUrl(): String {
        return try {
            val uriBuilder = Uri.Builder()
                .scheme(URL(baseUrl).protocol)
                .encodedAuthority(URL(baseUrl).authority)
                .appendEncodedPath(experience.path)
                .apply {
                    appendQueryParameter(MultiplatformConstants.sdkKey, "1")
                }

            // Blank ids are dropped, so no empty device id parameter is sent.
            if (deviceId.isNotBlank()) {
                uriBuilder.appendQueryParameter(MultiplatformConstants.deviceIdKey, deviceId)
            }

            experience.queryParams?.forEach { (key, value) ->
                    uriBuilder.appendQueryParameter(key, value)
            }
            // Uri.Builder's percent-encoding is kept, so query values stay intact.
            uriBuilder.build().toString()
        } catch (e: MalformedURLException) {
            // The error goes to the caller's callback rather than propagating, and the empty
            // string below is returned in that case.
            when (experience) {
                is ExperienceType.PhoneChange -> experience.onFailure(Error(e))
                is ExperienceType.Repayment -> experience.onFailure(Error(e))
                is ExperienceType.CryptoAccount -> experience.onFailure(Error(e))
                is ExperienceType.ReportedIncome -> experience.onFailure(Error(e))
                is ExperienceType.Notifications -> experience.onFailure(Error(e))
                is ExperienceType.Refund -> experience.onFailure(Error(e))
            }
            ""
        }
    }
}
