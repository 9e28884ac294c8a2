/*
 * Converts Notification.Data to and from a JSON object that holds one string under "loan_id",
 * mapped to the loanId property. Other keys are ignored when reading.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Notification_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loan_id")

    private val loanIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "loanId")

    override fun fromJson(reader: JsonReader): Notification.Data {
        var loanId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null loan_id throws at once. A later duplicate of the key replaces the earlier
                // value.
                0 -> loanId = loanIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loan_id", reader)
            }
        }
        reader.endObject()
        // This is checked only after endObject, so a missing loan_id fails once the whole object,
        // including any skipped keys, has been read.
        return Notification.Data(
                loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notification.Data?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("loan_id")
        loanIdAdapter.toJson(writer, value_.loanId)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the text: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Notification.Data").append(')')
    }
}
