/*
 * Converts GenerateDirectDepositFormRequest to and from JSON using four snake_case keys. Three
 * adapters work together: a String adapter for employer_name, an enum adapter for
 * requested_method, and one nullable Int adapter shared by both partial fields. fromJson collects
 * values into nullable local variables in any key order and rejects a null value for either
 * required field at once. It checks that both required fields are present only after endObject,
 * and toJson writes the keys in a fixed order.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateDirectDepositFormRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateDirectDepositFormRequest>() {
    /**
     * Index 0 is employer_name, 1 is requested_method, 2 is requested_partial_percentage and 3 is
     * requested_partial_amount_cents, and the when branches rely on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("employer_name", "requested_method", "requested_partial_percentage",
                    "requested_partial_amount_cents")

    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "employerName", "adapter(...)")

    private val requestedMethodAdapter:
            JsonAdapter<GenerateDirectDepositFormRequest.RequestedMethod> =
            MoshiAdapterLookup.adapterFor(moshi, GenerateDirectDepositFormRequest.RequestedMethod::class.java,
                    "requestedMethod", "adapter(...)")

    /**
     * This adapter is also used for requested_partial_amount_cents, so both partial fields decode
     * the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "requestedPartialPercentage",
                    "adapter(...)")

    /**
     * For example, an object with only employer_name and requested_method yields both partial
     * fields as null, while dropping requested_method throws missingProperty for requestedMethod.
     */
    public override fun fromJson(reader: JsonReader): GenerateDirectDepositFormRequest {
        var employerName: String? = null
        var requestedMethod: GenerateDirectDepositFormRequest.RequestedMethod? = null
        var requestedPartialPercentage: Int? = null
        var requestedPartialAmountCents: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    employerName = stringAdapter.fromJson(reader)
                    // A JSON null here throws right away instead of waiting for the missing-key
                    // check after the loop.
                    if (employerName == null) {
                        throw Util.unexpectedNull("employerName", "employer_name", reader)
                    }
                }
                1 -> {
                    requestedMethod = requestedMethodAdapter.fromJson(reader)
                    if (requestedMethod == null) {
                        throw Util.unexpectedNull("requestedMethod", "requested_method",
                                reader)
                    }
                }
                2 ->
                    requestedPartialPercentage = nullableIntAdapter.fromJson(reader)

                // The percentage and cents values are read independently, and neither is checked
                // against requestedMethod.
                3 ->
                    requestedPartialAmountCents = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in order, so when both are absent, the employer_name
        // error is the one thrown.
        if (employerName == null) {
            throw Util.missingProperty("employerName", "employer_name", reader)
        }
        if (requestedMethod == null) {
            throw Util.missingProperty("requestedMethod", "requested_method", reader)
        }
        return GenerateDirectDepositFormRequest(
                employerName = employerName,
                requestedMethod = requestedMethod,
                requestedPartialPercentage = requestedPartialPercentage,
                requestedPartialAmountCents = requestedPartialAmountCents
        )
    }

    /**
     * All four names are written, including null partial values, which are passed to
     * nullableIntAdapter as null.
     */
    public override fun toJson(writer: JsonWriter, value_: GenerateDirectDepositFormRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("employer_name")
        stringAdapter.toJson(writer, value_.employerName)
        writer.name("requested_method")
        requestedMethodAdapter.toJson(writer, value_.requestedMethod)
        writer.name("requested_partial_percentage")
        nullableIntAdapter.toJson(writer, value_.requestedPartialPercentage)
        writer.name("requested_partial_amount_cents")
        nullableIntAdapter.toJson(writer, value_.requestedPartialAmountCents)
        writer.endObject()
    }

    /**
     * 54 is 21 prefix characters plus 32 for the type name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GenerateDirectDepositFormRequest").append(')') }
}
