/*
 * Converts ExposureLimitUI to and from JSON with Moshi. It gets an adapter for each nested type
 * once from the supplied Moshi instance and hands each nested object to it. Reading walks the
 * object key by key and stores each recognized value in a nullable local. It skips unknown keys
 * and builds the model only after the object closes. Writing emits the four keys in a fixed order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExposureLimitUIJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExposureLimitUI>() {
    /**
     * The order of this list sets the indexes that selectName returns: header is 0, purchase_data
     * 1, limit_data 2 and tooltip 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "purchase_data",
        "limit_data",
        "tooltip"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

    private val purchaseDataAdapter: JsonAdapter<PurchaseData> =
        moshi.adapter(PurchaseData::class.java, emptySet(), "purchaseData")

    private val limitDataAdapter: JsonAdapter<LimitData> =
        moshi.adapter(LimitData::class.java, emptySet(), "limitData")

    private val tooltipAdapter: JsonAdapter<Tooltip> =
        moshi.adapter(Tooltip::class.java, emptySet(), "tooltip")


    /**
     * The capacity of 37 equals the length of the appended label, so the builder never has to
     * grow.
     */
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(ExposureLimitUI)") }
    }

    /**
     * A key present with a JSON null fails at once through unexpectedNull, while a key that never
     * appears fails only after endObject through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ExposureLimitUI {
        var header: String? = null
        var purchaseData: PurchaseData? = null
        var limitData: LimitData? = null
        var tooltip: Tooltip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key is accepted, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> purchaseData =
                    purchaseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "purchaseData",
                        "purchase_data",
                        reader
                    )

                2 -> limitData =
                    limitDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limitData",
                        "limit_data",
                        reader
                    )

                3 -> tooltip = tooltipAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tooltip",
                    "tooltip",
                    reader
                )

                -1 -> {
                    // An unknown key, for example an extra version field, has both its name and
                    // its value consumed, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExposureLimitUI(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            purchaseData = purchaseData ?: throw Util.missingProperty(
                "purchaseData",
                "purchase_data",
                reader
            ),
            limitData = limitData ?: throw Util.missingProperty("limitData", "limit_data", reader),
            tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader)
        )
    }

    /**
     * The output always contains all four keys, since every property is non-null and nothing here
     * skips any of them.
     */
    override fun toJson(writer: JsonWriter, value_: ExposureLimitUI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("purchase_data")
        purchaseDataAdapter.toJson(writer, value_.purchaseData)
        writer.name("limit_data")
        limitDataAdapter.toJson(writer, value_.limitData)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }
}
