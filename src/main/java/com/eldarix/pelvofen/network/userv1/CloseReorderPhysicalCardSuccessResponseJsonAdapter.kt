/*
 * Maps CloseReorderPhysicalCardSuccessResponse to and from a JSON object whose only key is
 * success. The Boolean adapter from Moshi reads the value; a JSON null throws at once, while a
 * missing key throws only after endObject, so the object is fully consumed before a
 * missing-property error. Extra keys are skipped.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CloseReorderPhysicalCardSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CloseReorderPhysicalCardSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * 61 is 21 prefix characters plus 39 for the type name plus 1 for the closing parenthesis.
   */
  override fun toString() = buildString(61) {
    append("GeneratedJsonAdapter(")
        .append("CloseReorderPhysicalCardSuccessResponse")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): CloseReorderPhysicalCardSuccessResponse {
    reader.beginObject()
    // Null stands for not yet seen, which is how the missing-key check after the loop tells
    // absence apart from false.
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            success = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("success", "success", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return CloseReorderPhysicalCardSuccessResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CloseReorderPhysicalCardSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
