/*
 * Reads and writes CashbackData as a JSON object with two keys. cashback_rate may be null or
 * absent, but instruction_copy must be present and non-null. fromJson collects both values into
 * locals while scanning keys, then enforces the required one when constructing the object. toJson
 * writes both keys in a fixed order.
 */
package com.eldarix.browser.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashbackDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashbackData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cashback_rate", "instruction_copy")

    /**
     * Both lookups ask for the same String class, one per property. stringAdapter is the one whose
     * null result fromJson treats as an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cashbackRate", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instructionCopy", "adapter(...)")

    override fun fromJson(reader: JsonReader): CashbackData {
        var cashbackRate: String? = null
        var instructionCopy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cashbackRate = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for instruction_copy fails at once through
                    // unexpectedNull, instead of waiting until the end of the object.
                    instructionCopy = 
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("instructionCopy", "instruction_copy", reader) 
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If instruction_copy never appeared, the local is still null here and missingProperty is
        // thrown. For example, {"cashback_rate":"5%"} on its own fails, while
        // {"instruction_copy":"x"} succeeds with a null rate.
        return CashbackData(
            cashbackRate = cashbackRate,
            instructionCopy = instructionCopy
                ?: throw Util.missingProperty("instructionCopy", "instruction_copy", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CashbackData?,
    ) {
        // A null value is rejected because this adapter only writes objects; wrap it with nullSafe
        // to allow null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cashback_rate")
        nullableStringAdapter.toJson(writer, value.cashbackRate)
        writer.name("instruction_copy")
        stringAdapter.toJson(writer, value.instructionCopy)
        writer.endObject()
    }

    /**
     * The capacity 34 equals the label's length: 21 for the prefix, 12 for CashbackData and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(CashbackData)", "toString(...)")
}
