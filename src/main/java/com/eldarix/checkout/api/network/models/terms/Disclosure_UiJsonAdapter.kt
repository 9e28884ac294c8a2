/*
 * Converts Disclosure.Ui to and from a JSON object with a single required string key, main.
 * Unknown keys are skipped when reading. main must be present and non-null, and it is the only key
 * written.
 */
package com.eldarix.checkout.api.network.models.terms

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Disclosure_UiJsonAdapter(moshi: Moshi) : JsonAdapter<Disclosure.Ui>() {

    /**
     * selectName returns 0 for "main" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "main", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(Disclosure.Ui)", "toString(...)")
    }

    /**
     * Even when "main" repeats, the last value wins. An empty object fails after endObject with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): Disclosure.Ui {
        reader.beginObject()
        var main: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    main = stringAdapter.fromJson(reader)
                    // JSON null for main is rejected here, before the rest of the object is read.
                    main = main ?: throw Util.unexpectedNull("main", "main", reader)
                }
            }
        }
        reader.endObject()
        return Disclosure.Ui(
                main = main ?: throw Util.missingProperty("main", "main", reader))
    }

    /**
     * Throws on a null value rather than writing JSON null; wrap the adapter with nullSafe to
     * allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: Disclosure.Ui?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.endObject()
    }
}
