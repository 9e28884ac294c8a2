/*
 * Converts ConfirmPiiData to and from a JSON object of eight optional string keys using Moshi.
 * fromJson collects each key into a local and clears one mask bit per key seen. It then calls the
 * plain constructor if all eight keys appeared, or the cached reflective default-argument
 * constructor otherwise. toJson writes the same eight keys back through the one shared nullable
 * String adapter.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ConfirmPiiDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmPiiData>() {
    /**
     * The order fixes the selectName indices 0 to 7 used in fromJson, and each key's mask bit is 1
     * shl its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "suffix",
        "previous_first_name",
        "previous_last_name",
        "previous_suffix",
        "dob",
        "ssn"
    )

    /**
     * One adapter serves all eight fields; "firstName" only labels Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "firstName"
    )

    /**
     * Holds the reflective constructor after its first lookup, so later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmPiiData>? = null

    @Suppress("LongMethod", "CyclomaticComplexMethod", "MagicNumber")
    override fun fromJson(reader: JsonReader): ConfirmPiiData {
        var firstName: String? = null
        var lastName: String? = null
        var suffix: String? = null
        var prevFirstName: String? = null
        var prevLastName: String? = null
        var prevSuffix: String? = null
        var dob: String? = null
        var ssn: String? = null
        // A key present with an explicit JSON null still clears its bit, so it counts as supplied
        // and stays null rather than taking the default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    prevFirstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    prevLastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    prevSuffix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    ssn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff00 means all eight low bits were cleared, which happens only when every key
        // appeared, so no defaults are needed.
        if (mask == 0xffffff00.toInt()) {
            return ConfirmPiiData(firstName, lastName, suffix, prevFirstName, prevLastName, prevSuffix, dob, ssn)
        } else {
            // Example: {"first_name":"A","ssn":null} leaves mask 0xffffff7e. Bits 0x02 to 0x40
            // stay set, so those six parameters take their declared defaults.
            val localConstructor: Constructor<ConfirmPiiData> =
                this.constructorRef ?: ConfirmPiiData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(firstName, lastName, suffix, prevFirstName, prevLastName, prevSuffix, dob, ssn, mask, null)
        }
    }

    /**
     * Emits the keys in the order of the options list, regardless of the order they were read in;
     * a null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmPiiData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)

        writer.name("previous_first_name")
        nullableStringAdapter.toJson(writer, value_.prevFirstName)

        writer.name("previous_last_name")
        nullableStringAdapter.toJson(writer, value_.prevLastName)

        writer.name("previous_suffix")
        nullableStringAdapter.toJson(writer, value_.prevSuffix)

        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dob)

        writer.name("ssn")
        nullableStringAdapter.toJson(writer, value_.ssn)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmPiiData)"
}
