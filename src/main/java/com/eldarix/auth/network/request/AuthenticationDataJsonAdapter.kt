/*
 * Reads and writes AuthenticationData as a JSON object with six keys. fromJson matches each name
 * against the options table and decodes its value with the adapter for that type. It rejects a
 * JSON null, clears one bit of mask0 for each key it finds, and skips unknown keys. If all six
 * keys were seen it calls the constructor directly; otherwise it calls the defaults constructor by
 * reflection and caches it in constructorRef. toJson writes all six keys in declaration order.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [AuthenticationData] adapter generated from AuthenticationData.kt */
class AuthenticationDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthenticationData>() {

  /**
   * Positions in this list are the indexes that selectName returns, so they must stay in step with
   * the when branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rawId",
      "authenticatorAttachment", "type", "id", "clientExtensionResults", "response")

  /**
   * One String adapter serves all four string fields for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rawId")
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "clientExtensionResults")

  private val authenticationDataResponseAdapter: JsonAdapter<AuthenticationDataResponse?> =
      moshi.adapter(AuthenticationDataResponse::class.java, emptySet(), "response")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AuthenticationData)") }

  /**
   * Cached on first use by the reflective path; Volatile makes the cached value visible to other
   * threads, and a concurrent first call only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticationData>? = null

  override fun fromJson(reader: JsonReader): AuthenticationData {
    var rawId: String? = null
    var authenticatorAttachment: String? = null
    var type: String? = null
    var id: String? = null
    var clientExtensionResults: Map<String, String>? = null
    var response: AuthenticationDataResponse? = null
    // Bit i stands for the i-th constructor parameter; each key read clears its bit, so a bit
    // still set afterwards means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rawId = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here even though the field has a default; only a
          // missing key gets the default.
          if (rawId == null) {
            throw Util.unexpectedNull("rawId", "rawId",
                reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          authenticatorAttachment = stringAdapter.fromJson(reader)
          if (authenticatorAttachment == null) {
            throw Util.unexpectedNull("authenticatorAttachment",
                "authenticatorAttachment", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          clientExtensionResults = mapOfStringStringAdapter.fromJson(reader)
          if (clientExtensionResults == null) {
            throw Util.unexpectedNull("clientExtensionResults",
                "clientExtensionResults", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          response = authenticationDataResponseAdapter.fromJson(reader)
          if (response == null) {
            throw Util.unexpectedNull("response", "response", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together with skipName, this drops the unknown key and its whole value, nested objects
          // included, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all six keys read, bits 0 to 5 are cleared from -1, which gives 0xffffffc0; if only
    // response were missing, bit 5 stays set, mask0 is 0xffffffe0, and the reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AuthenticationData(
          rawId = rawId as String,
          authenticatorAttachment = authenticatorAttachment as String,
          type = type as String,
          id = id as String,
          clientExtensionResults = clientExtensionResults as Map<String, String>,
          response = response as AuthenticationDataResponse
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthenticationData> = this.constructorRef ?:
          AuthenticationData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Map::class.java,
              AuthenticationDataResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor uses the default for every parameter whose bit is still set in
      // mask0, so the nulls passed for absent fields are ignored; the last null fills the marker
      // parameter.
      return localConstructor.newInstance(
          rawId,
          authenticatorAttachment,
          type,
          id,
          clientExtensionResults,
          response,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; nullSafe() wraps the adapter for nullable
   * use.
   */
  override fun toJson(writer: JsonWriter, value_: AuthenticationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rawId")
    stringAdapter.toJson(writer, value_.rawId)
    writer.name("authenticatorAttachment")
    stringAdapter.toJson(writer, value_.authenticatorAttachment)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("clientExtensionResults")
    mapOfStringStringAdapter.toJson(writer, value_.clientExtensionResults)
    writer.name("response")
    authenticationDataResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
