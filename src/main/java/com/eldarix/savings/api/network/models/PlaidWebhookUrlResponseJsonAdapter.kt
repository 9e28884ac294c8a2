/*
 * Serializes PlaidWebhookUrlResponse as a JSON object with one required string key, webhook_url.
 * The reader loop matches keys through options, passes the value to the shared string adapter and
 * discards other keys along with their values. The object is constructed after endObject, and the
 * writer emits the single key back.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidWebhookUrlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaidWebhookUrlResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "webhook_url",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "webhookUrl",
        "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        45,
        "GeneratedJsonAdapter(PlaidWebhookUrlResponse)",
        "toString(...)",
    )

    override fun fromJson(reader: JsonReader): PlaidWebhookUrlResponse {
        reader.beginObject()
        var webhookUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Duplicate webhook_url keys keep the last value, and a value the adapter returns
                // as null aborts parsing here.
                0 -> webhookUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "webhookUrl",
                    "webhook_url",
                    reader,
                )
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with webhookUrl still null and throws
        // missingProperty.
        return PlaidWebhookUrlResponse(
            webhookUrl = webhookUrl ?: throw Util.missingProperty("webhookUrl", "webhook_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidWebhookUrlResponse?) {
        // Writing null is rejected outright, so a nullSafe() wrapper is needed for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webhook_url")
        stringAdapter.toJson(writer, value_.webhookUrl)
        writer.endObject()
    }
}
