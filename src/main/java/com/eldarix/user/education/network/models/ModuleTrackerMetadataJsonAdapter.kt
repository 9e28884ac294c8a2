/*
 * Maps ModuleTrackerMetadata to a JSON object with a required string category and a required
 * integer position. fromJson gathers both values into nullable locals and then builds the class,
 * failing if either is absent or null. toJson writes them back in the order category, then
 * position.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ModuleTrackerMetadataJsonAdapter(moshi: Moshi): JsonAdapter<ModuleTrackerMetadata>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "category",
      "position")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "category", "adapter(...)")

  /**
   * The lookup uses the primitive int type, with !! because javaPrimitiveType is nullable in
   * Kotlin even though it is always present for Int.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "position", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(ModuleTrackerMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): ModuleTrackerMetadata {
    reader.beginObject()
    var category: kotlin.String? = null
    // position is kept as Int? so that a missing key can be told apart from a real 0 and reported
    // by missingProperty.
    var position: kotlin.Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
            reader)
        1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after the whole object is read, so the first missing key named in the
    // error is category if both are absent.
    return ModuleTrackerMetadata(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModuleTrackerMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
