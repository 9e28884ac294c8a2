/*
 * Converts HalfSheetInfo to and from a JSON object whose keys title, body_text and cta must all be
 * present and hold strings. Reading puts each field in a nullable local, skips unknown keys, and
 * builds the value only after the object closes. A null value or an absent key fails with a
 * JsonDataException. Writing emits the three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HalfSheetInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HalfSheetInfo>() {
  /**
   * selectName returns a key's position in this list, so branches 0, 1 and 2 in fromJson must stay
   * in the same order as these keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta")

  /**
   * One String adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(HalfSheetInfo)") }

  public override fun fromJson(reader: JsonReader): HalfSheetInfo {
    var title: String? = null
    var bodyText: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; two title entries keep
      // the second.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
            "body_text", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // stray value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null was already rejected by unexpectedNull during the loop, so these checks
    // only catch keys that never appeared.
    return HalfSheetInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HalfSheetInfo?) {
    // Null input is rejected instead of being written as JSON null; callers that need null output
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    stringAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
