/*
 * Converts UserImpressesEducationModulePageMetadata to and from a JSON object with the keys screen
 * and category. fromJson matches each key by its index in options, keeps each value in a nullable
 * local, and constructs the data class only after endObject. This means both keys must be present
 * by the time the object ends. toJson writes screen and then category.
 */
package com.eldarix.user.education.api.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserImpressesEducationModulePageMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserImpressesEducationModulePageMetadata>() {
    /**
     * Index 0 is screen and 1 is category, which the when branches in fromJson rely on.
     */
    private val options: Options = Options.of("screen", "category")
    private val screenAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "screen"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "category")

    /**
     * The capacity 62 is the exact length: 21 characters of the prefix, 40 of the class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("UserImpressesEducationModulePageMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): UserImpressesEducationModulePageMetadata {
        var screen: Int? = null
        var category: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and a JSON null for either key throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    screen = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screen", "screen", reader
                    )
                }
                1 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category", "category", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any extra key, such as "cta", is dropped together with its whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"category":"a"} reaches here with screen still null and throws a
        // missing-property error.
        return UserImpressesEducationModulePageMetadata(
            screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserImpressesEducationModulePageMetadata?) {
        // Writing null fails unless the caller wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        screenAdapter.toJson(writer, value.screen)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
