/*
 * Converts ChangeEmailData to and from a JSON object holding one required email string, skipping
 * unknown keys when reading.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeEmailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeEmailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChangeEmailData").append(')') }

  public override fun fromJson(reader: JsonReader): ChangeEmailData {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "email": null throws unexpectedNull here instead of reaching the
        // missing-property error.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so {"email":
          // "a", "extra": 1} parses to just the email.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeEmailData(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * Writes exactly one key, so the output is always an object with only email.
   */
  public override fun toJson(writer: JsonWriter, value_: ChangeEmailData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
