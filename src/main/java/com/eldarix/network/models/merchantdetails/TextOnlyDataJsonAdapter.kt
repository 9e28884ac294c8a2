/*
 * Converts TextOnlyData to and from a JSON object whose only key is body_text, passing that value
 * to the Moshi adapter for MerchantDataV2.BodyTextData. Unknown keys are skipped on read.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextOnlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<TextOnlyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body_text")

  private val bodyTextDataAdapter: JsonAdapter<MerchantDataV2.BodyTextData> =
      moshi.adapter(MerchantDataV2.BodyTextData::class.java, emptySet(), "bodyText")

  /**
   * If body_text appears more than once, the last value wins. An explicit null throws as soon as
   * it is read, and an absent key throws after the closing brace.
   */
  public override fun fromJson(reader: JsonReader): TextOnlyData {
    var bodyText: MerchantDataV2.BodyTextData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bodyText = bodyTextDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyText", "body_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextOnlyData(
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextOnlyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body_text")
    bodyTextDataAdapter.toJson(writer, value_.bodyText)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the 21-character prefix, plus 12 for the type name, plus 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TextOnlyData").append(')') }
}
