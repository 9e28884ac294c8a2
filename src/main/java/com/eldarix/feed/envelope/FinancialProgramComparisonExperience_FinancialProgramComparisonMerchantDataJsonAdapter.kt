/*
 * Reads and writes FinancialProgramComparisonMerchantData with Moshi, mapping the JSON keys
 * merchantName and merchantARI to the two string properties. fromJson rejects a null value or a
 * missing key for either field and skips unknown keys. toJson writes both keys in a fixed order.
 */
package com.eldarix.feed.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancialProgramComparisonExperience_FinancialProgramComparisonMerchantDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData>() {
    /**
     * merchantARI here is the JSON spelling, and the Kotlin property is merchantAri.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantName", "merchantARI")

    /**
     * One string adapter serves both fields, and fromJson turns its null results into errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "merchantName")

    /**
     * The capacity 97 is 21 for the prefix, 75 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(97) {
        append("GeneratedJsonAdapter(").append("FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData").append(')') }

    override fun fromJson(reader: JsonReader):
            FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData {
        var merchantName: String? = null
        var merchantAri: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantName = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchantName", "merchantName", reader)
                // Errors name the Kotlin property first and the JSON key second, as in merchantAri
                // and merchantARI.
                1 -> merchantAri = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchantAri", "merchantARI", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field missing from the object fails here, so an object holding only merchantName
        // throws for merchantAri.
        return FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData(
            merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchantName",
                reader),
            merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchantARI",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("merchantARI")
        nullableStringAdapter.toJson(writer, value_.merchantAri)
        writer.endObject()
    }
}
