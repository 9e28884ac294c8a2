/*
 * Parses and writes the GetPhonePin response, which has the string fields ari, step and submit_url
 * plus nested data and actions objects, each handled by its own adapter. fromJson gathers values
 * into local nullables, rejects an explicit null as soon as it is read, and checks for absent
 * required names only after the object is closed. Of the five properties only step may be absent.
 * An int mask records whether step was read and chooses between the plain constructor and Kotlin's
 * default-argument constructor, which is found once by reflection and cached in constructorRef.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthPfResponse_GetPhonePinJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfResponse.GetPhonePin>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is ari, 1 is step, 2 is
   * submit_url, 3 is data and 4 is actions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")
  /**
   * One String adapter serves ari, step and submit_url, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")
  private val dataAdapter: JsonAdapter<AuthPfResponse.GetPhonePin.Data> =
      moshi.adapter(AuthPfResponse.GetPhonePin.Data::class.java, emptySet(), "data")
  private val actionsAdapter: JsonAdapter<AuthPfResponse.GetPhonePin.Actions> =
      moshi.adapter(AuthPfResponse.GetPhonePin.Actions::class.java, emptySet(), "actions")

  /**
   * Holds the reflected default-argument constructor after the first parse that lacks step. It is
   * volatile so a value stored by one thread is seen by others, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.GetPhonePin>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhonePin").append(')') }

  public override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhonePin {
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.GetPhonePin.Data? = null
    var actions: AuthPfResponse.GetPhonePin.Actions? = null
    // Starts with every bit set, which tells Kotlin's default-argument constructor to use the
    // default for each parameter that has one.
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
          // Clears bit 1, which belongs to the second parameter, step: -1 and 0xfffffffd gives
          // 0xfffffffd, so step's default is no longer used.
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
    // The mask equals 0xfffffffd only when step was read, and a step that was read is never null,
    // so the cast to String below cannot fail.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return AuthPfResponse.GetPhonePin(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthPfResponse.GetPhonePin> =
          this.constructorRef ?: AuthPfResponse.GetPhonePin::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          AuthPfResponse.GetPhonePin.Data::class.java,
          AuthPfResponse.GetPhonePin.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // step is null here and is ignored because its mask bit is still set. The trailing null
      // fills the marker parameter that matches DEFAULT_CONSTRUCTOR_MARKER in the lookup.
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

  public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhonePin?) {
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
