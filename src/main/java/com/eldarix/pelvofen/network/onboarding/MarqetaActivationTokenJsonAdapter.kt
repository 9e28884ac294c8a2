package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Generated Moshi adapter. DO NOT EDIT.
internal class MarqetaActivationTokenJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarqetaActivationToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("application_id",
      "one_time_token", "widget_hostname", "user_token", "card_token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "applicationId")

  override fun fromJson(reader: JsonReader): MarqetaActivationToken {
    reader.beginObject()

    var applicationId: String? = null
    var oneTimeToken: String? = null
    var widgetHostname: String? = null
    var userToken: String? = null
    var cardToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> applicationId = nullableStringAdapter.fromJson(reader)
        1 -> oneTimeToken = nullableStringAdapter.fromJson(reader)
        2 -> widgetHostname = nullableStringAdapter.fromJson(reader)
        3 -> userToken = nullableStringAdapter.fromJson(reader)
        4 -> cardToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return MarqetaActivationToken(
        applicationId = applicationId,
        oneTimeToken = oneTimeToken,
        widgetHostname = widgetHostname,
        userToken = userToken,
        cardToken = cardToken,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarqetaActivationToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application_id")
    nullableStringAdapter.toJson(writer, value_.applicationId)
    writer.name("one_time_token")
    nullableStringAdapter.toJson(writer, value_.oneTimeToken)
    writer.name("widget_hostname")
    nullableStringAdapter.toJson(writer, value_.widgetHostname)
    writer.name("user_token")
    nullableStringAdapter.toJson(writer, value_.userToken)
    writer.name("card_token")
    nullableStringAdapter.toJson(writer, value_.cardToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MarqetaActivationToken)") }
}
