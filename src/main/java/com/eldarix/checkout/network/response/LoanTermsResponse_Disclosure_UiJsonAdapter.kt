/*
 * Converts a one-key JSON object holding a required string main to and from DisclosureUi, skipping
 * every other key. An explicit null fails as soon as it is read, and a missing key fails once the
 * object is closed.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.DisclosureUi
import com.squareup.moshi.internal.Util

internal class LoanTermsResponse_Disclosure_UiJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisclosureUi>() {

    /**
     * Index 0 is the only matched branch in fromJson; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "main",
        "adapter(...)",
    )

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(LoanTermsResponse.Disclosure.Ui)", "toString(...)")

    override fun fromJson(reader: JsonReader): DisclosureUi {
        var main: String? = null

        reader.beginObject()
        // If main repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    main = stringAdapter.fromJson(reader)
                    if (main == null) {
                        throw Util.unexpectedNull("main", "main", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only a direct constructor call is made, since no key here is tracked as optional.
        return DisclosureUi(
            main = main ?: throw Util.missingProperty("main", "main", reader),
        )
    }

    /**
     * A null value_ throws; otherwise the written object always holds exactly the main key.
     */
    override fun toJson(writer: JsonWriter, value_: DisclosureUi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("main")
        stringAdapter.toJson(writer, value_.main)
        writer.endObject()
    }
}
