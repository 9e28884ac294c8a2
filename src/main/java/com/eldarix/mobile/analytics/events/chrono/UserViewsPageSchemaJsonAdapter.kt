/*
 * Converts UserViewsPageSchema to and from a JSON object whose single key, baseChronoEvent, is
 * handled by Moshi's BaseChronoEvent adapter. Reading throws on an explicit null or an absent key
 * and skips unknown keys. Writing throws on a null schema.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserViewsPageSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserViewsPageSchema>() {
    /**
     * Pre-encoded key list, so selectName returns 0 for baseChronoEvent and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseChronoEvent")

    private val baseChronoEventAdapter: JsonAdapter<BaseChronoEvent> =
            moshi.adapter<BaseChronoEvent>(BaseChronoEvent::class.java, emptySet(), "baseChronoEvent")

    override fun fromJson(reader: JsonReader): UserViewsPageSchema? {
        var baseChronoEvent: BaseChronoEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value wins.
                0 -> baseChronoEvent = baseChronoEventAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                                "baseChronoEvent", "baseChronoEvent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves the variable null here, so construction fails with a
        // missing-property error instead of producing a null field.
        return UserViewsPageSchema(
                baseChronoEvent = baseChronoEvent ?: throw Util.missingProperty("baseChronoEvent", "baseChronoEvent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserViewsPageSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseChronoEvent")
        baseChronoEventAdapter.toJson(writer, value.baseChronoEvent)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exactly the length of GeneratedJsonAdapter(UserViewsPageSchema).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UserViewsPageSchema").append(')')
        }
}
