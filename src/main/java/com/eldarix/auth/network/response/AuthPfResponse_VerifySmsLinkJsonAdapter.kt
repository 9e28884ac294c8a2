/*
 * Reads and writes the VerifySmsLink response, whose JSON object carries the strings ari, step and
 * submit_url and the nested data and actions objects, each handled by its own adapter. While
 * reading, every value is held in a local nullable. A null value throws as soon as it is read, and
 * a required name that never appears throws once endObject has run. Only step may be left out; in
 * that case an int mask routes construction through Kotlin's default-argument constructor, which
 * is looked up by reflection on first need and then reused from constructorRef.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthPfResponse_VerifySmsLinkJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfResponse.VerifySmsLink>() {
  /**
   * The when branches in fromJson depend on this order, so inserting a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")
  private val dataAdapter: JsonAdapter<AuthPfResponse.VerifySmsLink.Data> =
      moshi.adapter(AuthPfResponse.VerifySmsLink.Data::class.java, emptySet(), "data")
  private val actionsAdapter: JsonAdapter<AuthPfResponse.VerifySmsLink.Actions> =
      moshi.adapter(AuthPfResponse.VerifySmsLink.Actions::class.java, emptySet(), "actions")

  /**
   * Stays null until the first object parsed without step. It is volatile so other threads see the
   * stored constructor, and two threads racing only look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.VerifySmsLink>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.VerifySmsLink").append(')') }

  public override fun fromJson(reader: JsonReader): AuthPfResponse.VerifySmsLink {
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.VerifySmsLink.Data? = null
    var actions: AuthPfResponse.VerifySmsLink.Actions? = null
    // -1 has all 32 bits set, and a set bit tells the default-argument constructor to substitute
    // that parameter's default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // flowAri was declared non-null so we can expect the field to be non-null.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
        }
        1 -> {
          // step was declared non-null so we can expect the field to be non-null.
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Bit 1 belongs to step, the second constructor parameter, and clearing it turns -1 into
          // 0xfffffffd.
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          // submitUrl was declared non-null so we can expect the field to be non-null.
          submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl",
              "submit_url", reader)
        }
        3 -> {
          // data_ was declared non-null so we can expect the field to be non-null.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        4 -> {
          // actions was declared non-null so we can expect the field to be non-null.
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
              "actions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality here proves step was read, because only the step branch changes mask. If step
    // repeats, the mask stays the same and the last value is used.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return AuthPfResponse.VerifySmsLink(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // The listed parameter types must be the five property types, then the int mask, then the
      // marker class, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthPfResponse.VerifySmsLink> =
          this.constructorRef ?: AuthPfResponse.VerifySmsLink::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          AuthPfResponse.VerifySmsLink.Data::class.java,
          AuthPfResponse.VerifySmsLink.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing step as null is allowed because bit 1 is still set and the constructor substitutes
      // its default. The final null goes to the marker parameter.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writing always emits all five names, including step, in the same order as the options list.
   */
  public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.VerifySmsLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("submit_url")
    stringAdapter.toJson(writer, value_.submitUrl)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
