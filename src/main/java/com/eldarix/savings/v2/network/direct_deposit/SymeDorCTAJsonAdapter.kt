/*
 * Converts SymeDorCTA to and from a JSON object. Its message, value and type keys are required
 * strings, while disabled and filter_value may be absent or null. fromJson gathers keys in any
 * order, skips unknown ones, and throws only for the three required strings. toJson always writes
 * all five keys in a fixed order.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class SymeDorCTAJsonAdapter(moshi: Moshi) : JsonAdapter<SymeDorCTA>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type", "disabled",
      "filter_value")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message",
      "adapter(...)")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, so the adapter can yield
   * null, which a primitive boolean could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "disabled", "adapter(...)")

  /**
   * This lookup asks for the same String type as stringAdapter, but fromJson accepts a null result
   * only from this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "filterValue", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(SymeDorCTA)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SymeDorCTA {
    var message: String? = null
    var value_: String? = null
    var type: String? = null
    var disabled: Boolean? = null
    var filterValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          // Errors for this key name the property value__ and the JSON key value.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          // There is no null check here, so a JSON null and a missing key both leave disabled
          // null, and the two cases can't be told apart after parsing.
          disabled = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          filterValue = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Only the three required strings are checked. If message is missing, the error names message
    // even when value and type are also missing.
    return SymeDorCTA(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        disabled = disabled,
        filterValue = filterValue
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
    nullableBooleanAdapter.toJson(writer, value_.disabled)
    writer.name("filter_value")
    nullableStringAdapter.toJson(writer, value_.filterValue)
    writer.endObject()
  }
}
