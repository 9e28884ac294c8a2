/*
 * Reads and writes the first education section as a JSON object with icon, header and body
 * strings. The three keys share a type, so one nullable String adapter from Moshi serves all of
 * them. Unknown keys are skipped, and absent keys stay null.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduCopySection1JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopySection1>() {
  /**
   * Positions 0, 1 and 2 match the fromJson branches for icon, header and body.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "header", "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * 58 is the sum of 21 prefix characters, 36 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetPayWithYourSavingsEduCopySection1").append(')')
      }

  public override
      fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopySection1 {
      var icon: String? = null
      var header: String? = null
      var body: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue also consumes a nested object or array, so unexpected structure under an
        // unknown key does not throw the loop out of step.
        reader.skipValue()
      }
      0 -> icon = nullableStringAdapter.fromJson(reader)
      1 -> header = nullableStringAdapter.fromJson(reader)
      2 -> body = nullableStringAdapter.fromJson(reader)
      }
      }
      reader.endObject()
      return GetPayWithYourSavingsEduCopySection1(
        icon = icon,
        header = header,
        body = body,
          )
      }

  public override
      fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduCopySection1?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("icon")
      nullableStringAdapter.toJson(writer, value_.icon)
      writer.name("header")
      nullableStringAdapter.toJson(writer, value_.header)
      writer.name("body")
      nullableStringAdapter.toJson(writer, value_.body)
      writer.endObject()
      }
}
