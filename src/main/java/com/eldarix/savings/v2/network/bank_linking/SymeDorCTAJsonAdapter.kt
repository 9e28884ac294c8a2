/*
 * Maps SymeDorCTA to and from a JSON object, reusing one String adapter for all three fields.
 * fromJson fills nullable locals in any key order and checks presence after endObject. toJson
 * writes message, value and type in that order.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SymeDorCTAJsonAdapter(moshi: Moshi) : JsonAdapter<SymeDorCTA>() {
  /**
   * Index order here must match the when branches: 0 message, 1 value, 2 type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  override fun fromJson(reader: JsonReader): SymeDorCTA {
    reader.beginObject()

    var message: String? = null
    var value_: String? = null
    var type: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        // Error messages for this field name the property value__ and the JSON key value.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Any of the three keys missing throws here; for example, {"message":"a","type":"b"} fails on
    // value.
    return SymeDorCTA(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null value_ throws rather than writing JSON null; callers that want null output wrap the
   * adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: SymeDorCTA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(SymeDorCTA)", "toString(...)")
}
