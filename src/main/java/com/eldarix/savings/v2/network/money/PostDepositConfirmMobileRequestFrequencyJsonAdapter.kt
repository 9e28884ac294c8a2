/*
 * Reads and writes PostDepositConfirmMobileRequestFrequency as a JSON object with the required
 * string keys key and value. fromJson matches each key against the options table and skips unknown
 * keys. It rejects explicit nulls and missing keys. toJson writes key and then value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class PostDepositConfirmMobileRequestFrequencyJsonAdapter(moshi: Moshi) : JsonAdapter<PostDepositConfirmMobileRequestFrequency>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // Index 0 is key and index 1 is value, matching the branches in fromJson.
        options = JsonReader.Options.of("key", "value")

        stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java , "key", "adapter(...)" )
    }

    override fun toString(): String {
        // 62 equals the length of the label string.
        return SentryMessageHelper.buildWithCapacity(62, "GeneratedJsonAdapter(PostDepositConfirmMobileRequestFrequency)", "toString(...)" )
    }

    override fun fromJson(reader: JsonReader): PostDepositConfirmMobileRequestFrequency {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // Errors name the property value__ and the JSON key value.
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        if (key == null) throw Util.missingProperty("key", "key", reader)
        // For example, {"key":"x"} ends the loop with value still null and fails here.
        if (value == null) throw Util.missingProperty("value__", "value", reader)
        return PostDepositConfirmMobileRequestFrequency(key, value)
    }

    override fun toJson(writer: JsonWriter, value: PostDepositConfirmMobileRequestFrequency?) {
        // The parameter named value is the whole model, so value.value is its value field.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
