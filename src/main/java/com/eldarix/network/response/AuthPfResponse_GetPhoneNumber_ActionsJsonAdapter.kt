/*
 * Reads and writes AuthPfResponse.GetPhoneNumber.Actions as a JSON object whose one key,
 * "submit_phone_number", holds a PfUrl. Parsing that value is delegated to the PfUrl adapter, so
 * its inner format is whatever that adapter accepts. This adapter only requires the key to be
 * present and non-null.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AuthPfResponse_GetPhoneNumber_ActionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetPhoneNumber.Actions>() {
    /**
     * Index 0 from selectName is "submit_phone_number"; every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("submit_phone_number")

    private val pfUrlAdapter: JsonAdapter<PfUrl> =
            MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "submitPhoneNumber",
                    "moshi.adapter(PfUrl::cla\u2026     \"submitPhoneNumber\")")

    override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhoneNumber.Actions {
        var submitPhoneNumber: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws right away instead of leaving the field unset.
                0 -> submitPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("submitPhoneNumber", "submit_phone_number", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than submit_phone_number are skipped together with their values,
                    // so extra fields in a response do not cause errors.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the key never appeared, for example on an empty object {}.
        return AuthPfResponse.GetPhoneNumber.Actions(
                submitPhoneNumber = submitPhoneNumber ?: throw Util.missingProperty("submitPhoneNumber",
                        "submit_phone_number", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhoneNumber.Actions?) {
        // Null input is rejected; callers that need nullable output must use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submit_phone_number")
        pfUrlAdapter.toJson(writer, value_.submitPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhoneNumber.Actions").append(')')
    }
}
