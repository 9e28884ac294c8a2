package com.eldarix.envelope_sdk

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

class EnvelopeUrl(private val experience: ExperienceType) {
    fun buildExperienceUrl(): String {
        return try {
            // Only the scheme and authority of baseUrl are used; any path on it is dropped.
            val builder = Uri.Builder()
                .scheme(URL(experience.envelope.baseEnvelopeConfig.baseUrl).protocol)
                .authority(URL(experience.envelope.baseEnvelopeConfig.baseUrl).authority)
                .appendPath(experience.path)
                .appendQueryParameter("bW9iaWxl", "1")
            experience.envelope.baseEnvelopeConfig.deviceId?.let {
                builder.appendQueryParameter("device_id", it)
            }
            experience.queryParams?.forEach { param -> builder.appendQueryParameter(param.key, param.value) }
            // Decoding undoes Uri.Builder's percent-encoding, so query values come back raw.
            URLDecoder.decode(builder.build().toString(), "UTF-8")
        } catch (ex: MalformedURLException) {
            // A malformed baseUrl reports the path to didError and returns an empty string.
            experience.didError(EnvelopeException.InvalidExperienceException(), experience.path)
            ""
        }
    }
}
