/*
 * Converts a JSON object with "title" and "subtitle" into a GardaRoDetailsInstructionResponse and
 * back, using Moshi. Both fields are read and written through one AffirmCopy adapter taken from
 * the given Moshi instance. Reading fails if either field is null or absent, and any other names
 * are skipped.
 */
package com.eldarix.network.response.gardaro

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GardaRoDetailsInstructionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GardaRoDetailsInstructionResponse>() {
  /**
   * The order matters: selectName returns 0 for "title" and 1 for "subtitle", which matches the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter<AffirmCopy>(AffirmCopy::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): GardaRoDetailsInstructionResponse {
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a missing key throws later in the constructor
        // call.
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read is kept.
    return GardaRoDetailsInstructionResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GardaRoDetailsInstructionResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GardaRoDetailsInstructionResponse)"
}
