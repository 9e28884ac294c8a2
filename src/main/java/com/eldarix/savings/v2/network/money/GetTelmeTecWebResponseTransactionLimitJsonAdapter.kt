/*
 * Reads and writes GetTelmeTecWebResponseTransactionLimit as JSON by hand, matching keys through a
 * prebuilt Options table and handing values to Int and String adapters obtained from
 * MoshiAdapterLookup. fromJson puts each field into a nullable local and builds the object only
 * after the whole JSON object is consumed; toJson writes the two keys in fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class GetTelmeTecWebResponseTransactionLimitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponseTransactionLimit>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is amount_in_cents and 1 is
     * error_message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount_in_cents",
        "error_message")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amountInCents", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "errorMessage", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(65, "GeneratedJsonAdapter(GetTelmeTecWebResponseTransactionLimit)", "toString(...)")

    override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseTransactionLimit {
        var amountInCents: Int? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while an absent key is caught only after
                // the loop.
                0 -> amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInCents", "amount_in_cents",
                        reader)
                1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "error_message",
                        reader)
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a key never seen throws missingProperty here.
        return GetTelmeTecWebResponseTransactionLimit(
                amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents",
                "amount_in_cents", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "error_message",
                reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseTransactionLimit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_in_cents")
        intAdapter.toJson(writer, value_.amountInCents)
        writer.name("error_message")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
