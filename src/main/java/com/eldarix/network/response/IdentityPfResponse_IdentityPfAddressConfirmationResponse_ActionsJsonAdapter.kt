/*
 * Converts IdentityPfAddressConfirmationResponse.Actions to and from a JSON object holding two
 * PfUrl values, submit_address_confirmation and edit_address_confirmation. Both keys are required
 * and non-null, and unknown keys are skipped. No property has a default, so decoding always ends
 * in a direct constructor call.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfAddressConfirmationResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions>() {
    /**
     * Index 0 is submit_address_confirmation and 1 is edit_address_confirmation, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("submit_address_confirmation", "edit_address_confirmation")

    /**
     * One PfUrl adapter serves both properties; the name in the lookup only labels it.
     */
    private val pfUrlAdapter: JsonAdapter<PfUrl> =
        moshi.adapter(PfUrl::class.java, emptySet(), "submitAddressConfirmation")

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions)"

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions?
    ) {
        // A null Actions throws rather than producing JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("submit_address_confirmation")
        pfUrlAdapter.toJson(writer, value_.submitAddressConfirmation)
        writer.name("edit_address_confirmation")
        pfUrlAdapter.toJson(writer, value_.editAddressConfirmation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions {
        var submitAddressConfirmation: PfUrl? = null
        var editAddressConfirmation: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull with both the property name and
                // the JSON name. A repeated key keeps the last value read.
                0 ->
                    // submitAddressConfirmation
                    submitAddressConfirmation =
                        pfUrlAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "submitAddressConfirmation",
                                "submit_address_confirmation",
                                reader
                            )
                1 ->
                    // editAddressConfirmation
                    editAddressConfirmation =
                        pfUrlAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "editAddressConfirmation", "edit_address_confirmation", reader
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their whole values, including nested objects or arrays,
                    // are consumed, so extra server fields do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both locals are still null only if their key never appeared, which throws
        // missingProperty naming the absent JSON key.
        return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions(
            submitAddressConfirmation = submitAddressConfirmation ?: throw Util.missingProperty(
                "submitAddressConfirmation", "submit_address_confirmation", reader
            ),
            editAddressConfirmation = editAddressConfirmation ?: throw Util.missingProperty(
                "editAddressConfirmation", "edit_address_confirmation", reader
            )
        )
    }
}
