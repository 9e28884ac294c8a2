/*
 * Converts GetTelmeTecWebResponseTransactionLimits to and from JSON, reusing one nested adapter
 * for all three limit fields, so each nested object follows the same rules as a standalone limit.
 * fromJson walks the object once, keeping each recognised field in a nullable local, and builds
 * the result only after endObject, once every field is checked; toJson writes max, min and daily
 * in that fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class GetTelmeTecWebResponseTransactionLimitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponseTransactionLimits>() {
    /**
     * Positions match the when branches below: 0 is max_per_transaction, 1 is min_per_transaction
     * and 2 is daily_remaining, so reordering here alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_per_transaction",
        "min_per_transaction", "daily_remaining")

    /**
     * One adapter serves all three fields because they share a type, though the name passed is
     * maxPerTransaction.
     */
    private val getTelmeTecWebResponseTransactionLimitAdapter: JsonAdapter<GetTelmeTecWebResponseTransactionLimit> = MoshiAdapterLookup.adapterFor(moshi,
        GetTelmeTecWebResponseTransactionLimit::class.java, "maxPerTransaction", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(66, "GeneratedJsonAdapter(GetTelmeTecWebResponseTransactionLimits)", "toString(...)")

    override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseTransactionLimits {
        var maxPerTransaction: GetTelmeTecWebResponseTransactionLimit? = null
        var minPerTransaction: GetTelmeTecWebResponseTransactionLimit? = null
        var dailyRemaining: GetTelmeTecWebResponseTransactionLimit? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in any of the three fields throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> maxPerTransaction = getTelmeTecWebResponseTransactionLimitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxPerTransaction", "max_per_transaction", reader)
                1 -> minPerTransaction = getTelmeTecWebResponseTransactionLimitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minPerTransaction", "min_per_transaction", reader)
                2 -> dailyRemaining = getTelmeTecWebResponseTransactionLimitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dailyRemaining", "daily_remaining", reader)
            }
        }
        reader.endObject()
        // Example: a body with only max_per_transaction and daily_remaining parses both, then
        // throws here naming minPerTransaction, the first field found missing.
        return GetTelmeTecWebResponseTransactionLimits(
                maxPerTransaction = maxPerTransaction ?:
                throw Util.missingProperty("maxPerTransaction", "max_per_transaction", reader),
                minPerTransaction = minPerTransaction ?:
                throw Util.missingProperty("minPerTransaction", "min_per_transaction", reader),
                dailyRemaining = dailyRemaining ?: throw Util.missingProperty("dailyRemaining",
                "daily_remaining", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseTransactionLimits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_per_transaction")
        getTelmeTecWebResponseTransactionLimitAdapter.toJson(writer, value_.maxPerTransaction)
        writer.name("min_per_transaction")
        getTelmeTecWebResponseTransactionLimitAdapter.toJson(writer, value_.minPerTransaction)
        writer.name("daily_remaining")
        getTelmeTecWebResponseTransactionLimitAdapter.toJson(writer, value_.dailyRemaining)
        writer.endObject()
    }
}
