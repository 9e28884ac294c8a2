/*
 * Converts FenreRelOnExceptionData to and from a JSON object with keys error_class and message. It
 * uses two String adapters taken from the given Moshi: one for the required class name and one,
 * typed as nullable, for the message. Reading accepts the keys in any order and ignores other
 * keys. Writing emits both keys in a fixed order.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FenreRelOnExceptionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnExceptionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_class", "message")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "errorClass", "adapter(...)")
  /**
   * Typed as JsonAdapter<String?> so that a null result for message is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "message", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(FenreRelOnExceptionData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnExceptionData {
    var errorClass: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorClass",
            "error_class", reader)
        // There is no null check here. An explicit null and an absent key both leave message null,
        // so {"error_class":"E"} yields a null message.
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnExceptionData(
        errorClass = errorClass ?: throw Util.missingProperty("errorClass", "error_class", reader),
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnExceptionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_class")
    stringAdapter.toJson(writer, value_.errorClass)
    // The message key is written even when its value is null.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
