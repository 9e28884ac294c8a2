/*
 * Converts IdentityPfAddressConfirmationResponse.Data to and from a JSON object with seven keys:
 * header, body, fields, possible_addresses, edit_cta, submit_cta and flow_copy. Each key has a
 * typed adapter from Moshi; lists and the map are built with Types.newParameterizedType so their
 * element types reach the lookup. fromJson collects values into nullable locals and then builds
 * Data. Five keys are required, while fields and edit_cta may be absent or null. Unknown keys are
 * skipped.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.network.models.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfAddressConfirmationResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data>() {
    /**
     * The position of each name is the index selectName returns (header 0 through flow_copy 6).
     * The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "body",
        "fields",
        "possible_addresses",
        "edit_cta",
        "submit_cta",
        "flow_copy"
    )

    /**
     * Shared by header and submit_cta. This is the non-null variant, so a JSON null for either key
     * throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "body"
        )

    /**
     * Declared with a nullable type because Data.fields accepts null. The decode branch does not
     * turn a JSON null into an error.
     */
    private val nullableFieldsAdapter:
        JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields?> =
        moshi.adapter(
            IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields::class.java,
            emptySet(),
            "fields"
        )

    private val listOfAddressAdapter: JsonAdapter<List<Address>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Address::class.java),
            emptySet(),
            "possibleAddresses"
        )

    /**
     * Used only for edit_cta, which may legitimately be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editCta")

    /**
     * Decodes flow_copy as an object whose values each go through the FlowCopyValue adapter; the
     * map itself must not be null.
     */
    private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                IdentityPfResponse.FlowCopyValue::class.java
            ),
            emptySet(),
            "flowCopy"
        )

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data)"

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data?
    ) {
        // A null Data throws rather than writing JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is named on each call. For a null fields or editCta, Moshi's writer keeps the
        // name and a null value only when its serializeNulls setting is on; otherwise both are
        // left out.
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        listOfStringAdapter.toJson(writer, value_.body)
        writer.name("fields")
        nullableFieldsAdapter.toJson(writer, value_.fields)
        writer.name("possible_addresses")
        listOfAddressAdapter.toJson(writer, value_.possibleAddresses)
        writer.name("edit_cta")
        nullableStringAdapter.toJson(writer, value_.editCta)
        writer.name("submit_cta")
        stringAdapter.toJson(writer, value_.submitCta)
        writer.name("flow_copy")
        mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
        writer.endObject()
    }

    /**
     * A local still null after the loop means its key was absent. For fields and editCta, it can
     * also mean the JSON held null.
     */
    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data {
        var header: String? = null
        var body: List<String>? = null
        var fields: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields? = null
        var possibleAddresses: List<Address>? = null

        var editCta: String? = null
        var submitCta: String? = null
        var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    // header
                    header =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "header", "header", reader
                            )
                1 ->
                    // body
                    body =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "body", "body", reader
                            )
                // Unlike the other branches, this one assigns a JSON null as is, so an absent key
                // and an explicit null both end up as a null fields.
                2 ->
                    // fields
                    fields =
                        nullableFieldsAdapter.fromJson(reader)
                3 ->
                    // possibleAddresses
                    possibleAddresses =
                        listOfAddressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "possibleAddresses", "possible_addresses", reader
                            )

                // Same as fields: an absent key and an explicit null both give a null editCta.
                4 ->
                    // editCta
                    editCta = nullableStringAdapter.fromJson(reader)
                5 ->
                    // submitCta
                    submitCta =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "submitCta", "submit_cta", reader
                            )

                // A repeated key replaces the earlier map entirely; entries from the two
                // occurrences are not merged.
                6 ->
                    // flowCopy
                    flowCopy =
                        mapOfStringFlowCopyValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flowCopy", "flow_copy", reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // name, so unknown keys never shift the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // header, body, possibleAddresses, submitCta and flowCopy throw missingProperty when
        // absent, naming the JSON key. fields and editCta are passed through even when null. For
        // example, an object with only those five required keys yields Data with fields and
        // editCta both null.
        return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data(
            header = header
                ?: throw Util.missingProperty(
                    "header", "header", reader
                ),
            body = body
                ?: throw Util.missingProperty(
                    "body", "body", reader
                ),
            fields = fields,
            possibleAddresses = possibleAddresses
                ?: throw Util.missingProperty(
                    "possibleAddresses", "possible_addresses", reader
                ),
            editCta = editCta,
            submitCta = submitCta
                ?: throw Util.missingProperty(
                    "submitCta", "submit_cta", reader
                ),
            flowCopy = flowCopy
                ?: throw Util.missingProperty(
                    "flowCopy", "flow_copy", reader
                )
        )
    }
}
