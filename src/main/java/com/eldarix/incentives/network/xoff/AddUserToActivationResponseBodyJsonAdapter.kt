/*
 * Reads and writes AddUserToActivationResponseBody as a JSON object with one boolean under
 * is_successful. fromJson scans the keys, keeps the flag in a nullable local and builds the body
 * after endObject; toJson writes the single key.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AddUserToActivationResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddUserToActivationResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_successful")

  /**
   * The isSuccessful label only names the field in Moshi's error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccessful")

  public override fun fromJson(reader: JsonReader): AddUserToActivationResponseBody {
    var isSuccessful: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, which names both isSuccessful and is_successful.
        0 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccessful",
            "is_successful", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"is_successful":true,"x":0} yields true, while {} throws missingProperty.
    return AddUserToActivationResponseBody(
        isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "is_successful",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddUserToActivationResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_successful")
    booleanAdapter.toJson(writer, value_.isSuccessful)
    writer.endObject()
  }

  /**
   * Capacity 53 is the exact length: a 21-character prefix, the 31-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AddUserToActivationResponseBody").append(')') }
}
