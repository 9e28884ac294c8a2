/*
 * Converts [SmsLinkRequestData] to and from a JSON object whose only recognised key is "sms_link",
 * handing the nested object to a metadata adapter supplied by the Moshi instance. Reading throws
 * when that key is missing or holds null, and skips any other key. Writing throws on a null value
 * and emits exactly one key.
 */
package com.eldarix.auth.network.request

import com.eldarix.auth.network.request.MfaRequestData.SmsLinkRequestData
import com.eldarix.auth.network.request.MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for [MfaRequestData.SmsLinkRequestData]. */
@Suppress("ktlint:standard:trailing-comma-on-call-site")
public class MfaRequestData_SmsLinkRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<SmsLinkRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sms_link")

  private val smsLinkRequestMetadataAdapter: JsonAdapter<SmsLinkRequestMetadata> =
      moshi.adapter(SmsLinkRequestMetadata::class.java, emptySet<Annotation>(), "metadata")

  public override fun fromJson(reader: JsonReader): SmsLinkRequestData {
    var metadata: SmsLinkRequestMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matched name in [options], so 0 is "sms_link" and -1 is
      // any other key.
      when (reader.selectName(options)) {
        // A JSON null throws at once; if the key repeats, the last value wins.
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
    // This runs after endObject, so a missing key is reported only once the whole object has been
    // consumed.
    return SmsLinkRequestData(
        metadata = metadata ?: throw Util.missingProperty("metadata", "sms_link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SmsLinkRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sms_link")
    smsLinkRequestMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MfaRequestData.SmsLinkRequestData").append(')')
  }
}
