/*
 * Reads and writes MfaResponseData.SmsLinkResponseData as a JSON object with one boolean field,
 * is_sms_link_clicked. fromJson walks the object's names and skips unknown ones. It builds the
 * value only if that field was present and non-null. toJson writes the same single field back.
 */
package com.eldarix.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [MfaResponseData.SmsLinkResponseData] */
class MfaResponseData_SmsLinkResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MfaResponseData.SmsLinkResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_sms_link_clicked")

  /**
   * Obtained once at construction through MoshiAdapterLookup and used by both fromJson and toJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaPrimitiveType, "isSmsLinkClicked",
      "moshi.adapter(Boolean::c\u2026      \"isSmsLinkClicked\")")

  override fun toString(): String = "GeneratedJsonAdapter(MfaResponseData.SmsLinkResponseData)"

  override fun `fromJson`(reader: JsonReader): MfaResponseData.SmsLinkResponseData {
    var isSmsLinkClicked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails at once rather than counting as absent, and a repeated key
          // overwrites the earlier value.
          isSmsLinkClicked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmsLinkClicked", "is_sms_link_clicked", reader)
        }
      }
    }
    reader.endObject()
    return if (isSmsLinkClicked != null) {
      MfaResponseData.SmsLinkResponseData(
          isSmsLinkClicked = isSmsLinkClicked
      )
    } else {
      // Reached when the key never appeared, for example in an empty object {}.
      throw Util.missingProperty("isSmsLinkClicked", "is_sms_link_clicked", reader)
    }
  }

  override fun `toJson`(writer: JsonWriter, value_: MfaResponseData.SmsLinkResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_sms_link_clicked")
    booleanAdapter.toJson(writer, value_.isSmsLinkClicked)
    writer.endObject()
  }
}
