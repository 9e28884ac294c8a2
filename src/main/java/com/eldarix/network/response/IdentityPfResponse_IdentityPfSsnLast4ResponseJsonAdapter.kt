/*
 * Converts the ssn-last-4 response between JSON and IdentityPfResponse.IdentityPfSsnLast4Response,
 * passing the nested "data" and "actions" objects to adapters obtained from Moshi and both strings
 * to one shared string adapter. fromJson reads keys in any order and records in a bit mask whether
 * "step" appeared. It then builds the object either directly or through the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfSsnLast4ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so the two must stay in step;
   * any other name makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ari")

  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data> =
      moshi.adapter(IdentityPfResponse.IdentityPfSsnLast4Response.Data::class.java, emptySet(),
      "data")

  private val actionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Actions> =
      moshi.adapter(IdentityPfResponse.IdentityPfSsnLast4Response.Actions::class.java, emptySet(),
      "actions")

  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfSsnLast4Response>? = null

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response {
    var ari: String? = null
    var step: String? = null
    var data_: IdentityPfResponse.IdentityPfSsnLast4Response.Data? = null
    var actions: IdentityPfResponse.IdentityPfSsnLast4Response.Actions? = null
    // One bit per parameter with a default value; a set bit means it was not read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          // An explicit JSON null for "step" still throws here; the default value covers only a
          // missing key.
          step = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("step", "step", reader)
          // step was read, clear its bit
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> data_ = dataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actions", "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "step" present, mask0 becomes -1 and -3, which is -3, equal to (1 shl
    // 1).inv(), so the direct path runs and the cast of step cannot fail. Without "step", mask0
    // stays -1 and control falls through.
    if (mask0 == (1 shl 1).inv()) {
      // Every parameter with a default was read, call the constructor directly
      return IdentityPfResponse.IdentityPfSsnLast4Response(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          step = step as String,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    }
    // Otherwise go through the synthetic constructor that fills in the defaults
    val localConstructor: Constructor<IdentityPfResponse.IdentityPfSsnLast4Response> =
        this.constructorRef ?: IdentityPfResponse.IdentityPfSsnLast4Response::class.java.getDeclaredConstructor(
        String::class.java, String::class.java,
        IdentityPfResponse.IdentityPfSsnLast4Response.Data::class.java,
        IdentityPfResponse.IdentityPfSsnLast4Response.Actions::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // step may be null here; bit 1, still set in mask0, tells the constructor to use its default
    // instead, and the trailing null fills the marker parameter. A missing "ari", "data" or
    // "actions" still throws.
    return localConstructor.newInstance(
        ari ?: throw Util.missingProperty("ari", "ari", reader),
        step,
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        mask0,
        null
    )
  }

  /**
   * Writes "step" even when it holds its default value, so the output always carries all four
   * keys.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfSsnLast4Response").
      append(')') }
}
