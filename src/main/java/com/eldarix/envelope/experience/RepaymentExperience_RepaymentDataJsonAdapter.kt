/*
 * Converts RepaymentData to and from JSON with Moshi. fromJson reads the keys in any order and
 * skips unknown ones. It records in a bit mask whether destination appeared, and that mask picks
 * between the plain constructor and a reflective defaults constructor cached in constructorRef.
 * toJson writes the three keys in a fixed order, sharing one Boolean adapter between both flags.
 */
package com.eldarix.envelope.experience

import base.Destination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes RepaymentData as a JSON object with the keys success, showJaldelin and
 * destination.
 */
class RepaymentExperience_RepaymentDataJsonAdapter(moshi: Moshi) : JsonAdapter<RepaymentExperience.RepaymentData>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("success", "showJaldelin", "destination")

    /**
     * This Boolean adapter is nullable, so an explicit JSON null or a missing key leaves success
     * or showJaldelin null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableDestinationAdapter: JsonAdapter<Destination?> =
            moshi.adapter(Destination::class.java, emptySet(), "destination")

    @Volatile
    private var constructorRef: Constructor<RepaymentExperience.RepaymentData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RepaymentExperience.RepaymentData)"

    override fun fromJson(reader: JsonReader): RepaymentExperience.RepaymentData {
        var success: Boolean? = null

        var showJaldelin: Boolean? = null

        var destination: Destination? = null

        // Each set bit marks a constructor parameter that should take its default. Starting at -1
        // sets every bit, and only bit 2 (destination, the third parameter) is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options, so both its name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = booleanAdapter.fromJson(reader)
                1 -> showJaldelin = booleanAdapter.fromJson(reader)
                2 -> {
                    // Reading the key clears bit 2 even when its value is null, so an explicit
                    // null still replaces destination's default.
                    destination = nullableDestinationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Any defaulted property left unread goes through the synthetic defaults constructor
        if (mask0 == 0xfffffffb.toInt()) {
            // Reached only when destination was present: -1 with bit 2 cleared equals 0xfffffffb,
            // so every value came from the JSON and the ordinary constructor is used.
            return RepaymentExperience.RepaymentData(
                    success = success,
                    showJaldelin = showJaldelin,
                    destination = destination
            )
        } else {
            // The defaults constructor is looked up by reflection once and kept in the volatile
            // field for later calls. Its trailing Int takes the mask, for example -1 when
            // destination was absent, and the marker parameter takes null.
            val localConstructor: Constructor<RepaymentExperience.RepaymentData> = this.constructorRef
                    ?: RepaymentExperience.RepaymentData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Destination::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(success, showJaldelin, destination, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RepaymentExperience.RepaymentData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("showJaldelin")
        booleanAdapter.toJson(writer, value.showJaldelin)
        writer.name("destination")
        nullableDestinationAdapter.toJson(writer, value.destination)
        writer.endObject()
    }
}
