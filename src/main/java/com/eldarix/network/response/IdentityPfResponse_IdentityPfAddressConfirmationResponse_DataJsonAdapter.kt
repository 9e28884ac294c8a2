package com.eldarix.network.response

import com.eldarix.network.models.Address
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import util.Util

class IdentityPfResponse_IdentityPfAddressConfirmationResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data>() {
    /**
     * Indices 0 to 6 follow this order and must match the when branches in fromJson.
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

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "body"
        )

    /**
     * fields is nullable, so this adapter returns null for a JSON null instead of throwing.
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
     * Used only for editCta. submitCta goes through the non-null stringAdapter, so a JSON null
     * there throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editCta")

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
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.h("header")
        stringAdapter.toJson(writer, value_.header)
        writer.h("body")
        listOfStringAdapter.toJson(writer, value_.body)
        writer.h("fields")
        nullableFieldsAdapter.toJson(writer, value_.fields)
        writer.h("possible_addresses")
        listOfAddressAdapter.toJson(writer, value_.possibleAddresses)
        writer.h("edit_cta")
        nullableStringAdapter.toJson(writer, value_.editCta)
        writer.h("submit_cta")
        stringAdapter.toJson(writer, value_.submitCta)
        writer.h("flow_copy")
        mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
        writer.g()
    }

    /**
     * Unknown keys are skipped. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data {
        var header: String? = null
        var body: List<String>? = null
        var fields: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields? = null
        var possibleAddresses: List<Address>? = null

        var editCta: String? = null
        var submitCta: String? = null
        var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
        reader.d()
        while (reader.g()) {
            when (reader.h0(options)) {
                0 ->
                    // header
                    header =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.n(
                                "header", "header", reader
                            )
                1 ->
                    // body
                    body =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.n(
                                "body", "body", reader
                            )
                // There is no null check here. A JSON null or a missing "fields" key both leave
                // fields null.
                2 ->
                    // fields
                    fields =
                        nullableFieldsAdapter.fromJson(reader)
                3 ->
                    // possibleAddresses
                    possibleAddresses =
                        listOfAddressAdapter.fromJson(reader)
                            ?: throw Util.n(
                                "possibleAddresses", "possible_addresses", reader
                            )

                // Like fields, editCta ends up null whether the key is null or absent.
                4 ->
                    // editCta
                    editCta = nullableStringAdapter.fromJson(reader)
                5 ->
                    // submitCta
                    submitCta =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.n(
                                "submitCta", "submit_cta", reader
                            )

                // A JSON null for flow_copy throws at once rather than becoming an empty map.
                6 ->
                    // flowCopy
                    flowCopy =
                        mapOfStringFlowCopyValueAdapter.fromJson(reader)
                            ?: throw Util.n(
                                "flowCopy", "flow_copy", reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.q0()
                    reader.z0()
                }
            }
        }
        reader.f()
        // header, body, possibleAddresses, submitCta and flowCopy are required, and a missing key
        // throws here after the object is closed. An empty list or empty map is accepted, because
        // only null or absence fails.
        return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data(
            header = header
                ?: throw Util.h(
                    "header", "header", reader
                ),
            body = body
                ?: throw Util.h(
                    "body", "body", reader
                ),
            fields = fields,
            possibleAddresses = possibleAddresses
                ?: throw Util.h(
                    "possibleAddresses", "possible_addresses", reader
                ),
            editCta = editCta,
            submitCta = submitCta
                ?: throw Util.h(
                    "submitCta", "submit_cta", reader
                ),
            flowCopy = flowCopy
                ?: throw Util.h(
                    "flowCopy", "flow_copy", reader
                )
        )
    }
}
