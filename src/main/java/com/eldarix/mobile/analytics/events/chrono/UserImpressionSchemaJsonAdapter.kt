/*
 * Converts UserImpressionSchema to and from a JSON object with the keys baseChronoEvent and
 * elementName, handing each value to an adapter obtained from the given Moshi at construction.
 * fromJson collects both values while it walks the object and builds the instance only after the
 * closing brace, once both values have been checked. toJson writes the two keys in a fixed order.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserImpressionSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserImpressionSchema>() {

    /**
     * Key indexes used by selectName: 0 is baseChronoEvent and 1 is elementName. Reordering these
     * strings requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseChronoEvent", "elementName")

    /**
     * Resolved once, when the adapter is built. The empty set asks for an adapter with no
     * qualifier annotations, and the name argument labels this field in Moshi's messages.
     */
    private val baseChronoEventAdapter: JsonAdapter<BaseChronoEvent> =
        moshi.adapter(
            /* type = */ BaseChronoEvent::class.java,
            emptySet(),
            /* name = */ "baseChronoEvent"
        )

    private val elementNameAdapter: JsonAdapter<String> =
        moshi.adapter(
            /* type = */ String::class.java,
            emptySet(),
            /* name = */ "elementName"
        )

    /**
     * Both locals start null so that, after the loop, a key missing from the input can be told
     * apart from one that was read. If a key appears twice in the input, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UserImpressionSchema {
        var baseChronoEventValue: BaseChronoEvent? = null
        var elementNameValue: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this non-null property fails at once with unexpectedNull, before
                // the missing-property check is reached.
                0 -> baseChronoEventValue =
                  baseChronoEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "baseChronoEvent",
                    "baseChronoEvent",
                    reader
                  )
                1 -> elementNameValue =
                  elementNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "elementName",
                    "elementName",
                    reader
                  )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached only after endObject, so a key that never appeared throws missingProperty here.
        // The check also smart-casts the local to non-null for the constructor call.
        baseChronoEventValue ?: throw Util.missingProperty(
          "baseChronoEvent",
          "baseChronoEvent",
          reader
        )

        elementNameValue ?: throw Util.missingProperty(
          "elementName",
          "elementName",
          reader
        )

        return UserImpressionSchema(
            baseChronoEvent = baseChronoEventValue,
            elementName = elementNameValue,
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value_: UserImpressionSchema?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baseChronoEvent")
        baseChronoEventAdapter.toJson(writer, value_.baseChronoEvent)
        writer.name("elementName")
        elementNameAdapter.toJson(writer, value_.elementName)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the length of the built string,
     * GeneratedJsonAdapter(UserImpressionSchema).
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("UserImpressionSchema")
            append(")")
        }
    }
}
