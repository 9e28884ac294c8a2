/*
 * Converts Check objects to and from a JSON object with eight snake_case keys using Moshi.
 * fromJson reads the keys in any order into locals and uses a bitmask to record which defaultable
 * keys appeared. It then builds Check through its plain constructor when all of those keys
 * appeared, and through the reflective default-argument constructor otherwise. toJson writes every
 * key back in a fixed order, and both directions share child adapters built once from the supplied
 * Moshi.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CheckJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Check>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order, and any reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "remove_warning",
        "name",
        "type",
        "check_number",
        "image_id",
        "state",
        "autopay_count",
    )
    /**
     * Shared by id, name and image_id; the last argument only names the property in Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> =
        moshi.adapter<Instrument.RemoveInstrumentWarning?>(
        Instrument.RemoveInstrumentWarning::class.java,
        emptySet(),
        "removeWarning"
    )

    /**
     * Non-null adapter shared by type, check_number and state; fromJson turns a JSON null for any
     * of these into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "autopayCount"
    )

    @Volatile
    private var constructorRef: Constructor<Check>? = null

    @Suppress("LongMethod", "MagicNumber", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): Check {
        var removeWarning: Instrument.RemoveInstrumentWarning? = null
        var userName: String? = null
        var id: String? = null
        var type: String? = null
        var checkNumber: String? = null
        var image_id: String? = null
        var state: String? = null
        var autopayCount: Int? = null
        // Starts with every bit set, and each cleared bit marks a parameter as supplied. Bits 0x10
        // and 0x80 are never cleared, because check_number and autopay_count are checked with
        // missingProperty instead.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                // No mask bit is cleared here; a missing check_number is caught after the loop.
                4 -> checkNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkNumber", "check_number",
                    reader
                )
                5 -> {
                    image_id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state",
                        "state",
                        reader
                    )
                    mask = mask and 0x00000040.inv()
                }

                7 -> autopayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "autopayCount",
                    "autopay_count",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff90 is -1 with the six bits 0x01, 0x02, 0x04, 0x08, 0x20 and 0x40 cleared, so
        // this path runs only when all six of those keys appeared; type and state then hold
        // non-null values, which the !! relies on.
        if (mask == 0xffffff90.toInt()) {
            return Check(
                id = id,
                removeWarning = removeWarning,
                userName = userName,
                type = type!!,
                checkNumber = checkNumber ?: throw Util.missingProperty("checkNumber", "check_number", reader),
                imageId = image_id,
                state = state!!,
                autopayCount = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader)
            )
        } else {
            // Reached when a defaultable key was absent. The Kotlin default-argument constructor
            // takes the mask and a marker after the eight values, and it uses the declared default
            // for each parameter whose bit is still set. For example, JSON with only type,
            // check_number, state and autopay_count leaves mask 0xffffffb7, so id, removeWarning,
            // userName and imageId take their defaults.
            val localConstructor: Constructor<Check> = this.constructorRef ?: Check::class.java.getDeclaredConstructor(
                String::class.java,
                Instrument.RemoveInstrumentWarning::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                id,
                removeWarning,
                userName,
                type,
                checkNumber ?: throw Util.missingProperty("checkNumber", "check_number", reader),
                image_id,
                state,
                autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes all eight keys in the same order as the options list, whatever order they were read
     * in. Whether null-valued keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Check?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("remove_warning")
        nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.userName)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("check_number")
        stringAdapter.toJson(writer, value_.checkNumber)

        writer.name("image_id")
        nullableStringAdapter.toJson(writer, value_.imageId)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("autopay_count")
        intAdapter.toJson(writer, value_.autopayCount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Check)"
}
