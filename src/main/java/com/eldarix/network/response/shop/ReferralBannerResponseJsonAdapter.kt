/*
 * Converts ReferralBannerResponse to and from JSON, translating tracking_data, module_id and
 * module_name to camelCase properties. Parsing collects the five fields into local slots and skips
 * unknown keys. It then rejects the object if any field is missing, before calling the
 * constructor. The data field is parsed by Moshi's adapter for ReferralBannerData, so banner
 * errors surface from that nested adapter. Writing emits all five keys in one fixed order and
 * refuses a null root value.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReferralBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralBannerResponse>() {
  /**
   * Indices follow this order, from layout at 0 to data at 4, and must stay aligned with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "tracking_data",
      "module_id", "module_name", "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layout")
  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")
  private val referralBannerDataAdapter: JsonAdapter<ReferralBannerData> =
      moshi.adapter(ReferralBannerData::class.java, emptySet(), "data")

  /**
   * Label length: 21 prefix characters plus 22 for ReferralBannerResponse plus the closing
   * parenthesis gives the capacity 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("ReferralBannerResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ReferralBannerResponse {
    reader.beginObject()
    var layout: String? = null
    var trackingData: TrackingData? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var data_: ReferralBannerData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> layout = stringAdapter.fromJson(reader) ?: throw unexpectedNull("layout", "layout", reader)
        1 -> trackingData = trackingDataAdapter.fromJson(reader) ?:
            throw unexpectedNull("trackingData", "tracking_data", reader)
        2 -> moduleId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("moduleId", "module_id", reader)
        3 -> moduleName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("moduleName", "module_name", reader)
        4 -> data_ = referralBannerDataAdapter.fromJson(reader) ?:
            throw unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue consumes its
          // whole value, including nested objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so only the first absent one is reported; for
    // example, a body lacking both module_id and data fails on module_id.
    if (layout == null) throw missingProperty("layout", "layout", reader)
    if (trackingData == null) throw missingProperty("trackingData", "tracking_data", reader)
    if (moduleId == null) throw missingProperty("moduleId", "module_id", reader)
    if (moduleName == null) throw missingProperty("moduleName", "module_name", reader)
    if (data_ == null) throw missingProperty("data_", "data", reader)
    return ReferralBannerResponse(
        layout = layout,
        trackingData = trackingData,
        moduleId = moduleId,
        moduleName = moduleName,
        data = data_
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("data")
    referralBannerDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
