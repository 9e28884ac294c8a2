/*
 * Maps AuthPfResendPhonePinRequestBody to a JSON object with the keys `iovation_blackbox` and
 * `use_voice`, using a String adapter and a Boolean adapter from Moshi. fromJson accepts the keys
 * in any order and ignores extra keys, but it requires both. toJson writes `iovation_blackbox`
 * first and `use_voice` second.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfResendPhonePinRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfResendPhonePinRequestBody>() {
  /**
   * Each key's position in this list sets the selectName result, 0 for `iovation_blackbox` and 1
   * for `use_voice`, matching the `when` branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox", "use_voice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "iovationBlackbox")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shouldUseVoice")

  public override fun toString(): String {
    return buildString(53) { append("GeneratedJsonAdapter(AuthPfResendPhonePinRequestBody)") }
  }

  override fun fromJson(reader: JsonReader): AuthPfResendPhonePinRequestBody {
    var iovationBlackbox: String? = null
    // This local is nullable so that an explicit false can be told apart from a missing key. For
    // example, {"iovation_blackbox":"c","use_voice":false} builds a body with shouldUseVoice set
    // to false.
    var shouldUseVoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iovationBlackbox = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        }
        1 -> {
          shouldUseVoice = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shouldUseVoice", "use_voice", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked on its own. With only {"iovation_blackbox":"c"}, the boolean local is
    // still null, so missingProperty reports `use_voice`.
    return AuthPfResendPhonePinRequestBody(
        iovationBlackbox = iovationBlackbox ?: throw
            Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
        shouldUseVoice = shouldUseVoice ?: throw
            Util.missingProperty("shouldUseVoice", "use_voice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResendPhonePinRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.name("use_voice")
    booleanAdapter.toJson(writer, value_.shouldUseVoice)
    writer.endObject()
  }
}
