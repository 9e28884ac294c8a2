/*
 * Converts Instruction to and from a JSON object with title and subtitle keys. Reading decodes
 * both keys through one AffirmCopy adapter, skips unknown keys and requires both values once the
 * object closes.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy

class InstructionJsonAdapter(moshi: Moshi) : JsonAdapter<Instruction>() {

  /**
   * The order matters: selectName returns 0 for title and 1 for subtitle, which matches the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
    moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): Instruction {
    reader.beginObject()
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null

    // A repeated key overwrites the earlier value, so an object with two titles keeps the second.
    mainLoop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails only after the loop.
        0 -> title =
          affirmCopyAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        1 -> subtitle =
          affirmCopyAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("subtitle", "subtitle", reader)
        -1 -> {
          // Unknown names give -1, and both the name and its value are skipped so the reader stays
          // aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Instruction(
      title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
      subtitle = subtitle ?: throw com.squareup.moshi.internal.Util.missingProperty("subtitle", "subtitle", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: Instruction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Instruction)"
}
