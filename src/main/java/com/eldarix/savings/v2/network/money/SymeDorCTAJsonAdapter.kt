/*
 * Converts SymeDorCTA to and from a JSON object with the keys message, value, type and disabled.
 * fromJson gathers these keys into locals in any order and skips unknown ones. It then requires
 * the three strings and leaves disabled null when that key is absent or null. One String adapter
 * and one nullable Boolean adapter, fetched from Moshi once at construction, handle every value.
 * toJson writes all four keys in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SymeDorCTAJsonAdapter(moshi: Moshi) : JsonAdapter<SymeDorCTA>() {
  /**
   * Indexes 0 to 3 match the when branches in fromJson, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "value",
        "type",
        "disabled"
  )

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "message", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "disabled", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
        "GeneratedJsonAdapter(SymeDorCTA)", "toString(...)")

  /**
   * Example: {"message":"Go","value":"v","type":"t"} gives disabled null, while
   * {"message":"Go","type":"t"} throws missingProperty for value after endObject.
   */
  override fun fromJson(reader: JsonReader): SymeDorCTA {
    reader.beginObject()
    var message: String? = null
    var value_: String? = null
    var type: String? = null
    var disabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> message =
          this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> value_ =
          this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // disabled has no null check, so JSON null and an absent key both pass null to the
        // constructor.
        3 -> disabled = this.nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields are checked after endObject, in the order message, value, type, so only the
    // first one that is missing is reported.
    return SymeDorCTA(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          disabled = disabled)
  }

  override fun toJson(writer: JsonWriter, value_: SymeDorCTA?) {
    // A null CTA is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    // The disabled name is always emitted; whether a null value appears in the output depends on
    // the writer's null settings.
    writer.name("disabled")
    this.nullableBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
