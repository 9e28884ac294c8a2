/*
 * Maps FeatureDescription to and from a JSON object keyed title, body and image_url. One Moshi
 * String adapter serves both required fields and rejects null, while a second adapter for String?
 * lets image_url be null. fromJson fills local variables as the keys arrive in any order, skips
 * unknown keys, and checks for missing required fields only after the closing brace. toJson always
 * writes all three names in a fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureDescription>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "body",
        "image_url",
    )

    /**
     * One adapter serves both title and body, so both reject an explicit JSON null in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "imageUrl")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("FeatureDescription").append(')') }

    override fun fromJson(reader: JsonReader): FeatureDescription {
        var title: String? = null
        var body: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                // There is no null check here: a JSON null and an absent key both leave imageUrl
                // null.
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureDescription(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: FeatureDescription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("image_url")
        // Whether a null imageUrl is written as null or dropped along with its name depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
