/*
 * Reads and writes UserInteractionSchema as a JSON object with five keys. The three required
 * values fail on null or when absent. fromJson records each optional string it reads by clearing a
 * bit in a mask. When both optional keys appeared, it calls the primary constructor. Otherwise it
 * calls the Kotlin defaults constructor, looked up by reflection and cached, which gives each
 * absent parameter its declared null default. toJson writes all five keys in a fixed order.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserInteractionSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInteractionSchema>() {

    /**
     * The index order here fixes the branch numbers in fromJson's when. Bits 3 and 4 of mask0
     * belong to indexes 3 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseChronoEvent",
        "elementName",
        "interactionType",
        "textInput",
        "interactionPayload"
    )

    private val baseChronoEventAdapter: JsonAdapter<BaseChronoEvent> =
        moshi.adapter(
            /* type = */ BaseChronoEvent::class.java,
            emptySet(),
            /* name = */ "baseChronoEvent"
        )
    /**
     * This one String adapter also serves interactionType, since both are non-null Strings with no
     * qualifiers.
     */
    private val elementNameAdapter: JsonAdapter<String> =
        moshi.adapter(
            /* type = */ String::class.java,
            emptySet(),
            /* name = */ "elementName"
        )
    /**
     * Typed nullable so that a JSON null comes through as null. It is shared by textInput and
     * interactionPayload.
     */
    private val textInputAdapter: JsonAdapter<String?> =
        moshi.adapter(
            /* type = */ String::class.java,
            emptySet(),
            /* name = */ "textInput"
        )

    @Volatile
    private var constructorCache: Constructor<UserInteractionSchema>? = null

    override fun fromJson(reader: JsonReader): UserInteractionSchema {
        var baseChronoEventValue: BaseChronoEvent? = null
        var elementNameValue: String? = null
        var interactionTypeValue: String? = null
        var textInputValue: String? = null
        var interactionPayloadValue: String? = null
        // All bits start set, and a set bit means that parameter was absent and takes its default.
        // Only bits 3 and 4 are ever cleared.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                // interactionType reuses the elementName adapter and, like elementName, rejects a
                // JSON null.
                2 -> interactionTypeValue =
                  elementNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "interactionType",
                    "interactionType",
                    reader
                  )
                3 -> {
                    textInputValue = textInputAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the JSON value is null, so an explicit null
                    // counts as present and the default is not applied.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    interactionPayloadValue = textInputAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with bits 3 and 4 cleared is -1 - 8 - 16 = -25, which means both optional keys
        // appeared. With only textInput present, mask0 is -9 and the else branch runs.
        return if (mask0 == -25) {
            @Suppress("UNCHECKED_CAST")
            UserInteractionSchema(
                baseChronoEvent = baseChronoEventValue ?: throw Util.missingProperty(
                "baseChronoEvent",
                "baseChronoEvent",
                reader
              ),
                elementName = elementNameValue ?: throw Util.missingProperty(
                "elementName",
                "elementName",
                reader
              ),
                interactionType = interactionTypeValue ?: throw Util.missingProperty(
                "interactionType",
                "interactionType",
                reader
              ),
                textInput = textInputValue,
                interactionPayload = interactionPayloadValue
            )
        } else {
            // The signature lists the five declared parameters, then the Int mask and the
            // DefaultConstructorMarker that Kotlin adds to constructors with default arguments.
            val localConstructor = this.constructorCache
                ?: UserInteractionSchema::class.java.getDeclaredConstructor(
                        /* p0 = */ BaseChronoEvent::class.java,
                        /* p1 = */ String::class.java,
                        /* p2 = */ String::class.java,
                        /* p3 = */ String::class.java,
                        /* p4 = */ String::class.java,
                        /* p5 = */ Int::class.javaPrimitiveType,
                        /* p6 = */ Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorCache = it }

            // mask0 tells the constructor to substitute the default for each set bit. With mask
            // -9, interactionPayload gets null from its default. The trailing marker argument is
            // passed as null.
            localConstructor.newInstance(
                baseChronoEventValue ?: throw Util.missingProperty(
                "baseChronoEvent",
                "baseChronoEvent",
                reader
              ),
                elementNameValue ?: throw Util.missingProperty(
                "elementName",
                "elementName",
                reader
              ),
                interactionTypeValue ?: throw Util.missingProperty(
                "interactionType",
                "interactionType",
                reader
              ),
                textInputValue,
                interactionPayloadValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(
      writer: JsonWriter,
      value_: UserInteractionSchema?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baseChronoEvent")
        baseChronoEventAdapter.toJson(writer, value_.baseChronoEvent)
        writer.name("elementName")
        elementNameAdapter.toJson(writer, value_.elementName)
        writer.name("interactionType")
        elementNameAdapter.toJson(writer, value_.interactionType)
        writer.name("textInput")
        textInputAdapter.toJson(writer, value_.textInput)
        writer.name("interactionPayload")
        textInputAdapter.toJson(writer, value_.interactionPayload)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the length of GeneratedJsonAdapter(UserInteractionSchema).
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("UserInteractionSchema")
            append(")")
        }
    }
}
