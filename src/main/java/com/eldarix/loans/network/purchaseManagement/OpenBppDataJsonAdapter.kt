/*
 * Converts OpenBppData to and from a JSON object keyed by loanAri. fromJson reads the object,
 * keeps the last loanAri seen, skips other keys and builds the result after the object closes;
 * toJson writes that one field with the same string adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenBppDataJsonAdapter(moshi: Moshi) : JsonAdapter<OpenBppData>() {
    /**
     * selectName yields 0 for loanAri and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loanAri")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")

    public override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(OpenBppData)", "toString(...)")
    }

    public override fun fromJson(reader: JsonReader): OpenBppData {
        // Null until a loanAri key is read; still null after the loop means the key was absent.
        var loanAri: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    loanAri = stringAdapter.fromJson(reader)
                    // An explicit JSON null, as in {"loanAri":null}, fails here rather than as a
                    // missing key.
                    if (loanAri == null) {
                        throw Util.unexpectedNull("loanAri", "loanAri", reader)
                    }
                }
            }
        }

        reader.endObject()
        // E.g. {"other":1} skips its only key and throws below.
        if (loanAri != null) {
            return OpenBppData(loanAri)
        } else {
            throw Util.missingProperty("loanAri", "loanAri", reader)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OpenBppData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loanAri")
        stringAdapter.toJson(writer, value_.loanAri)
        writer.endObject()
    }
}
