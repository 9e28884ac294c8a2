/*
 * Reads and writes ActivationCalvafenCampaignMetadata as a JSON object with two string fields, and
 * one string adapter serves both fields. Reading matches each key against a prebuilt options table
 * and skips keys it does not know. Writing always emits both names, even when a value is null.
 */
package com.eldarix.pelvofen.api.calvafen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivationCalvafenCampaignMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ActivationCalvafenCampaignMetadata>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is tulipRunId and 1 is
   * incentiveName.
   */
  private val options = JsonReader.Options.of("tulipRunId", "incentiveName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tulipRunId")

  override fun toString(): String =
    buildString(capacity = 55) {
      append("GeneratedJsonAdapter(")
      append("ActivationCalvafenCampaignMetadata")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ActivationCalvafenCampaignMetadata {
    var tulipRunId: String? = null
    var incentiveName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unknown key, and both its name and value are skipped. A key
      // that never appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> tulipRunId = stringAdapter.fromJson(reader)
        1 -> incentiveName = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivationCalvafenCampaignMetadata(
      tulipRunId = tulipRunId,
      incentiveName = incentiveName,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivationCalvafenCampaignMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tulipRunId")
    stringAdapter.toJson(writer, value_.tulipRunId)
    writer.name("incentiveName")
    stringAdapter.toJson(writer, value_.incentiveName)
    writer.endObject()
  }
}
