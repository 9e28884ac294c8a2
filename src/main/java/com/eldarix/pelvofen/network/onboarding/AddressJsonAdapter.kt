/*
 * Converts Address to and from a JSON object. fromJson collects each known key into a local, skips
 * unknown ones, and builds Address only after the object closes, throwing when a required key is
 * missing. toJson writes all five keys in a fixed order. Both directions share the key table and
 * the string adapters, which are fetched once from Moshi.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * The order of keys here fixes the indexes that selectName returns below, so 0 is street1 and
     * 4 is postal_code; reordering it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street1", "street2", "city", "region1_code", "postal_code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street1")
    /**
     * Used only for street2, the one field allowed to stay null; the other fields go through
     * stringAdapter and are null-checked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "street2")
    override fun fromJson(reader: JsonReader): Address {
        // Locals start null, so after the loop a null means the key never appeared; a repeated key
        // simply overwrites the earlier value.
        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var region1Code: String? = null
        var postalCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> street1 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1", "street1", reader)
                1 -> street2 = nullableStringAdapter.fromJson(reader)
                2 -> city =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                3 -> region1Code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "region1Code", "region1_code", reader
                    )
                4 -> postalCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode", "postal_code", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent street2 stays null; any other missing key raises missingProperty, naming both
        // the Kotlin property and its JSON key.
        return Address(
            street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
            street2 = street2,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            region1Code = region1Code ?: throw Util.missingProperty(
                "region1Code",
                "region1_code",
                reader
            ),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street1")
        stringAdapter.toJson(writer, value.street1)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("region1_code")
        stringAdapter.toJson(writer, value.region1Code)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 29 is the exact length of the result: 21 for the prefix, 7 for Address and 1
        // for the closing paren.
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Address")
            append(')')
        }
    }
}
