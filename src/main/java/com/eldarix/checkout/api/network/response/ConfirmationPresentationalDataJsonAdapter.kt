/*
 * Reads and writes ConfirmationPresentationalData as a JSON object with the single key
 * truth_in_lending_html. fromJson scans every key, keeps the string for that key and ignores the
 * rest, and then requires that the key was found. toJson emits only that one key.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ConfirmationPresentationalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmationPresentationalData>() {
    /**
     * JsonReader.Options takes in values defined in JsonClass
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "truth_in_lending_html",
    )

    /**
     * Types that the adapter reads/writes down to
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "truthInLendingHtml",
    )

    override fun fromJson(reader: JsonReader): ConfirmationPresentationalData {
        var truthInLendingHtml: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for this key is rejected here, while a missing key is only
                    // caught after the loop. If the key appears twice, the later string replaces
                    // the earlier one.
                    truthInLendingHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "truthInLendingHtml",
                        "truth_in_lending_html",
                        reader,
                    )
                }

                /**
                 * take in the next json name in our options, check if we have a value we can read,
                 * if not skip that name value and continue
                 */
                -1 -> {
                    // Both skips are needed because an unmatched name is still pending. For
                    // example, in {"foo":{"a":1},"truth_in_lending_html":"<p>x</p>"}, foo is
                    // skipped together with its nested object, and the HTML string is still read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmationPresentationalData(
            truthInLendingHtml = truthInLendingHtml ?: throw Util.missingProperty(
                "truthInLendingHtml",
                "truth_in_lending_html",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmationPresentationalData?) {
        // A null input throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("truth_in_lending_html")
        stringAdapter.toJson(writer, value.truthInLendingHtml)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmationPresentationalData)"
}
