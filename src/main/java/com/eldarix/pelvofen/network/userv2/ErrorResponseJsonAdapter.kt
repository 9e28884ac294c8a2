/*
 * Reads and writes ErrorResponse as a JSON object with the single key error, using a String
 * adapter fetched from Moshi at construction. fromJson skips unknown keys and fails both when
 * error is null and when it is absent.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "error", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(35,
      "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var error: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here through unexpectedNull. If the key never appears, error
        // stays null until the missingProperty check after endObject; for example, {"code": 5}
        // yields missingProperty.
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader),
    )
  }

  /**
   * A null argument throws instead of writing null; wrap the adapter with nullSafe() to allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
