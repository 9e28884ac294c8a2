package com.eldarix.envelope_sdk

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL

class EnvelopeUrl(private val experience: ExperienceType) {
    fun buildExperienceUrl(): String {
        return try {
            // Only the scheme and authority of baseUrl are used; any path on it is dropped. The
            // authority and the experience path go in as written, so a port's colon and the path's
            // slashes stay as they are.
            val builder = Uri.Builder()
                .scheme(URL(experience.envelope.baseEnvelopeConfig.baseUrl).protocol)
                .encodedAuthority(URL(experience.envelope.baseEnvelopeConfig.baseUrl).authority)
                .appendEncodedPath(experience.path)
                .appendQueryParameter("bW9iaWxl", "1")
            experience.envelope.baseEnvelopeConfig.deviceId?.let {
                builder.appendQueryParameter("device_id", it)
            }
            experience.queryParams?.forEach { param -> builder.appendQueryParameter(param.key, param.value) }
            // Uri.Builder's percent-encoding is kept, so query values stay intact.
            builder.build().toString()
        } catch (ex: MalformedURLException) {
            // A malformed baseUrl reports the path to didError and returns an empty string.
            experience.didError(EnvelopeException.InvalidExperienceException(), experience.path)
            ""
        }
    }
}
