/*
 * Reads and writes MatchRefundSuccessResponse JSON by handing each field to a nested adapter taken
 * from the Moshi instance at construction. fromJson walks the object once, matches keys against a
 * prebuilt options table, skips unknown keys and then builds the data class. toJson writes the
 * three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchRefundSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MatchRefundSuccessResponse>() {
  /**
   * selectName returns positions in this table, so cases 0 to 2 in fromJson must stay in the same
   * order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy",
      "redirect_screen_type", "redirect_screen_data")

  private val nullableMatchRefundSuccessCopyAdapter:
      JsonAdapter<MatchRefundSuccessCopy?> = moshi.adapter(MatchRefundSuccessCopy::class.java,
      emptySet(), "copy")

  private val nullableRedirectScreenTypeAdapter:
      JsonAdapter<MatchRefundSuccessResponse.RedirectScreenType?> = moshi.adapter(MatchRefundSuccessResponse.RedirectScreenType::class.java,
      emptySet(), "redirectScreenType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectScreenData")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MatchRefundSuccessResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MatchRefundSuccessResponse {
    var copy: MatchRefundSuccessCopy? = null
    var redirectScreenType: MatchRefundSuccessResponse.RedirectScreenType? = null
    var redirectScreenData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys are not rejected: a later occurrence overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> copy = nullableMatchRefundSuccessCopyAdapter.fromJson(reader)
        1 -> redirectScreenType = nullableRedirectScreenTypeAdapter.fromJson(reader)
        2 -> redirectScreenData = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue consumes the whole
          // value, including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its local at null, which the constructor accepts because every property
    // is nullable.
    return MatchRefundSuccessResponse(
        copy = copy,
        redirectScreenType = redirectScreenType,
        redirectScreenData = redirectScreenData
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchRefundSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableMatchRefundSuccessCopyAdapter.toJson(writer, value_.copy)
    writer.name("redirect_screen_type")
    nullableRedirectScreenTypeAdapter.toJson(writer, value_.redirectScreenType)
    writer.name("redirect_screen_data")
    nullableStringAdapter.toJson(writer, value_.redirectScreenData)
    writer.endObject()
  }
}
