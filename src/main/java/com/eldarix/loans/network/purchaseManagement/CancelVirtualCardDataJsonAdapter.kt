/*
 * Converts CancelVirtualCardData to and from a JSON object with keys path and cardAri, and hands
 * each value to an adapter fetched from the supplied Moshi instance. Reading fills two nullable
 * locals as keys arrive. The data class is built only after the object closes, so the order of
 * keys in the input does not matter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelVirtualCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelVirtualCardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "cardAri")

  private val pathAdapter: JsonAdapter<Path> = moshi.adapter(Path::class.java, setOf(), "path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "cardAri")

  /**
   * The capacity of 43 is the exact length of the resulting text: 21 + 21 + 1 characters.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CancelVirtualCardData").append(')')
  }

  public override fun fromJson(reader: JsonReader): CancelVirtualCardData {
    var path: Path? = null
    var cardAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                reader)
        1 -> cardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardAri",
            "cardAri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected here, after endObject, so an input of {} fails on path first.
    return CancelVirtualCardData(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        cardAri = cardAri ?: throw Util.missingProperty("cardAri", "cardAri", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CancelVirtualCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    pathAdapter.toJson(writer, value_.path)
    writer.name("cardAri")
    stringAdapter.toJson(writer, value_.cardAri)
    writer.endObject()
  }
}
