/*
 * Converts between a JSON object and
 * IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields, whose only property is the
 * nested "address" object. fromJson matches keys against the options table and hands the "address"
 * value to the nested address adapter obtained at construction. It builds the result only after
 * the object closes. toJson writes that single key through the same nested adapter.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfAddressConfirmationResponse_Data_FieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val identityPfAddressFieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfAddressFields> =
        MoshiAdapterLookup.adapterFor(
            moshi, IdentityPfResponse.IdentityPfAddressFields::class.java,
            "address", "moshi.adapter(IdentityPf\u2026a, emptySet(), \"address\")"
        )

    override fun toString(): String
            = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields)"

    override fun fromJson(reader: JsonReader):
            IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields {
        var address: IdentityPfResponse.IdentityPfAddressFields? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; that key's
            // name and value are skipped, so extra fields in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "address" fails at once, and a repeated key overwrites
                // the earlier value.
                0 -> address = identityPfAddressFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "address", reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is consumed, so a payload like {}
        // throws a missing-property error.
        return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields(
            address = address ?: throw Util.missingProperty("address", "address", reader),
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        identityPfAddressFieldsAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
