/*
 * Reads and writes MfaResponseData.AuthenticatedData as a JSON object whose "user" key holds the
 * nested User, which userAdapter parses and writes. Extra keys are skipped, a null or absent
 * "user" aborts parsing with a JsonDataException, and output always has exactly one key.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.models.User
import com.squareup.moshi.internal.Util

internal class MfaResponseData_AuthenticatedDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MfaResponseData.AuthenticatedData>() {
    private val options = JsonReader.Options.of("user")

    /**
     * Resolved once per adapter instance, so every fromJson and toJson call reuses the same User
     * adapter.
     */
    private val userAdapter: JsonAdapter<User> =
        MoshiAdapterLookup.adapterFor(moshi, User::class.java, "user", "adapter(...)")

    override fun fromJson(reader: JsonReader): MfaResponseData.AuthenticatedData {
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later "user" key replaces an earlier one.
                0 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property check runs only after endObject, so the reader has consumed the
        // whole object before it fails.
        return MfaResponseData.AuthenticatedData(
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MfaResponseData.AuthenticatedData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * 55 matches the length of the label string.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        55,
        "GeneratedJsonAdapter(MfaResponseData.AuthenticatedData)",
        "toString(...)"
    )
}
