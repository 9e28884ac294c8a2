/*
 * Converts RewardsSelectionRequestBody to and from a JSON object with two required string keys,
 * award_ari and user_ari. Reading fills nullable locals in any key order and checks for missing
 * keys only after the object ends. Writing emits both keys in a fixed order through one shared
 * String adapter.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * CLASS
 * RewardsSelectionRequestBodyJsonAdapter(
 *   moshi
 * )
 *   EXTENDS JsonAdapter<RewardsSelectionRequestBody>
 *
 *   CONSTRUCTOR(
 *     moshi: Moshi
 *   )
 *     PROPERTY options: JsonReader.Options
 *     PROPERTY stringAdapter: JsonAdapter<String>
 *
 *   FUNCTION fromJson(
 *     reader: JsonReader
 *   ): RewardsSelectionRequestBody
 *     OPEN
 *   FUNCTION toJson(
 *     writer: JsonWriter,
 *     value_: RewardsSelectionRequestBody?
 *   ): Unit
 *     OPEN
 *   FUNCTION toString(): String
 *     OPEN
 * ```
 *
 * @see RewardsSelectionRequestBody
 */
class RewardsSelectionRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsSelectionRequestBody>() {

  /**
   * selectName returns 0 for award_ari, 1 for user_ari and -1 for anything else, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("award_ari", "user_ari")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "awardAri")

  override fun fromJson(reader: JsonReader): RewardsSelectionRequestBody {
    var awardAri: String? = null
    var userAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole unknown value is skipped, nested content included.
          reader.skipValue()
        }
        // JSON null for a known key throws here instead of being treated as absent.
        0 -> awardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "awardAri", "award_ari", reader)
        1 -> userAri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userAri", "user_ari", reader)
      }
    }
    reader.endObject()
    // For example, {"award_ari":"x"} leaves userAri null, so missingProperty throws for user_ari.
    return RewardsSelectionRequestBody(
        awardAri = awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
        userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSelectionRequestBody?) {
    // Null values cannot be written without the nullSafe() wrapper.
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

  /**
   * 48 is only the builder's starting capacity, not a length limit.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RewardsSelectionRequestBody").append(')')
      }
}
