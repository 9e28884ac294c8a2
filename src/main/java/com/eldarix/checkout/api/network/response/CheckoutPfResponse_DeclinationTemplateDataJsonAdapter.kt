package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CheckoutPfResponse_DeclinationTemplateDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPfResponse.DeclinationTemplateData>() {

  /**
   * "notice_link" maps to index 0 and "declination_reason" to 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notice_link",
      "declination_reason")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "noticeLink")

  override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.DeclinationTemplateData)"

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.DeclinationTemplateData {
    var noticeLink: String? = null
    var declinationReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check. A JSON null and an absent key both leave the field null, so an
        // empty object {} decodes to two nulls.
        0 -> noticeLink = nullableStringAdapter.fromJson(reader)
        1 -> declinationReason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.DeclinationTemplateData(
        noticeLink = noticeLink,
        declinationReason = declinationReason
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.DeclinationTemplateData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notice_link")
    // A null field still gets its name written. The writer then emits null or drops the pair,
    // depending on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.noticeLink)
    writer.name("declination_reason")
    nullableStringAdapter.toJson(writer, value_.declinationReason)
    writer.endObject()
  }
}
