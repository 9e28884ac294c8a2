/*
 * Moshi adapter that reads and writes PasskeyOptions by matching its five JSON keys. The
 * constructor resolves child adapters once from the given Moshi, and every call reuses them.
 * fromJson gathers values into nullable locals and builds the object only after the closing brace,
 * so input key order does not matter. toJson writes the keys in a fixed order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PasskeyOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<PasskeyOptions>() {
  /**
   * selectName returns positions in this list, and the when branches in fromJson depend on them,
   * so reordering the keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge",
      "allowCredentials", "timeout", "rpId", "userVerification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "challenge")

  /**
   * Built with Types so Moshi resolves the element type AllowCredentials rather than a raw List.
   */
  private val nullableListOfNullableAllowCredentialsAdapter:
      JsonAdapter<List<AllowCredentials>?> = moshi.adapter<List<AllowCredentials>?>(
      Types.newParameterizedType(List::class.java, AllowCredentials::class.java),
      emptySet(), "allowCredentials")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "timeout")

  /**
   * Same String type as stringAdapter, kept separate because fromJson accepts its null result for
   * rpId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "rpId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PasskeyOptions").append(')') }

  override fun fromJson(reader: JsonReader): PasskeyOptions {
    var _reader = reader
    var challenge_: String? = null
    var timeout_: Int? = null
    var userVerification_: String? = null
    var allowCredentials_: List<AllowCredentials>? = null
    var rpId_: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // Gives the index of a listed key, or -1 for any other key; a repeated key overwrites the
      // earlier value.
      when (_reader.selectName(options)) {
          // An explicit JSON null for a required field fails here with unexpectedNull, which is a
          // separate error from a missing key.
          0 ->
            challenge_ = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("challenge",
                "challenge", _reader)
          1 ->
            allowCredentials_ = nullableListOfNullableAllowCredentialsAdapter.fromJson(_reader)
          2 ->
            timeout_ = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("timeout", "timeout",
                _reader)
          3 -> rpId_ = nullableStringAdapter.fromJson(_reader)
          4 ->
            userVerification_ = stringAdapter.fromJson(_reader) ?: throw
                Util.unexpectedNull("userVerification", "userVerification", _reader)
          -1 -> {
            // Unknown name, skip it.
            _reader.skipName()
            _reader.skipValue()
          }
      }
    }
    _reader.endObject()
    // Missing required keys throw missingProperty here: input lacking timeout fails at this point,
    // while an absent rpId simply stays null.
    return PasskeyOptions(
        challenge = challenge_ ?: throw Util.missingProperty("challenge", "challenge", _reader),
        allowCredentials = allowCredentials_,
        timeout = timeout_ ?: throw Util.missingProperty("timeout", "timeout", _reader),
        rpId = rpId_,
        userVerification = userVerification_ ?: throw Util.missingProperty("userVerification",
            "userVerification", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasskeyOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null rpId or allowCredentials is passed to its adapter as null; whether the key is emitted
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("challenge")
    stringAdapter.toJson(writer, value_.challenge)
    writer.name("allowCredentials")
    nullableListOfNullableAllowCredentialsAdapter.toJson(writer, value_.allowCredentials)
    writer.name("timeout")
    intAdapter.toJson(writer, value_.timeout)
    writer.name("rpId")
    nullableStringAdapter.toJson(writer, value_.rpId)
    writer.name("userVerification")
    stringAdapter.toJson(writer, value_.userVerification)
    writer.endObject()
  }
}
