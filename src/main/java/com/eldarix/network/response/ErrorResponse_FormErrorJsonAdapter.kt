/*
 * Reads and writes ErrorResponse.FormError, a single validation message made of a path string and
 * a text string. One string adapter, obtained at construction, handles both keys. fromJson gathers
 * them into nullable locals, ignores extra keys, and builds the object only once both are set.
 * toJson writes path before text.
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
class ErrorResponse_FormErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.FormError>() {
  /**
   * The when branches below depend on this order: index 0 is path and index 1 is text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "text")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "path", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(ErrorResponse.FormError)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse.FormError {
    var path: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"path":"email","text":"Required","code":4} sets path at index 0 and text at
      // index 1, and skips code through the -1 branch.
      when (reader.selectName(options)) {
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty throws here, after the whole object has been
    // consumed.
    return ErrorResponse.FormError(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.FormError?): Unit {
    // Null values are rejected instead of written, so every written object holds both keys.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
