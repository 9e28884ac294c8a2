/*
 * Reads and writes RewardsSelectionRequestBody as a JSON object with required "award_ari" and
 * "user_ari" string keys. One String adapter serves both fields, and fromJson fills nullable
 * locals in any key order. Both are checked only after endObject, so a missing key is reported
 * rather than defaulted.
 */
package com.eldarix.rewards.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RewardsSelectionRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsSelectionRequestBody>() {
  /**
   * The order of names here sets the indices 0 and 1 that the when in fromJson dispatches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("award_ari", "user_ari")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "awardAri")

  override fun toString(): String = "GeneratedJsonAdapter(RewardsSelectionRequestBody)"

  override fun fromJson(reader: JsonReader): RewardsSelectionRequestBody {
    reader.beginObject()
    var awardAri: String? = null
    var userAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once, and a duplicate key keeps the last value
        // read.
        0 -> awardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardAri",
                "award_ari", reader)
        1 -> userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri",
                "user_ari", reader)
        -1 -> {
          // Unknown keys, such as an extra "id", are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsSelectionRequestBody(
        awardAri = awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
        userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader))
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSelectionRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("award_ari")
    stringAdapter.toJson(writer, value_.awardAri)
    writer.name("user_ari")
    stringAdapter.toJson(writer, value_.userAri)
    writer.endObject()
  }
}
