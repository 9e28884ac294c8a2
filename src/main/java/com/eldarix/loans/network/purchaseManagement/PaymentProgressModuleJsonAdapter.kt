/*
 * Maps PaymentProgressModule to a two-key JSON object, passing "name" to a String adapter and
 * "data" to the PaymentProgressData adapter, which parses its own six fields. Both keys must be
 * present and non-null, or reading fails. Writing emits name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentProgressModuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentProgressModule>() {
    /**
     * selectName returns 0 for "name" and 1 for "data", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")
    private val paymentProgressDataAdapter: JsonAdapter<PaymentProgressData> =
        MoshiAdapterLookup.adapterFor(moshi, PaymentProgressData::class.java, "data", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(PaymentProgressModule)", "toString(...)")

    override fun fromJson(reader: JsonReader): PaymentProgressModule {
        var name: String? = null
        var data: PaymentProgressData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    // A failure inside data, such as a missing paidTitle, propagates out of this
                    // call uncaught, so the whole module fails to parse.
                    data = paymentProgressDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown keys and their values are consumed so the loop can move on to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "data_" is the property name used in the error message; the input itself must contain
        // the JSON key "data".
        return PaymentProgressModule(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentProgressModule?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        paymentProgressDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
