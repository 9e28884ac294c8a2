/*
 * Converts between the webhook_url JSON object and the one-field response type. fromJson scans the
 * object, keeps only webhook_url, skips every other key along with its value, and fails if the key
 * never appeared. toJson writes the single key back.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidWebhookUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidWebhookUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webhook_url")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "webhookUrl")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PlaidWebhookUrlResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlaidWebhookUrlResponse {
    var webhookUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null value throws at once; if webhook_url is absent altogether, the
        // missingProperty check after endObject throws instead.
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
        webhookUrl = webhookUrl ?: throw Util.missingProperty("webhookUrl", "webhook_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidWebhookUrlResponse?) {
    // A null value is rejected rather than written as JSON null; callers that need null support
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webhook_url")
    stringAdapter.toJson(writer, value_.webhookUrl)
    writer.endObject()
  }
}
