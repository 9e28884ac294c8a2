/*
 * Serializes ErrorResponse.ErrorUI, a pair of main and sub strings, through one shared string
 * adapter. fromJson accepts the two keys in any order and skips unrecognized ones. It fails if
 * either value is null or absent. toJson always emits main, then sub.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ErrorResponse_ErrorUIJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.ErrorUI>() {
  /**
   * Index 0 maps to main and 1 maps to sub in the when below, so the two must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main", "sub")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "main", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(43,
      "GeneratedJsonAdapter(ErrorResponse.ErrorUI)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse.ErrorUI {
    var main: String? = null
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws here at once, before the rest of the object is
        // read.
        0 -> main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
        1 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"main":"Oops"} reads without error through endObject, then throws here for sub,
    // because sub was never set and is still null.
    return ErrorResponse.ErrorUI(
        main = main ?: throw Util.missingProperty("main", "main", reader),
        sub = sub ?: throw Util.missingProperty("sub", "sub", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.ErrorUI?): Unit {
    // Null input is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.name("sub")
    stringAdapter.toJson(writer, value_.sub)
    writer.endObject()
  }
}
