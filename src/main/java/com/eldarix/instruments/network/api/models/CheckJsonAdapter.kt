/*
 * Converts between JSON objects and Check instances for Moshi, reading and writing eight fields
 * keyed by snake_case names. fromJson matches each name against the options table and reads its
 * value with one of the delegate adapters built from the Moshi instance. It also records in a bit
 * mask which defaulted properties were present. When all six defaulted ones appear, it calls the
 * Check constructor directly; otherwise it looks up, caches and invokes the reflective constructor
 * that takes the mask. toJson writes the same eight names in a fixed order.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ClassNaming",
    "DEPRECATION",
    "RedundantExplicitType"
)
public class CheckJsonAdapter(moshi: Moshi) : JsonAdapter<Check>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in fromJson; the JSON key "name" feeds userName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "remove_warning", "name",
        "type", "check_number", "image_id", "state", "autopay_count")

    /**
     * Shared by id, name and image_id, whose values may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableRemoveInstrumentWarningAdapter:
        JsonAdapter<Instrument.RemoveInstrumentWarning?> =
        moshi.adapter(Instrument.RemoveInstrumentWarning::class.java, emptySet(), "removeWarning")

    /**
     * Used for type, check_number and state; fromJson rejects a null result from it with
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "autopayCount")

    @Volatile
    private var constructorRef: Constructor<Check>? = null

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(Check)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Check").append(')')
    }

    override fun fromJson(reader: JsonReader): Check {
        var id: String? = null
        var removeWarning: Instrument.RemoveInstrumentWarning? = null
        var userName: String? = null
        var type: String? = null
        var checkNumber: String? = null
        var imageId: String? = null
        var state: String? = null
        var autopayCount: Int? = null
        // Starts with every bit set. Each of id, removeWarning, userName, type, imageId and state
        // clears its own bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x40) when read, while bits 0x10 and 0x80
        // for checkNumber and autopayCount are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit below, so the null is passed on
                    // as given instead of the constructor default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // No mask bit here: checkNumber, like autopayCount, has no default, and a
                    // missing value is reported by missingProperty when the Check is built.
                    checkNumber = stringAdapter.fromJson(reader)
                    if (checkNumber == null) {
                        throw Util.unexpectedNull("checkNumber", "check_number", reader)
                    }
                }
                5 -> {
                    imageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    autopayCount = intAdapter.fromJson(reader)
                    if (autopayCount == null) {
                        throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xffffff90 leaves only bits 0x10 and 0x80 set, meaning all six defaulted properties were
        // read, and type and state were null-checked, so the casts below hold. For example, an
        // object with only check_number and autopay_count keeps mask0 at -1 and takes the else
        // branch.
        if (mask0 == 0xffffff90.toInt()) {
            // All parameters with defaults are assigned in previous branches
            @Suppress("UNCHECKED_CAST")
            return Check(
                id = id,
                removeWarning = removeWarning,
                userName = userName,
                type = type as String,
                checkNumber = checkNumber ?: throw Util.missingProperty("checkNumber", "check_number", reader),
                imageId = imageId,
                state = state as String,
                autopayCount = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader)
            )
        }
        else {
            // The parameters are the eight properties, then the int mask and a marker type. The
            // constructor uses its default for each property whose bit is still set in mask0, and
            // the trailing null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Check> = this.constructorRef ?:
            Check::class.java.getDeclaredConstructor(String::class.java,
                Instrument.RemoveInstrumentWarning::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                id,
                removeWarning,
                userName,
                type,
                checkNumber ?: throw Util.missingProperty("checkNumber", "check_number", reader),
                imageId,
                state,
                autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Check?) {
        // Null is rejected rather than written; callers that need JSON null wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written on every call, in the same order as the options table, with
        // nullable values handed to their adapters unchanged.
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
}
