/*
 * Converts SmsLinkRequestData to and from a JSON object whose single key "sms_link" holds the
 * metadata object. Reading and writing that nested object is delegated to the adapter Moshi
 * supplies for SmsLinkRequestMetadata, so its two string fields are handled there. This adapter
 * only frames the outer object, skips unknown keys, and requires the key to be present and
 * non-null.
 */
package com.eldarix.network.request

import com.eldarix.network.request.MfaRequestData.SmsLinkRequestData
import com.eldarix.network.request.MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class `MfaRequestData_SmsLinkRequestDataJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<SmsLinkRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sms_link")

  private val smsLinkRequestMetadataAdapter: JsonAdapter<SmsLinkRequestMetadata> =
      moshi.adapter(SmsLinkRequestMetadata::class.java, emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): SmsLinkRequestData {
    var metadata: SmsLinkRequestMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null throws unexpectedNull here, and an absent key reaches missingProperty
        // below; both errors name "metadata" and "sms_link".
        0 -> metadata = smsLinkRequestMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "sms_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmsLinkRequestData(
        metadata = metadata ?: throw Util.missingProperty("metadata", "sms_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmsLinkRequestData?) {
    if (value_ == null) {
      // Null output needs this adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sms_link")
    smsLinkRequestMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MfaRequestData.SmsLinkRequestData").append(')') }
}
