/*
 * Converts CardPinRequest to and from a one-key JSON object, delegating the pin value to a string
 * adapter obtained from Moshi. Reading ignores other keys and fails if pin is null or missing;
 * writing emits only pin.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/** [GeneratedJsonAdapter] for [CardPinRequest]. */
internal class CardPinRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "pin", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(CardPinRequest)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CardPinRequest {
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pin = stringAdapter.fromJson(reader)
          // A JSON null for pin fails here, before the missing-key check after the loop is
          // reached.
          if (pin == null) throw Util.unexpectedNull("pin", "pin", reader)
        }
      }
    }
    // endObject runs before the missing check, so the closing brace has been consumed even when
    // pin is absent.
    reader.endObject()
    return CardPinRequest(
      pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CardPinRequest?) {
    // A null request is refused outright instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
