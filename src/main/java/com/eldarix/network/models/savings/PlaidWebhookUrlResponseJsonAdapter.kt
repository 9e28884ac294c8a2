/*
 * Converts between JSON objects and PlaidWebhookUrlResponse, mapping the single key "webhook_url"
 * to webhookUrl via a String adapter resolved once from Moshi. Reading skips unknown keys and
 * fails when webhook_url is absent or null. Writing fails on a null response.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaidWebhookUrlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaidWebhookUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("webhook_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "webhookUrl")

    /**
     * Capacity 45 is exactly the built length: 21 prefix characters, 23 for the class name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("PlaidWebhookUrlResponse")
            append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlaidWebhookUrlResponse {
        reader.beginObject()

        var webhookUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> webhookUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webhookUrl", "webhook_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PlaidWebhookUrlResponse(
            webhookUrl = webhookUrl ?: throw Util.missingProperty("webhookUrl", "webhook_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidWebhookUrlResponse?) {
        // The JsonAdapter signature allows a null argument, but this adapter only accepts a value;
        // callers that need null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("webhook_url")
        stringAdapter.toJson(writer, value_.webhookUrl)
        writer.endObject()
    }
}
