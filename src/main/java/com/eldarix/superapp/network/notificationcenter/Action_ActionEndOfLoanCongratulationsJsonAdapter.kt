/*
 * Reads and writes Action.ActionEndOfLoanCongratulations as a JSON object with a string "type" and
 * a nested "data" object. Parsing walks the keys once, passing "type" to a string adapter and
 * "data" to the adapter Moshi supplies for the nested Data class, and it ignores other keys. Both
 * values must be present and non-null before the object is built. Writing emits "type" and then
 * "data", always in that order.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionEndOfLoanCongratulationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Action.ActionEndOfLoanCongratulations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "actionType"
    )

    /**
     * Taken from the Moshi instance, so the nested object's key rules come from whatever adapter
     * that instance returns for Data.
     */
    private val dataAdapter: JsonAdapter<Action.ActionEndOfLoanCongratulations.Data> =
        moshi.adapter(Action.ActionEndOfLoanCongratulations.Data::class.java, emptySet(), "data")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("Action.ActionEndOfLoanCongratulations")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): Action.ActionEndOfLoanCongratulations {
        var actionType: String? = null
        var data: Action.ActionEndOfLoanCongratulations.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionType", "type", reader)

                // Keys may arrive in any order, and a repeated key overwrites the earlier value;
                // the error reports name the property data_ although the JSON key is "data".
                1 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"t"} with no data key, actionType resolves to "t" and the missingProperty
        // error for data is thrown.
        return Action.ActionEndOfLoanCongratulations(
            actionType = actionType
                ?: throw Util.missingProperty("actionType", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionEndOfLoanCongratulations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
