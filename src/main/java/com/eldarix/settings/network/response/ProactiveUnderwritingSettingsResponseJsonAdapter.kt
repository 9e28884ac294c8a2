/*
 * Converts ProactiveUnderwritingSettingsResponse to and from a JSON object with keys user_ari and
 * user_opt_out. Moshi supplies the String and Boolean adapters once, at construction. fromJson
 * matches each key against the options table, hands the value to the matching adapter and builds
 * the response only after the object closes. toJson writes both keys in a fixed order.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProactiveUnderwritingSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProactiveUnderwritingSettingsResponse>() {
  /**
   * Position in this list sets the selectName result: 0 for user_ari, 1 for user_opt_out, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_ari", "user_opt_out")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userAri")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "userOptOut")

  override fun fromJson(reader: JsonReader): ProactiveUnderwritingSettingsResponse {
    var userAri: String? = null
    var userOptOut: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the object overwrites the earlier value. An explicit JSON null throws
        // instead of being stored.
        0 -> userAri = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userAri", "user_ari", reader)
        1 -> userOptOut = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userOptOut", "user_opt_out", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported as a missing property
    // rather than as an unexpected null.
    return ProactiveUnderwritingSettingsResponse(
        userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader),
        userOptOut = userOptOut ?: throw Util.missingProperty("userOptOut", "user_opt_out", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProactiveUnderwritingSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_ari")
    stringAdapter.toJson(writer, value_.userAri)
    writer.name("user_opt_out")
    booleanAdapter.toJson(writer, value_.userOptOut)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(ProactiveUnderwritingSettingsResponse)"
}
