/*
 * Moshi adapter that reads and writes ProactiveUnderwritingSettingsResponse and requires both
 * fields. Reading matches names against a fixed options table and skips unknown names. It builds
 * the object only after the whole JSON object is consumed.
 */
package com.eldarix.settings.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProactiveUnderwritingSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProactiveUnderwritingSettingsResponse>() {
  /**
   * The indexes are the selectName results handled below: 0 for user_ari, 1 for user_opt_out.
   */
  private val options = JsonReader.Options.of("user_ari", "user_opt_out")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userAri")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "userOptOut")

  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(")
    append("ProactiveUnderwritingSettingsResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ProactiveUnderwritingSettingsResponse {
    var userAri: String? = null
    var userOptOut: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; an explicit JSON null throws unexpectedNull
      // at once.
      when (reader.selectName(options)) {
        0 -> userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri", "user_ari",
            reader)
        1 -> userOptOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userOptOut",
            "user_opt_out", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws missingProperty; for example {"user_ari":"a","x":1} skips
    // x and then fails on user_opt_out.
    return ProactiveUnderwritingSettingsResponse(
        userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader),
        userOptOut = userOptOut ?: throw Util.missingProperty("userOptOut", "user_opt_out", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProactiveUnderwritingSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the order user_ari, then user_opt_out.
    writer.beginObject()
    writer.name("user_ari")
    stringAdapter.toJson(writer, value_.userAri)
    writer.name("user_opt_out")
    booleanAdapter.toJson(writer, value_.userOptOut)
    writer.endObject()
  }
}
