/*
 * Reads and writes a PostMelmeRenCancelWebRequest as a JSON object with the keys
 * "recurring_transfer_id" and "scheduled_transfer_intent_id". Unknown keys are skipped. Absent or
 * null ids become null properties without error. Output always names the recurring id first, then
 * the scheduled intent id.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PostMelmeRenCancelWebRequest].
 */
class PostMelmeRenCancelWebRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMelmeRenCancelWebRequest>() {
    /**
     * Each name's position in this list is the index selectName returns. Unmatched names give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recurring_transfer_id", "scheduled_transfer_intent_id")

    /**
     * One nullable String adapter is shared by both id fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "recurringTransferId"
        )

    override fun fromJson(reader: JsonReader): PostMelmeRenCancelWebRequest {
        var recurringTransferId: String? = null
        var melmeRenIntentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    recurringTransferId = nullableStringAdapter.fromJson(reader)
                1 ->
                    melmeRenIntentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both variables start as null, so an empty object gives a request whose two ids are null.
        return PostMelmeRenCancelWebRequest(
            recurringTransferId = recurringTransferId,
            melmeRenIntentId = melmeRenIntentId
        )
    }

    override fun toJson(writer: JsonWriter, value: PostMelmeRenCancelWebRequest?) {
        if (value == null) {
            // Passing a null request throws. The nullSafe wrapper is needed to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurring_transfer_id")
        nullableStringAdapter.toJson(writer, value.recurringTransferId)
        writer.name("scheduled_transfer_intent_id")
        nullableStringAdapter.toJson(writer, value.melmeRenIntentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PostMelmeRenCancelWebRequest")
        append(')')
    }
}
