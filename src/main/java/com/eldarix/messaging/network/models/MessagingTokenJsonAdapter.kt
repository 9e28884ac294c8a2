/*
 * Reads and writes MessagingToken as a JSON object with the keys device_token and
 * tokens_to_revoke. Each value is handled by a nullable adapter obtained from Moshi.
 */
package com.eldarix.messaging.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessagingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<MessagingToken>() {

    /**
     * The order matters: selectName returns 0 for device_token and 1 for tokens_to_revoke,
     * matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("device_token", "tokens_to_revoke")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "deviceToken")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "oldDeviceToken"
    )

    /**
     * A capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString() = StringBuilder(36)
        .append("GeneratedJsonAdapter(").append("MessagingToken").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): MessagingToken {
        var deviceToken: String? = null
        var oldDeviceToken: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the object leaves its field null, and a repeated key keeps the
            // last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader moves on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> deviceToken = nullableStringAdapter.fromJson(reader)
                1 -> oldDeviceToken = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MessagingToken(
            deviceToken = deviceToken,
            oldDeviceToken = oldDeviceToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessagingToken?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both keys are written every time, in the same order as options.
        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value_.deviceToken)
        writer.name("tokens_to_revoke")
        nullableListOfStringAdapter.toJson(writer, value_.oldDeviceToken)
        writer.endObject()
    }
}
