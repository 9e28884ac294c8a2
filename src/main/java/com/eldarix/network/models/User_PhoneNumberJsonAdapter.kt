/*
 * Converts `User.PhoneNumber` to and from a JSON object with the keys id, phone_number and
 * user_id. All three are required non-null strings handled by one String adapter. `fromJson` reads
 * the keys in any order into nullable locals, skips unknown keys, and builds the object after
 * `endObject`. `toJson` writes the keys in the same order as the options table.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/** ADAPTER FOR [User.PhoneNumber] */
class User_PhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<User.PhoneNumber>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "phone_number", "user_id")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(User.PhoneNumber)"

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: User.PhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  /**
   * An explicit null fails immediately via `unexpectedNull`. An absent key is caught only after
   * `endObject` via `missingProperty`, checked in the order id, phoneNumber, userId.
   */
  override fun fromJson(reader: JsonReader): User.PhoneNumber {
    var id: String? = null
    var phoneNumber: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
            "phone_number", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
            "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User.PhoneNumber(
        id = id ?: throw missingProperty("id", "id", reader),
        phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber",
            "phone_number", reader),
        userId = userId ?: throw missingProperty("userId", "user_id", reader)
    )
  }
}
