/*
 * Converts between a BlockScoreAnswer and a JSON object with the string fields "answer" and "id",
 * in either direction. fromJson reads keys in any order and skips unknown ones. It builds the
 * object only after the closing brace. toJson always writes both fields in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockScoreAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlockScoreAnswer>() {
  /**
   * The order here matters: selectName returns 0 for "answer" and 1 for "id", which must match the
   * branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "answer")

  override fun fromJson(reader: JsonReader): BlockScoreAnswer {
    reader.beginObject()

    // Nullable locals tell a key that never appeared apart from one that did; if a key repeats,
    // the last value read wins.
    var answer: String? = null
    var id: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // A missing key throws here, after the whole object is consumed, whereas an explicit JSON null
    // has already thrown inside the loop.
    return BlockScoreAnswer(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockScoreAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BlockScoreAnswer)"
}
