/*
 * Reads and writes PreauthCTAAmount as a JSON object with Moshi, using adapters for String, Int
 * and AffirmarkCopyItem that are built once from the supplied Moshi when the adapter is
 * constructed. fromJson takes the object's keys in any order and matches each against the options
 * table by index. It keeps each value in a nullable local and builds the data class only after
 * endObject. All seven fields are required and non-null: a JSON null fails as soon as it is read,
 * while an absent key fails at construction. toJson writes the same seven keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreauthCTAAmountJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthCTAAmount>() {
    /**
     * The index of each name here is what the when branches 0 to 6 in fromJson match on, so
     * reordering these names without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "body_text",
        "currency",
        "min_amount",
        "max_amount",
        "increment_amount",
        "disclosure"
    )

    /**
     * One adapter serves title, body_text and currency; the "title" argument is only context given
     * to Moshi for this lookup, not a limit on which keys it reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Shared by min_amount, max_amount and increment_amount despite the "minAmount" label.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "minAmount"
    )

    private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = moshi.adapter(
        AffirmarkCopyItem::class.java,
        emptySet(),
        "disclosure"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PreauthCTAAmount")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PreauthCTAAmount {
        // Locals start null so that, after the loop, null can only mean the key never appeared,
        // because every branch throws before a JSON null could be stored.
        var title: String? = null
        var bodyText: String? = null
        var currency: String? = null
        var minAmount: Int? = null
        var maxAmount: Int? = null
        var incrementAmount: Int? = null
        var disclosure: AffirmarkCopyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; for
            // example {"title":"Hi","promo":true} gives 0 and then -1.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so {"title":"a","title":"b"}
                    // ends with "b"; "title":null throws at once and names both the property and
                    // the JSON key.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }

                1 -> {
                    bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bodyText",
                        "body_text",
                        reader
                    )
                }

                2 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )
                }

                3 -> {
                    // For "min_amount":null the error names minAmount and min_amount, which lets a
                    // log line be traced to either the Kotlin side or the payload.
                    minAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minAmount",
                        "min_amount",
                        reader
                    )
                }

                4 -> {
                    maxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxAmount",
                        "max_amount",
                        reader
                    )
                }

                5 -> {
                    incrementAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "incrementAmount",
                        "increment_amount",
                        reader
                    )
                }

                6 -> {
                    disclosure = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclosure",
                        "disclosure",
                        reader
                    )
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped before its
                    // value, and unknown keys are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks for required fields run only after the whole object has been consumed, so a
        // missing key is reported once the closing brace has been read.
        reader.endObject()
        // The checks run in argument order, so only the first absent key is reported; an object
        // lacking both currency and disclosure fails naming currency.
        return PreauthCTAAmount(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
            maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount", reader),
            incrementAmount = incrementAmount ?: throw Util.missingProperty(
                "incrementAmount", "increment_amount",
                reader
            ),
            disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PreauthCTAAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body_text")
        stringAdapter.toJson(writer, value_.bodyText)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("min_amount")
        intAdapter.toJson(writer, value_.minAmount)
        writer.name("max_amount")
        intAdapter.toJson(writer, value_.maxAmount)
        writer.name("increment_amount")
        intAdapter.toJson(writer, value_.incrementAmount)
        writer.name("disclosure")
        affirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }
}
