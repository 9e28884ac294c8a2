/*
 * Converts a frequency object to and from JSON with two required string fields. fromJson matches
 * each name against a prebuilt options table and reads it through one shared String adapter. It
 * checks only after the object closes that both fields were seen. toJson writes key then value in
 * a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostDepositConfirmWebRequestFrequencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmWebRequestFrequency>() {
  /**
   * Indices here must match the when branches in fromJson: 0 is key and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("PostDepositConfirmWebRequestFrequency")
  .append(')') }

  override fun fromJson(reader: JsonReader): PostDepositConfirmWebRequestFrequency {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either field throws at once, while an absent field throws only after the
      // object ends.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostDepositConfirmWebRequestFrequency(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null top-level value is rejected here; callers that need null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PostDepositConfirmWebRequestFrequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
