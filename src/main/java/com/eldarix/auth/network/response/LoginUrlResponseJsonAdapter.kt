/*
 * Converts LoginUrlResponse to and from a one-key JSON object in which "response_url" holds
 * loginUrl, delegating the string itself to stringAdapter. fromJson reads the whole object, skips
 * unknown keys and fails if the key is missing or null; toJson writes that single key.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class LoginUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginUrlResponse>() {
    /**
     * selectName gives 0 for "response_url" and -1 for any other name, which the when below relies
     * on.
     */
    private val options = JsonReader.Options.of("response_url")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loginUrl", "adapter(...)")

    override fun fromJson(reader: JsonReader): LoginUrlResponse {
        var loginUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value wins; for example, entries "a" then "b" yield
                // loginUrl "b".
                0 -> loginUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loginUrl", "response_url", reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginUrlResponse(
            loginUrl = loginUrl ?: throw Util.missingProperty("loginUrl", "response_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_url")
        stringAdapter.toJson(writer, value_.loginUrl)
        writer.endObject()
    }

    /**
     * 38 is the length of the label string passed alongside it.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(LoginUrlResponse)", "toString(...)")
}
