/*
 * Converts a PaymentModule to and from a JSON object with the keys "name" and "data". The string
 * field and the nested PaymentModuleData are handled by adapters obtained from the Moshi instance
 * at construction. Reading stores each field in a nullable local and builds the object only after
 * the closing brace, so the keys may come in any order but both are required.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentModuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentModule>() {
    /**
     * selectName returns the index in this list, so 0 must stay "name" and 1 must stay "data" to
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")
    private val paymentModuleDataAdapter: JsonAdapter<PaymentModuleData> =
        MoshiAdapterLookup.adapterFor(moshi, PaymentModuleData::class.java, "data", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(PaymentModule)", "toString(...)")

    override fun fromJson(reader: JsonReader): PaymentModule {
        var name: String? = null
        var data: PaymentModuleData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with a JsonDataException instead of
                    // being treated like an absent key.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    data = paymentModuleDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                }

                -1 -> {
                    // Keys outside options give -1; both the name and its whole value, even a
                    // nested object, are skipped so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A key never seen throws here, after endObject,
        // naming the JSON key that is missing.
        return PaymentModule(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentModule?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        paymentModuleDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
