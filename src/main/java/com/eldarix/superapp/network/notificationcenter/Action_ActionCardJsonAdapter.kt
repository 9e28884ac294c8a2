/*
 * Converts Action.ActionCard to and from a JSON object whose only recognized key is "type".
 * Reading matches each key against the prebuilt options, keeps the last "type" value, skips any
 * other key, and fails if "type" is null or never appears; writing emits only that one key.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionCardJsonAdapter(moshi: Moshi) : JsonAdapter<Action.ActionCard>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "actionType"
        )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Action.ActionCard").append(')')
    }

    override fun fromJson(reader: JsonReader): Action.ActionCard {
        var actionType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, so 0 means "type"; -1 means an unlisted
            // key, and both its name and value must be skipped so the reader sits on the next key.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a key that is absent altogether is
                // caught only after endObject.
                0 -> actionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionType", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Action.ActionCard(
            actionType = actionType
                ?: throw Util.missingProperty("actionType", "type", reader)
        )
    }

    /**
     * Accepts only non-null values, so ActionCard("x") is written as {"type":"x"}.
     */
    override fun toJson(writer: JsonWriter, value_: Action.ActionCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.endObject()
    }
}
