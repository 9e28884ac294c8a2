/*
 * Converts MerchantData.BodyTextData to and from a JSON object whose single required key "text"
 * holds a non-null String. fromJson throws if the key is missing or null, and toJson writes the
 * one key back.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection")
class MerchantData_BodyTextDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantData.BodyTextData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MerchantData.BodyTextData").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantData.BodyTextData {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once through Util.unexpectedNull. If the key repeats, the last
          // value wins.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // text can only still be null here if the key never appeared, because a null value has already
    // thrown; Util.missingProperty reports that case.
    return MerchantData.BodyTextData(
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantData.BodyTextData?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
