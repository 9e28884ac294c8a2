/*
 * Converts ChangeEmailResponse to and from JSON with the keys action, message and email. fromJson
 * records in a bit mask whether message appeared. If it did, the data class constructor is called
 * directly. Otherwise a cached reflective constructor that takes the mask is used, so that Kotlin
 * applies message's default.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeEmailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeEmailResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("action", "message", "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorRef: Constructor<ChangeEmailResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ChangeEmailResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangeEmailResponse {
    reader.beginObject()
    // Starts with all bits set, and bit 1 stands for the message parameter, where a set bit means
    // the default should be used.
    var i: Int = -1
    var action: Int? = null
    var message: String? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, so -1 and 0xfffffffd gives 0xfffffffd, which is binary ...11111101.
          i = i and 0xfffffffd.toInt()
        }
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when message was present, even as an explicit null, so every parameter
    // has a value and no default is needed.
    if (i == 0xfffffffd.toInt()) {
      return ChangeEmailResponse(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          message = message,
          email = email ?: throw Util.missingProperty("email", "email", reader)
      )
    }
    // The @Volatile field lets a constructor found by one thread be seen by others, and threads
    // making their first calls at the same time may each look it up.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ChangeEmailResponse> = this.constructorRef ?:
        ChangeEmailResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments are the three properties, then the mask telling which defaults to apply, then null
    // for the marker, and a missing action or email still throws.
    return localConstructor.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        message,
        email ?: throw Util.missingProperty("email", "email", reader),
        i,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeEmailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    intAdapter.toJson(writer, value_.action)
    writer.name("message")
    // A null message goes through the nullable adapter, and whether the key then appears depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
