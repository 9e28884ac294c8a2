/*
 * Maps LoginUrlResponse to a JSON object with one key, "response_url", whose string fills the
 * loginUrl property. fromJson ignores other keys and throws if that key is null or absent. toJson
 * writes only that key and refuses a null object.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginUrlResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginUrlResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("response_url")

  /**
   * The "loginUrl" argument names the property only for error messages; the JSON key itself comes
   * from options.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "loginUrl")

  override fun toString(): String = "GeneratedJsonAdapter(LoginUrlResponse)"

  override fun fromJson(reader: JsonReader): LoginUrlResponse {
    var loginUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors report both names, the Kotlin property and the JSON key, so a failing payload
        // points at "response_url".
        0 -> loginUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginUrl", "response_url", reader)
      }
    }
    reader.endObject()
    return LoginUrlResponse(
        loginUrl = loginUrl ?: throw Util.missingProperty("loginUrl", "response_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response_url")
    stringAdapter.toJson(writer, value_.loginUrl)
    writer.endObject()
  }


}
