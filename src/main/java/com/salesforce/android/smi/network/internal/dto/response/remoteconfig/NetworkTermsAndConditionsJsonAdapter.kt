/*
 * Maps a JSON object to NetworkTermsAndConditions and back. Only "isTermsAndConditionsEnabled"
 * must be present and non-null, while the other two members may be missing or null and then stay
 * null. Members are matched by exact name in any order, and unknown ones are skipped. toJson
 * writes all three names every time.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkTermsAndConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkTermsAndConditions>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("isTermsAndConditionsEnabled", "isTermsAndConditionsRequired",
                "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                "isTermsAndConditionsEnabled")

    /**
     * The boxed Boolean type is requested so that a JSON null reads as Kotlin null, instead of
     * failing as it does with the primitive adapter above.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTermsAndConditionsRequired")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String {
        // Capacity 47 = 21 + 25 + 1, the exact label length.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("NetworkTermsAndConditions").append(')') }
    }

    override fun fromJson(reader: JsonReader): NetworkTermsAndConditions {
        reader.beginObject()
        var isTermsAndConditionsEnabled: Boolean? = null
        var isTermsAndConditionsRequired: Boolean? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isTermsAndConditionsEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTermsAndConditionsEnabled", "isTermsAndConditionsEnabled", reader)
                // No null check here, so {"isTermsAndConditionsRequired":null} and a missing key
                // both end as null.
                1 -> isTermsAndConditionsRequired = nullableBooleanAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // {"label":"Accept"} alone throws for the missing enabled flag, while
        // {"isTermsAndConditionsEnabled":false} yields required = null and label = null.
        return NetworkTermsAndConditions(
                isTermsAndConditionsEnabled = isTermsAndConditionsEnabled ?: throw Util.missingProperty("isTermsAndConditionsEnabled", "isTermsAndConditionsEnabled", reader),
                isTermsAndConditionsRequired = isTermsAndConditionsRequired,
                label = label
                )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkTermsAndConditions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isTermsAndConditionsEnabled")
        booleanAdapter.toJson(writer, value_.isTermsAndConditionsEnabled)
        // A null value is still passed on, and the writer's serializeNulls setting decides whether
        // the name then appears with null or is dropped.
        writer.name("isTermsAndConditionsRequired")
        nullableBooleanAdapter.toJson(writer, value_.isTermsAndConditionsRequired)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

}
