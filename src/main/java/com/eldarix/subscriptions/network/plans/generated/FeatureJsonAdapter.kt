/*
 * Maps Feature to and from a JSON object with display_name and description. The first must be a
 * non-null string; the second may be null or missing. Reading gathers values in local variables in
 * any key order, skips unknown keys, and enforces display_name after the object closes. Writing
 * always emits both names, with display_name first.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Feature>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_name",
        "description",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "displayName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")

    /**
     * The capacity 29 is the length of GeneratedJsonAdapter(Feature).
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Feature").append(')') }

    override fun fromJson(reader: JsonReader): Feature {
        var displayName: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here under the JSON name display_name; an absent key
                // fails later through missingProperty.
                0 -> displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Feature(
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: Feature?) {
        // Null input throws instead of writing JSON null; wrap with nullSafe to handle nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
