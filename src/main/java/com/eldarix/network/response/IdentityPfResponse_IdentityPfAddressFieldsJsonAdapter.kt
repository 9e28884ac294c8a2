/*
 * Reads and writes an address object with five string fields (line1, line2, city, state and
 * zipcode) as IdentityPfResponse.IdentityPfAddressFields. fromJson collects each field into a
 * nullable local as its key appears, in any order, and builds the value once the object ends.
 * toJson writes the five keys in a fixed order. Both directions share one String adapter obtained
 * when this adapter is built.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfAddressFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "city", "state", "zipcode")

    /**
     * The lookup passes "line1" as its name, but the resulting adapter serves all five properties,
     * since each of them is a String.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "line1", "moshi.adapter(String::cl\u2026mptySet(),\n      \"line1\")")

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfAddressFields)"

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressFields {
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of names in options, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each field rejects an explicit JSON null with its own property name in the
                // error, and a repeated key keeps the last value.
                0 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line1", "line1", reader
                )
                1 -> line2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line2", "line2", reader
                )
                2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "city", "city", reader
                )
                3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state", "state", reader
                )
                4 -> zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zipcode", "zipcode", reader
                )
            }
        }
        reader.endObject()
        // Every field is required, line2 included; for example
        // {"line1":"a","city":"b","state":"c","zipcode":"d"} throws a missing-property error
        // naming line2.
        return IdentityPfResponse.IdentityPfAddressFields(
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
            line2 = line2 ?: throw Util.missingProperty("line2", "line2", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfAddressFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output holds all five keys in the order line1, line2, city, state, zipcode, whatever
        // order they were read in.
        writer.beginObject()
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        stringAdapter.toJson(writer, value_.line2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)
        writer.endObject()
    }
}
