/*
 * Maps URIs to and from JSON strings; the URI constructor throws URISyntaxException on malformed
 * text.
 */
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

internal class URIAdapter {

    @FromJson
    fun fromJson(uri: String): URI = URI(uri)

    @ToJson
    fun toJson(uri: URI): String = uri.toString()
}
