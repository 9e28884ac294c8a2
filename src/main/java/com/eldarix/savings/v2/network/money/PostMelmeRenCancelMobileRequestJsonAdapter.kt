/*
 * Converts between a JSON object with "recurring_transfer_id" and "scheduled_transfer_intent_id"
 * and a PostMelmeRenCancelMobileRequest. Both ids are nullable, so reading never fails on a
 * missing or null id. It just leaves that property null. Writing passes both properties to the
 * writer in a fixed order, nulls included.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PostMelmeRenCancelMobileRequest].
 */
class PostMelmeRenCancelMobileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMelmeRenCancelMobileRequest>() {
    /**
     * selectName maps "recurring_transfer_id" to 0, "scheduled_transfer_intent_id" to 1, and any
     * other name to -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recurring_transfer_id", "scheduled_transfer_intent_id")

    /**
     * A nullable adapter, so a JSON null reads back as Kotlin null rather than throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "recurringTransferId"
        )

    override fun fromJson(reader: JsonReader): PostMelmeRenCancelMobileRequest {
        var recurringTransferId: String? = null
        var melmeRenIntentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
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
        // There is no presence check, so {} yields a request with both ids null.
        return PostMelmeRenCancelMobileRequest(
            recurringTransferId = recurringTransferId,
            melmeRenIntentId = melmeRenIntentId
        )
    }

    override fun toJson(writer: JsonWriter, value: PostMelmeRenCancelMobileRequest?) {
        if (value == null) {
            // Only the request object itself must be non-null. Null ids inside it are written
            // through the nullable adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurring_transfer_id")
        nullableStringAdapter.toJson(writer, value.recurringTransferId)
        writer.name("scheduled_transfer_intent_id")
        nullableStringAdapter.toJson(writer, value.melmeRenIntentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PostMelmeRenCancelMobileRequest")
        append(')')
    }
}
