/*
 * Converts GetDigitalWalletResponse to and from a JSON object with the keys "colorway" and "copy",
 * each handled by an adapter fetched from the given Moshi. fromJson reads the keys in any order,
 * skips unknown ones, and requires both keys to be present and non-null. toJson writes both keys
 * in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDigitalWalletResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDigitalWalletResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("colorway", "copy")

  private val cardColorwaysAdapter: JsonAdapter<CardColorways> = moshi.adapter(CardColorways::class.java, emptySet(), "colorway")

  private val digitalWalletCopyAdapter: JsonAdapter<DigitalWalletCopy> = moshi.adapter(DigitalWalletCopy::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(GetDigitalWalletResponse)") }

  override fun fromJson(reader: JsonReader): GetDigitalWalletResponse {
    var colorway: CardColorways? = null
    var copy: DigitalWalletCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, with an error that names both the Kotlin property and
        // the JSON key.
        0 -> colorway = cardColorwaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorway", "colorway", reader)
        1 -> copy = digitalWalletCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, which throws missingProperty only
    // after the whole object has been consumed.
    return GetDigitalWalletResponse(
        colorway = colorway ?: throw Util.missingProperty("colorway", "colorway", reader),
        copy = copy ?: throw Util.missingProperty("copy", "copy", reader)
    )
  }

  /**
   * A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: GetDigitalWalletResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorway")
    cardColorwaysAdapter.toJson(writer, value_.colorway)
    writer.name("copy")
    digitalWalletCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
