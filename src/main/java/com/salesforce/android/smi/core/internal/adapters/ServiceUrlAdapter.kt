package com.salesforce.android.smi.core.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URL

/**
 * Converts [java.net.URL] to a [String] for serialization and vice-versa.
 */
internal class ServiceUrlAdapter {
    @ToJson
    fun toJson(url: URL): String = url.toString()

    /**
     * A string that is not a valid URL makes this throw MalformedURLException.
     */
    @FromJson
    fun fromJson(url: String) = URL(url)
}
