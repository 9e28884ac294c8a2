/*
 * Converts MfaResponseData.AuthenticatedData to and from a JSON object with a single user key and
 * passes the user value to the Moshi adapter for User. Reading skips unknown keys and throws on an
 * explicit null user. After the object closes, it also throws when user never appeared. Writing
 * rejects a null value and emits only the user key.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MfaResponseData_AuthenticatedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MfaResponseData.AuthenticatedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  public override fun fromJson(reader: JsonReader): MfaResponseData.AuthenticatedData {
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing check runs only after endObject, so a user key anywhere in the object counts,
    // and a repeated key keeps its last value.
    return MfaResponseData.AuthenticatedData(user = user ?: throw Util.missingProperty("user",
        "user", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: MfaResponseData.AuthenticatedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51 + 1) {
    append("GeneratedJsonAdapter(").append("MfaResponseData.AuthenticatedData")
        .append(')')
  }
}
