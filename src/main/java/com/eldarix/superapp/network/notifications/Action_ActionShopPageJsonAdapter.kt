/*
 * Reads and writes Action.ActionShopPage as a JSON object whose only required key is
 * "action_type". Any other key, including loan_id, is skipped on read. Parsing keeps the last
 * value seen for a repeated key and fails if the value is null or the key never appears.
 */
package com.eldarix.superapp.network.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionShopPageJsonAdapter(moshi: Moshi) : JsonAdapter<Action.ActionShopPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action_type")

    private val actionTypeAdapter: JsonAdapter<Action.ActionType> =
        moshi.adapter(Action.ActionType::class.java, emptySet<Annotation>(), "actionType")

    override fun fromJson(reader: JsonReader): Action.ActionShopPage {
        var actionType: Action.ActionType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for action_type and -1 for every other key, so only one branch
            // stores data.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> actionType = actionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionType", "action_type", reader)
            }
        }
        reader.endObject()
        return Action.ActionShopPage(
                actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionShopPage?) {
        // This adapter cannot write a null value on its own. Its output is always a one-key
        // object.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action_type")
        actionTypeAdapter.toJson(writer, value_.actionType)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Action.ActionShopPage").append(')')
    }
}
