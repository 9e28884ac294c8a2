/*
 * Converts between JSON objects and GetTelmeTecWebResponseConfirmationScreenCopies. fromJson reads
 * keys in any order into nullable locals and builds the object only after the closing brace,
 * failing if any of the six keys is absent or null. toJson writes all six keys back, passing
 * nested values to adapters taken from the Moshi instance at construction.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecWebResponseConfirmationScreenCopiesJsonAdapter(moshi: Moshi) : JsonAdapter<GetTelmeTecWebResponseConfirmationScreenCopies>() {

    /**
     * Entry order fixes the index selectName returns, 0 for title through 5 for cta2, so
     * reordering entries without the when branches routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "rows",
        "account_last4",
        "disclosure",
        "cta1",
        "cta2"
    )

    /**
     * One String adapter is shared by title, account_last4, cta1 and cta2, so changing it changes
     * all four.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val getTelmeTecWebResponseConfirmationScreenCopiesRowsAdapter: JsonAdapter<GetTelmeTecWebResponseConfirmationScreenCopiesRows> = moshi.adapter(
        GetTelmeTecWebResponseConfirmationScreenCopiesRows::class.java, emptySet(), "rows"
    )
    private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java, emptySet(), "disclosure")

    override fun toString(): String {
        return buildString(73) { append("GeneratedJsonAdapter(GetTelmeTecWebResponseConfirmationScreenCopies)") }
    }

    override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseConfirmationScreenCopies {
        // Locals start null so the end-of-object check can tell a missing key from a read one; a
        // key sent twice keeps its last value.
        var title: String? = null
        var rows: GetTelmeTecWebResponseConfirmationScreenCopiesRows? = null
        var accountLast4: String? = null
        var disclosure: CopyItem? = null
        var cta1: String? = null
        var cta2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, e.g. "title": null, fails here and never reaches the
                // missing-key check.
                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> rows = getTelmeTecWebResponseConfirmationScreenCopiesRowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                2 -> accountLast4 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountLast4", "account_last4", reader)
                3 ->
                    disclosure = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
                4 -> cta1 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1", reader)
                5 -> cta2 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both name and value are
                    // skipped; an extra "subtitle" key is ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws with both the Kotlin and JSON names, e.g. accountLast4 and
        // account_last4.
        return GetTelmeTecWebResponseConfirmationScreenCopies(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
            accountLast4 = accountLast4 ?: throw Util.missingProperty("accountLast4", "account_last4", reader),
            disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
            cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
            cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseConfirmationScreenCopies?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("rows")
        getTelmeTecWebResponseConfirmationScreenCopiesRowsAdapter.toJson(writer, value_.rows)
        writer.name("account_last4")
        stringAdapter.toJson(writer, value_.accountLast4)
        writer.name("disclosure")
        copyItemAdapter.toJson(writer, value_.disclosure)
        writer.name("cta1")
        stringAdapter.toJson(writer, value_.cta1)
        writer.name("cta2")
        stringAdapter.toJson(writer, value_.cta2)
        writer.endObject()
    }
}
