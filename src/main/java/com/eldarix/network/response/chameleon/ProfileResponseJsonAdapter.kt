/*
 * Maps ProfileResponse to and from a JSON object whose single key, profile, holds a
 * ChameleonProfile. The inner object is delegated to the ChameleonProfile adapter obtained from
 * Moshi. Reading ignores every other key, rejects a null profile value at once and rejects an
 * absent one after the object closes. Writing emits just that one key and refuses a null
 * ProfileResponse.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")
    private val chameleonProfileAdapter: JsonAdapter<ChameleonProfile> = moshi.adapter(ChameleonProfile::class.java,
            emptySet(), "profile")

    override fun fromJson(reader: JsonReader): ProfileResponse {
        var profile: ChameleonProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName can only yield 0 or -1 here, since options holds one name. A repeated
            // profile key keeps the last value read.
            when (reader.selectName(options)) {
                0 ->
                    {
                        profile = chameleonProfileAdapter.fromJson(reader) ?: throw unexpectedNull(
                                "profile", "profile", reader)
                    }
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        return ProfileResponse(
                profile = profile ?: throw missingProperty("profile", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        chameleonProfileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse)"
}
