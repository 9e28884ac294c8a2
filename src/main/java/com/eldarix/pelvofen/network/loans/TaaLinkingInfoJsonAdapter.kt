/*
 * Maps TaaLinkingInfo to and from a JSON object with the keys logo and update_time, each read
 * through its own nullable delegate adapter. Unknown keys are skipped, and missing ones leave the
 * field null. A repeated key keeps its last value.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaaLinkingInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaaLinkingInfo>() {
  private val options = JsonReader.Options.of("logo", "update_time")

  private val nullableStringAdapter =
      moshi.adapter<String?>(String::class.java, emptySet(), "logo")

  private val nullableAffirmarkCopyItemAdapter =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "updateTime")

  /**
   * 36 is the exact output length: 21 for the prefix, 14 for TaaLinkingInfo and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TaaLinkingInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TaaLinkingInfo {
    var logo: String? = null
    var updateTime: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> logo = nullableStringAdapter.fromJson(reader)
        1 -> updateTime = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TaaLinkingInfo(
        logo = logo,
        updateTime = updateTime
    )
  }

  override fun toJson(writer: JsonWriter, value: TaaLinkingInfo?) {
    // Null input throws here, because the top-level null case belongs to a nullSafe() wrapper
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("update_time")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.updateTime)
    writer.endObject()
  }
}
