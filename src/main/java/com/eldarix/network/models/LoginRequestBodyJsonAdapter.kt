/*
 * Reads and writes LoginRequestBody as a JSON object with the keys "ioBB", "expand_user" and
 * "response", using one string adapter for both strings. fromJson uses a bit mask to track whether
 * "expand_user" appeared. If it did not, the object is built through a cached reflective defaults
 * constructor so that the class's own default applies. A missing string fails after the object is
 * read, and a null fails when it is read.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SENSELESS_COMPARISON")
class LoginRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestBody>() {

  /**
   * Positions here are the selectName results handled by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ioBB", "expand_user", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceBiometric")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "doExpandUser")

  @Volatile
  private var constructorRef: Constructor<LoginRequestBody>? = null

  override fun fromJson(reader: JsonReader): LoginRequestBody {
    var deviceBiometric: String? = null
    // This is only a placeholder: a primitive boolean parameter cannot take null through
    // reflection, and the mask, not this value, picks the default.
    var doExpandUser: Boolean? = false
    var pin: String? = null
    // Bit 1 stands for doExpandUser, the second constructor parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceBiometric = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deviceBiometric", "ioBB", reader)
        }
        1 -> {
          doExpandUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "doExpandUser", "expand_user", reader)
          // -1 and not 0x2 gives -3, the value checked after the loop.
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "response",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"ioBB":"a","response":"b"} leaves the mask at -1, so the else branch runs and
    // doExpandUser becomes the declared default true rather than false.
    if (mask == -3) {
      return LoginRequestBody(
          deviceBiometric ?: throw Util.missingProperty("deviceBiometric", "ioBB", reader),
          doExpandUser as Boolean,  // Starts as false and null values are rejected above
          pin ?: throw Util.missingProperty("pin", "response", reader)
      )
    } else {
      // The extra int and marker parameters form the defaults-constructor signature, and the
      // lookup is stored on first use.
      val localConstructor: Constructor<LoginRequestBody> = this.constructorRef ?:
          LoginRequestBody::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          deviceBiometric ?: throw Util.missingProperty("deviceBiometric", "ioBB", reader),
          doExpandUser,
          pin ?: throw Util.missingProperty("pin", "response", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequestBody?) {
    // Null throws; callers who want null output wrap this adapter with nullSafe.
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

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LoginRequestBody").append(')')
    }
}
