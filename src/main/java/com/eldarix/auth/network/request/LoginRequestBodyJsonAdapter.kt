/*
 * Converts LoginRequestBody to and from a JSON object with keys ioBB, expand_user and response,
 * sharing one String adapter for both string fields. Reading fills nullable locals as keys arrive,
 * skips unknown keys, and tracks in a bit mask whether the defaulted expand_user value was
 * present. If it was present, the constructor is called directly; if it was absent, the reflective
 * defaults constructor runs and substitutes true. A missing ioBB or response fails on either path.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ioBB", "expand_user", "response")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deviceBiometric")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "doExpandUser")

  @Volatile
  private var constructorRef: Constructor<LoginRequestBody>? = null

  override fun toString(): String =
      buildString(38) { append("GeneratedJsonAdapter(LoginRequestBody)") }

  override fun fromJson(reader: JsonReader): LoginRequestBody {
    var deviceBiometric: String? = null
    // This false is only a placeholder: when expand_user is absent, bit 1 stays set and the
    // defaults constructor uses true instead.
    var doExpandUser: Boolean? = false
    var pin: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceBiometric = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceBiometric",
            "ioBB", reader)
        1 -> {
          doExpandUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doExpandUser",
              "expand_user", reader)
          // Bit 1 matches doExpandUser's place as the second constructor parameter; -1 and
          // 0xfffffffd leaves 0xfffffffd, the value tested after the loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "response",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only ioBB and response leaves mask0 at -1, so the reflective branch
    // runs and doExpandUser becomes true; adding expand_user false gives 0xfffffffd and the direct
    // call.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginRequestBody(
          deviceBiometric = deviceBiometric ?: throw Util.missingProperty("deviceBiometric", "ioBB",
              reader),
          doExpandUser = doExpandUser!!,
          pin = pin ?: throw Util.missingProperty("pin", "response", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LoginRequestBody::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker, matching
      // the signature looked up above.
      return localConstructor.newInstance(
          deviceBiometric ?: throw Util.missingProperty("deviceBiometric", "ioBB", reader),
          doExpandUser,
          pin ?: throw Util.missingProperty("pin", "response", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ioBB")
    stringAdapter.toJson(writer, value_.deviceBiometric)
    writer.name("expand_user")
    booleanAdapter.toJson(writer, value_.doExpandUser)
    writer.name("response")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
