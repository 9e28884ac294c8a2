/*
 * Reads and writes CardPinRequest as a JSON object with one required string field, pin. Reading
 * walks the object's names, keeps the pin value and skips everything else, then builds the request
 * only if pin was seen.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardPinRequest>() {
  public override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CardPinRequest").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "pin",
      )

  public override fun fromJson(reader: JsonReader): CardPinRequest {
    var pin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for pin throws rather than being stored; if pin appears twice, the
        // later value wins.
        0 -> pin =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing pin throws here, so an object such as {} never yields a request.
    return CardPinRequest(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: CardPinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
