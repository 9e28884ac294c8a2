package com.eldarix.savings.v2.network.money

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostDepositConfirmWebRequestFrequencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmWebRequestFrequency>() {
  /**
   * Indexes 0 and 1 here pick the when branches in fromJson, so reorder both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * 59 is the exact length: 21 for the prefix, 37 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("PostDepositConfirmWebRequestFrequency")
  .append(')') }

  override fun fromJson(reader: JsonReader): PostDepositConfirmWebRequestFrequency {
    var key: String? = null
    var value_: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        // A null JSON value throws here at once. A name that is absent throws only after the loop.
        0 -> key = stringAdapter.fromJson(reader)  ?: throw Util.m("key", "key",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?:
        throw Util.m("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // A required name that never appeared is rejected here, after the whole object has been read.
    return PostDepositConfirmWebRequestFrequency(
        key = key ?: throw Util.g("key", "key", reader),
        value = value_ ?: throw Util.g("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostDepositConfirmWebRequestFrequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names written here match those fromJson reads, so output read back gives an equal value.
    writer.d()
    writer.l("key")
    stringAdapter.toJson(writer, value_.key)
    writer.l("value")
    stringAdapter.toJson(writer, value_.value)
    writer.i()
  }
}
