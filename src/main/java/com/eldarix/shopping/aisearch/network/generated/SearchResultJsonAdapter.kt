/*
 * Converts SearchResult to and from JSON. fromJson scans the object once, routing each known key
 * to its delegate adapter and skipping unknown ones, then checks that is_success was seen before
 * it builds the result. The other three fields may be missing or null. toJson writes the four keys
 * in declaration order. Nested merchants go through the List<Merchant> adapter, which obtains a
 * Merchant adapter from the same Moshi instance.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_success", "merchant_breakdown",
            "related_searches", "shopping_tips")

    /**
     * This adapter is requested with the primitive boolean class; a JSON null for is_success is
     * rejected by the elvis check in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isSuccess")

    private val nullableListOfMerchantAdapter: JsonAdapter<List<Merchant>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Merchant::class.java), emptySet(),
            "merchantBreakdown")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "relatedSearches")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "shoppingTips")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SearchResult").append(')') }

    override fun fromJson(reader: JsonReader): SearchResult {
        // Held as a nullable Boolean so that a missing is_success can be told apart from false.
        var isSuccess: Boolean? = null
        var merchantBreakdown: List<Merchant>? = null
        var relatedSearches: List<String>? = null
        var shoppingTips: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue() }
                // For {"is_success": null} this throws at once; for {} the loop ends normally and
                // missingProperty is thrown below instead.
                0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                        "is_success", reader)
                1 -> merchantBreakdown = nullableListOfMerchantAdapter.fromJson(reader)
                2 -> relatedSearches = nullableListOfStringAdapter.fromJson(reader)
                3 -> shoppingTips = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Example: {"is_success": true, "extra": 1} skips extra and returns SearchResult(true,
        // null, null, null).
        return SearchResult(
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success", reader),
            merchantBreakdown = merchantBreakdown,
            relatedSearches = relatedSearches,
            shoppingTips = shoppingTips
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("is_success")
            booleanAdapter.toJson(writer, value_.isSuccess)
            writer.name("merchant_breakdown")
            // A null merchant list or related-searches list is passed to the nullable adapter and
            // written as null, not as an empty array.
            nullableListOfMerchantAdapter.toJson(writer, value_.merchantBreakdown)
            writer.name("related_searches")
            nullableListOfStringAdapter.toJson(writer, value_.relatedSearches)
            writer.name("shopping_tips")
            nullableStringAdapter.toJson(writer, value_.shoppingTips)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    }
}
