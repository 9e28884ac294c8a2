/*
 * Converts FenreRelOnExceptionData to and from a JSON object with the keys error_class and
 * message. fromJson collects values into local nullables in whatever order the keys arrive and
 * skips unknown keys. When building the result it requires only errorClass. toJson writes
 * error_class first, then message.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FenreRelOnExceptionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnExceptionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_class", "message")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "errorClass", "adapter(...)")

  /**
   * Looked up the same way as stringAdapter; fromJson keeps whatever it returns for message, null
   * included, without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(FenreRelOnExceptionData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnExceptionData {
    var errorClass: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for error_class throws immediately rather than waiting for the missing-key
        // check.
        0 -> errorClass = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorClass", "error_class", reader)

        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"message":"x"} errorClass is still null here, so missingProperty throws; an absent
    // message just yields null.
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
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
