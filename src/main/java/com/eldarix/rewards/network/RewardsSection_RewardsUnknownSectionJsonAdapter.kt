package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes RewardsUnknownSection: a section of a type this app does not know keeps only
 * its module_type (required and non-null); its other fields are skipped.
 */
public class RewardsSection_RewardsUnknownSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsSection.RewardsUnknownSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "moduleType")

  override fun toString(): String = "GeneratedJsonAdapter(RewardsSection.RewardsUnknownSection)"

  override fun fromJson(reader: JsonReader): RewardsSection.RewardsUnknownSection {
    var moduleType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> moduleType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("moduleType", "module_type", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsSection.RewardsUnknownSection(
        moduleType = moduleType ?: throw Util.missingProperty("moduleType", "module_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSection.RewardsUnknownSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_type")
    stringAdapter.toJson(writer, value_.moduleType)
    writer.endObject()
  }
}
