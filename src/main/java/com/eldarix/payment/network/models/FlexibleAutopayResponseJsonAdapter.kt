/*
 * Converts FlexibleAutopayResponse to and from a JSON object with the keys type, id and created.
 * The constructor looks up the String and Date adapters once. fromJson fills nullable locals one
 * field at a time and builds the model only after the whole object is read. toJson writes the
 * three keys in a fixed order.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Implements functionality in [JsonAdapter] for [FlexibleAutopayResponse] model.
 *
 * @param moshi Moshi instance used to look up the field adapters.
 */
class FlexibleAutopayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FlexibleAutopayResponse>() {

    /**
     * The order of these keys sets the indexes selectName returns: 0 is type, 1 is id and 2 is
     * created.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "created")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "_type", "adapter(...)")
    private val dateAdapter: JsonAdapter<Date> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "created", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        45,
        "GeneratedJsonAdapter(FlexibleAutopayResponse)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): FlexibleAutopayResponse {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var created: Date? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once, naming both the
                // property and the JSON key.
                0 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type", "type", reader)
                1 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 ->
                    created =
                        dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                -1 -> {
                    // Unknown keys, such as an extra "status", are consumed with their values so
                    // parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported only here, after endObject, as a missing property
        // rather than an unexpected null.
        return FlexibleAutopayResponse(
            type ?: throw Util.missingProperty("_type", "type", reader), id ?: throw Util.missingProperty("id", "id", reader), created
                ?: throw Util.missingProperty("created", "created", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlexibleAutopayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_._type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
