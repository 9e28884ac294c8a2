/*
 * Converts OpenBulkAutopayData to and from a JSON object keyed by userAri. Reading walks every
 * key, keeps the last userAri value, skips the rest and builds the result only after the closing
 * brace; writing emits that single field through the same string adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenBulkAutopayDataJsonAdapter(moshi: Moshi) : JsonAdapter<OpenBulkAutopayData>() {
    /**
     * Index 0 from selectName means userAri; -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userAri")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "userAri", "adapter(...)")

    public override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(OpenBulkAutopayData)", "toString(...)")
    }

    public override fun fromJson(reader: JsonReader): OpenBulkAutopayData {
        // Null until userAri is read, so null after the loop marks the key as absent.
        var userAri: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userAri = stringAdapter.fromJson(reader)
                    // Example: {"userAri":null} throws here as an unexpected null, not as a
                    // missing key.
                    if (userAri == null) {
                        throw Util.unexpectedNull("userAri", "userAri", reader)
                    }
                }
            }
        }

        reader.endObject()
        // E.g. {} or {"x":1} reaches here with userAri null and throws.
        if (userAri != null) {
            return OpenBulkAutopayData(userAri)
        } else {
            throw Util.missingProperty("userAri", "userAri", reader)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OpenBulkAutopayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userAri")
        stringAdapter.toJson(writer, value_.userAri)
        writer.endObject()
    }
}
