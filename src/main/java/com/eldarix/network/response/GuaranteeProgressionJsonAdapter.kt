/*
 * Reads and writes GuaranteeProgression as a JSON object whose only known key is next_level. The
 * level itself goes through the ProgressionLevel adapter that Moshi supplies at construction.
 * fromJson records in a bit mask whether next_level appeared, then calls either the plain
 * constructor or a reflective constructor that fills in defaults. That reflective constructor is
 * looked up once and then cached in constructorRef. toJson writes the same single key back.
 */
package com.eldarix.network.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteeProgressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuaranteeProgression>() {

    private val options: JsonReader.Options = JsonReader.Options.of("next_level")
    private val nullableProgressionLevelAdapter: JsonAdapter<ProgressionLevel> = moshi.adapter(ProgressionLevel::class.java, emptySet(),
        "nextLevel")

    @Volatile
    private var constructorRef: Constructor<GuaranteeProgression>? = null

    override fun fromJson(reader: JsonReader): GuaranteeProgression {
        reader.beginObject()

        var progressionLevel: ProgressionLevel? = null

        // Each set bit marks a parameter that is still missing, and bit 0 stands for next_level,
        // so -1 means nothing has been read yet.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    progressionLevel = nullableProgressionLevelAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2 (0xfffffffe). This happens even when the
                    // JSON value is null, so {"next_level": null} takes the direct constructor
                    // with a null level, while an absent key keeps the mask at -1 and gets the
                    // declared default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default was read, call the constructor directly.
            return GuaranteeProgression(
                progressionLevel,
            )
        }
        // Missing parameters take their defaults through the synthetic constructor and the mask.
        val localConstructor: Constructor<GuaranteeProgression> = this.constructorRef
            ?: GuaranteeProgression::class.java.getDeclaredConstructor(ProgressionLevel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            progressionLevel,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GuaranteeProgression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_level")
        nullableProgressionLevelAdapter.toJson(writer, value_.nextLevel)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GuaranteeProgression").append(')')
    }

}
