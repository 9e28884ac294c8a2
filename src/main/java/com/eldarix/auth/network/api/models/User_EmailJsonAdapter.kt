/*
 * Converts between JSON objects and User.Email with Moshi, requiring all three keys id, email and
 * user_id. fromJson collects values into nullable locals while scanning keys in any order, then
 * fails if any is absent. toJson writes the three keys back in a fixed order through one shared
 * String adapter.
 */
package com.eldarix.auth.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class User_EmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User.Email>() {
  /**
   * Positions 0 to 2 in this list are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "user_id")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "id", "adapter(...)")

  /**
   * 32 is the length of the label.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(User.Email)", "toString(...)")

  override fun fromJson(reader: JsonReader): User.Email {
    reader.beginObject()
    var id: String? = null
    var email: String? = null
    var userId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // JSON null for any of these fields fails at once, and a duplicate key replaces the
        // earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // No defaults constructor is needed since every parameter is required. An absent key throws
    // missingProperty naming both the property and its JSON key, and the first absent one in
    // argument order is the one reported.
    return User.Email(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User.Email?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
