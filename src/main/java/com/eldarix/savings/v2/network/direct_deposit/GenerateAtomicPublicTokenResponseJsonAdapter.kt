/*
 * Parses and writes the single-key public_token object for GenerateAtomicPublicTokenResponse.
 * fromJson requires the token to be present and non-null, because the data class property cannot
 * hold null.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateAtomicPublicTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateAtomicPublicTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("public_token")

    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "publicToken", "adapter(...)")

    /**
     * There are two separate failures: a JSON null value throws unexpectedNull as soon as it is
     * read, while a missing key throws missingProperty after the whole object has been consumed.
     */
    public override fun fromJson(reader: JsonReader): GenerateAtomicPublicTokenResponse {
        var publicToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than public_token gets -1 and is skipped, and if public_token repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    publicToken = stringAdapter.fromJson(reader)
                    if (publicToken == null) {
                        throw Util.unexpectedNull("publicToken", "public_token", reader)
                    }
                }
                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known after endObject, so this check comes here rather than inside
        // the loop.
        if (publicToken == null) {
            throw Util.missingProperty("publicToken", "public_token", reader)
        }

        return GenerateAtomicPublicTokenResponse(
                publicToken = publicToken
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GenerateAtomicPublicTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("public_token")
        stringAdapter.toJson(writer, value_.publicToken)
        writer.endObject()
    }

    /**
     * 55 is 21 prefix characters plus 33 for the type name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GenerateAtomicPublicTokenResponse").append(')') }
}
