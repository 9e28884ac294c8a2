/*
 * Converts SavingsEmailPinVerifyBody to and from a JSON object whose only recognized key is
 * "email_pin", passing the value through Moshi's String adapter. Reading walks every key in the
 * object, keeps the last "email_pin" value it sees and skips any other key together with its
 * value.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsEmailPinVerifyBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsEmailPinVerifyBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailPin")

  override fun toString(): String = "GeneratedJsonAdapter(SavingsEmailPinVerifyBody)"

  override fun fromJson(reader: JsonReader): SavingsEmailPinVerifyBody {
    var emailPin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, so 0 means "email_pin" and -1 means any other
      // name; an explicit JSON null for the pin throws at once instead of being stored.
      when (reader.selectName(options)) {
        0 -> emailPin = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emailPin", "email_pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "email_pin" key fails here with a missing-property error, after the whole
    // object has been consumed.
    return SavingsEmailPinVerifyBody(
        emailPin = emailPin ?: throw Util.missingProperty("emailPin", "email_pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsEmailPinVerifyBody?) {
    // A null body is rejected; callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_pin")
    stringAdapter.toJson(writer, value_.emailPin)
    writer.endObject()
  }
}
