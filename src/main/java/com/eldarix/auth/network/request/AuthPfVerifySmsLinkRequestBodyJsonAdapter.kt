/*
 * Moshi adapter for AuthPfVerifySmsLinkRequestBody. fromJson reads the single iovation_blackbox
 * key, skipping any other, and builds the body directly because no property has a default. toJson
 * writes that one key.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class AuthPfVerifySmsLinkRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfVerifySmsLinkRequestBody>() {
    /**
     * selectName returns 0 for this key and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "iovationBlackbox", "adapter(...)")

    override fun toString(): String = (SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(AuthPfVerifySmsLinkRequestBody)", "toString(...)"))

    override fun fromJson(reader: JsonReader): AuthPfVerifySmsLinkRequestBody {
        var iovationBlackbox: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key throws
                    // missingProperty when the body is built.
                    iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
                }
                -1 -> {
                    // Unrecognised names and their values are skipped, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the key appeared more than once, the last value read is used.
        return AuthPfVerifySmsLinkRequestBody(
            iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap the adapter with nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: AuthPfVerifySmsLinkRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("iovation_blackbox")
        stringAdapter.toJson(writer, value_.iovationBlackbox)

        writer.endObject()
    }
}
