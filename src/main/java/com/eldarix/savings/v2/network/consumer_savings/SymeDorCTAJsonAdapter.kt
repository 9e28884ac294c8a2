/*
 * Converts SymeDorCTA to and from a JSON object in which message, value and type are required
 * strings and disabled is an optional Boolean. fromJson loops over the names, skips unknown ones,
 * fills locals and then builds the object after endObject. The three strings fail on null or
 * absence, while disabled stays null if it is missing or null. toJson writes all four fields in
 * order and rejects a null value.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SymeDorCTAJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SymeDorCTA>() {
  /**
   * Indices 0 to 3 match the when branches in fromJson, with disabled at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "message",
    "value",
    "type",
    "disabled",
  )
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")
  /**
   * Boolean::class.javaObjectType is the boxed java.lang.Boolean, so this adapter can carry null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "disabled", "adapter(...)")

  override fun toString() = SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(SymeDorCTA)", "toString(...)")

  override fun fromJson(reader: JsonReader): SymeDorCTA {
    reader.beginObject()
    var message: String? = null
    var value_: String? = null
    var type: String? = null
    var disabled: Boolean? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          message = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
        }

        1 -> {
          value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        }

        2 -> {
          type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        }

        // There is no null check here: both a JSON null and an absent key leave disabled null, so
        // {"message":"m","value":"v","type":"t"} gives disabled = null.
        3 -> disabled = nullableBooleanAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return SymeDorCTA(
      message = message ?: throw Util.missingProperty("message", "message", reader),
      value = value_ ?: throw Util.missingProperty("value__", "value", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      disabled = disabled,
    )
  }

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
    writer.name("disabled")
    // A null disabled is passed on to the nullable adapter instead of throwing.
    nullableBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
