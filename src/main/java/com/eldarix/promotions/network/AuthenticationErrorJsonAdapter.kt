/*
 * Converts AuthenticationError to and from JSON, treating every field as optional. fromJson reads
 * keys in any order and skips unknown ones. It sends code, message and type through one shared
 * nullable String adapter and status_code through a nullable Int adapter. Any absent or null field
 * stays null, so even an empty object {} gives an error with all four fields null. toJson writes
 * all four keys every time and writes JSON null for missing values instead of leaving the key out.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticationError>() {
  /**
   * Indices 0 to 3 here match the branches of the when in fromJson, so reordering this list means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status_code",
      "type")
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "code", "adapter(...)")
  /**
   * Uses the boxed Integer class so that the field can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "statusCode", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(AuthenticationError)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthenticationError {
    reader.beginObject()
    var code: String? = null
    var message: String? = null
    var statusCode: Int? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> statusCode = nullableIntAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AuthenticationError(
        code = code,
        message = message,
        statusCode = statusCode,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status_code")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
