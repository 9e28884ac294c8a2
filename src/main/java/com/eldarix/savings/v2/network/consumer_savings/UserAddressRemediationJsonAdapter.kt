/*
 * Converts UserAddressRemediation to and from JSON, with the value of each field handled by an
 * adapter that Moshi supplies when the adapter is built. fromJson collects fields into nullable
 * locals and skips names it does not know. It then builds the object, and fails if "required" is
 * missing or null while letting copy be null or absent. toJson always writes "required" first and
 * then "copy".
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAddressRemediationJsonAdapter(moshi: Moshi) : JsonAdapter<UserAddressRemediation>() {
  /**
   * The order here sets the index that selectName returns, 0 for required and 1 for copy, so the
   * when branches in fromJson must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("required", "copy")

  private val requiredAdapter: JsonAdapter<UserAddressRemediation.Required> =
      moshi.adapter(UserAddressRemediation.Required::class.java, emptySet(), "required")

  private val copyAdapter: JsonAdapter<GetUserAddressRemediationCopyResponse?> =
      moshi.adapter(GetUserAddressRemediationCopyResponse::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserAddressRemediation").append(')') }

  override fun fromJson(reader: JsonReader): UserAddressRemediation {
    var required: UserAddressRemediation.Required? = null
    var copy: GetUserAddressRemediationCopyResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while a missing key is caught later when the object is
        // built.
        0 -> required = requiredAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("required", "required", reader)
        1 -> copy = copyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for whoever called
    // it.
    reader.endObject()
    return UserAddressRemediation(
        required = required ?: throw Util.missingProperty("required", "required", reader),
        copy = copy
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAddressRemediation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required")
    requiredAdapter.toJson(writer, value_.required)
    writer.name("copy")
    copyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
