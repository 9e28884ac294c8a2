/*
 * Reads and writes Notification.Action as a JSON object with the keys "type" and "data". Each
 * value is handed to an adapter that Moshi supplies when this adapter is constructed. fromJson
 * gathers the fields in any order into nullable locals and builds the action only after the
 * closing brace. toJson always writes both keys, type first.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Notification_ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Action>() {
    /**
     * The index of each name here must match its branch in fromJson: "type" is 0 and "data" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val typeAdapter: JsonAdapter<Notification.Action.ActionType> =
        moshi.adapter(Notification.Action.ActionType::class.java, emptySet<Annotation>(), "type")

    private val dataAdapter: JsonAdapter<Notification.Data> =
        moshi.adapter(Notification.Data::class.java, emptySet<Annotation>(), "data")

    override fun fromJson(reader: JsonReader): Notification.Action {
        var type: Notification.Action.ActionType? = null
        var data: Notification.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are both skipped, so extra fields
            // are tolerated. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails right away here, while an absent key fails only when
                // the object is built.
                0 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Construction happens after endObject, so a missing key is reported only once the whole
        // object has been read.
        return Notification.Action(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notification.Action?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of the text: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Notification.Action").append(')')
    }
}
