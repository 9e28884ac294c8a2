/*
 * Reads and writes a LoanRewardCurrencyAmount as a JSON object with two required string keys,
 * "title" and "value". fromJson collects both keys in any order into locals, skips unknown keys,
 * and builds the object only after the closing brace. toJson always writes both keys in a fixed
 * order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanRewardCurrencyAmountJsonAdapter(
  moshi: Moshi
): JsonAdapter<LoanRewardCurrencyAmount>() {
    /**
     * The position in this list is what selectName returns, so 0 means title and 1 means value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): LoanRewardCurrencyAmount =
        reader.run {
            var title: String? = null
            var value_: String? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A null result, as from JSON null, fails at once; a repeated key overwrites
                    // the earlier value.
                    0 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
                    1 -> value_ = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("value__", "value", this)
                    else -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // If either key is absent from the object, a missing-property error is thrown here.
            LoanRewardCurrencyAmount(
                title = title ?: throw Util.missingProperty("title", "title", this),
                value = value_ ?: throw Util.missingProperty("value__", "value", this)
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: LoanRewardCurrencyAmount?
    ) {
        // Null objects are refused; the caller must wrap this adapter to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("title")
            stringAdapter.toJson(this, value_.title)
            name("value")
            stringAdapter.toJson(this, value_.value)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoanRewardCurrencyAmount)"
}
