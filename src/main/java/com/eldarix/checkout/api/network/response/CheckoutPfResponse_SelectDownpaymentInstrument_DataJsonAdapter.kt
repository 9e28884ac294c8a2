/*
 * Converts a JSON object with the keys approved_amount, total_amount and downpayment_amount to and
 * from CheckoutPfResponse.SelectDownpaymentInstrument.Data. fromJson puts each key's integer into
 * a nullable local as the key appears. It builds Data only after the object ends and all three
 * locals are set. toJson writes the same three keys in a fixed order. The strings in options and
 * the names written in toJson must stay in step, because selectName matches a key by its position
 * in options.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CheckoutPfResponse_SelectDownpaymentInstrument_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutPfResponse.SelectDownpaymentInstrument.Data>() {
    /**
     * JsonReader.Options takes in values defined in JsonClass
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approved_amount",
        "total_amount",
        "downpayment_amount",
    )

    /**
     * Types that the adapter reads/writes down to
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "approvedAmount",
    )

    /**
     * Example: for {"approved_amount":500,"total_amount":1000,"downpayment_amount":100,"extra":1},
     * selectName returns 0, 1 and 2 for the known keys and -1 for extra, which gives Data(500,
     * 1000, 100). Key order does not matter, and if a key appears twice the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): CheckoutPfResponse.SelectDownpaymentInstrument.Data {
        var approvedAmount: Int? = null
        var totalAmount: Int? = null
        var downpaymentAmount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A known key whose value comes back null fails here with unexpectedNull. This
                    // is reported separately from an absent key, which is only detected after the
                    // loop.
                    approvedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "approvedAmount",
                        "approved_amount",
                        reader,
                    )
                }

                1 -> {
                    totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAmount",
                        "total_amount",
                        reader,
                    )
                }

                2 -> {
                    downpaymentAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downpaymentAmount",
                        "downpayment_amount",
                        reader,
                    )
                }

                /**
                 * take in the next json name in our options, check if we have a value we can read,
                 * if not skip that name value and continue
                 */
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped first and then its whole value, including any nested object; this
                    // keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null; for example, omitting total_amount
        // throws missingProperty for totalAmount, even when the other two values parsed.
        return CheckoutPfResponse.SelectDownpaymentInstrument.Data(
            approvedAmount = approvedAmount ?: throw Util.missingProperty(
                "approvedAmount",
                "approved_amount",
                reader,
            ),
            totalAmount = totalAmount ?: throw Util.missingProperty(
                "totalAmount",
                "total_amount",
                reader,
            ),
            downpaymentAmount = downpaymentAmount ?: throw Util.missingProperty(
                "downpaymentAmount",
                "downpayment_amount",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutPfResponse.SelectDownpaymentInstrument.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("approved_amount")
        intAdapter.toJson(writer, value.approvedAmount)
        writer.name("total_amount")
        intAdapter.toJson(writer, value.totalAmount)
        writer.name("downpayment_amount")
        intAdapter.toJson(writer, value.downpaymentAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.SelectDownpaymentInstrument.Data)"
}
