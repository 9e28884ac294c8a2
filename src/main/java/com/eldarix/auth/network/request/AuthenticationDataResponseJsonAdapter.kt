/*
 * Reads and writes AuthenticationDataResponse as a JSON object with four string keys, all handled
 * by one String adapter. fromJson records each key it finds by clearing a bit in mask0, rejects
 * JSON null values and skips unknown keys. If all four keys appeared it calls the constructor
 * directly; otherwise it calls the cached defaults constructor by reflection. toJson always writes
 * all four keys.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [AuthenticationDataResponse] adapter generated from AuthenticationDataResponse.kt */
class AuthenticationDataResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthenticationDataResponse>() {

  /**
   * The index order here gives the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticatorData",
      "clientDataJSON", "signature", "userHandle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authenticatorData")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(AuthenticationDataResponse)") }

  /**
   * Filled on the first decode that lacks a key and reused afterwards; Volatile makes the cached
   * value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticationDataResponse>? = null

  override fun fromJson(reader: JsonReader): AuthenticationDataResponse {
    var authenticatorData: String? = null
    var clientDataJSON: String? = null
    var signature: String? = null
    var userHandle: String? = null
    // Starts as all ones; keys 0 to 3 clear bits 0 to 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authenticatorData = stringAdapter.fromJson(reader)
          // A JSON null fails decoding; only an absent key falls back to the empty-string default.
          if (authenticatorData == null) {
            throw Util.unexpectedNull("authenticatorData", "authenticatorData", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          clientDataJSON = stringAdapter.fromJson(reader)
          if (clientDataJSON == null) {
            throw Util.unexpectedNull("clientDataJSON", "clientDataJSON", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          signature = stringAdapter.fromJson(reader)
          if (signature == null) {
            throw Util.unexpectedNull("signature", "signature", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userHandle = stringAdapter.fromJson(reader)
          if (userHandle == null) {
            throw Util.unexpectedNull("userHandle", "userHandle", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its value are discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all four keys leaves 0xfffffff0. For example, with userHandle absent, bit 3 stays
    // set, mask0 is 0xfffffff8, and the else branch lets the constructor default userHandle to an
    // empty string.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AuthenticationDataResponse(
          authenticatorData = authenticatorData as String,
          clientDataJSON = clientDataJSON as String,
          signature = signature as String,
          userHandle = userHandle as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthenticationDataResponse> = this.constructorRef ?:
          AuthenticationDataResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The nulls passed for absent fields are replaced by defaults because their mask bits are
      // set; the final null is the marker argument.
      return localConstructor.newInstance(
          authenticatorData,
          clientDataJSON,
          signature,
          userHandle,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AuthenticationDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticatorData")
    stringAdapter.toJson(writer, value_.authenticatorData)
    writer.name("clientDataJSON")
    stringAdapter.toJson(writer, value_.clientDataJSON)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("userHandle")
    stringAdapter.toJson(writer, value_.userHandle)
    writer.endObject()
  }
}
