/*
 * Reads and writes AuthPfResponse.CreateNewUser.Data as a JSON object with a single phone_number
 * string. fromJson keeps the last phone_number it sees, ignores every other key, and requires that
 * key to be present and non-null. toJson emits only that key.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * JsonAdapter for [AuthPfResponse.CreateNewUser.Data].
 */
internal class AuthPfResponse_CreateNewUser_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.CreateNewUser.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.CreateNewUser.Data)"

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUser.Data {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside options return -1 without being consumed, so both skipName and skipValue run
      // before the loop continues.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
            "phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent phone_number throws missingProperty here, while a null value was already rejected
    // in the loop by unexpectedNull.
    return AuthPfResponse.CreateNewUser.Data(
        phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phone_number", reader)
    )
  }

  /**
   * Writes only phone_number, so any keys that fromJson skipped are not reproduced.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.CreateNewUser.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
