/*
 * Converts the KBA response, with keys ari, step, data and actions, to and from JSON with Moshi.
 * Of the four constructor parameters, only step is tracked with a bit in mask0; ari, data and
 * actions must be present or fromJson throws. When step was read, the constructor is called
 * directly. Otherwise a reflective constructor that takes the mask is looked up once, cached in
 * constructorRef, and used so that the class supplies step's default value. toJson always writes
 * all four keys.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse>() {
  /**
   * The positions here are 0 ari, 1 step, 2 data and 3 actions. The when branches, and the mask
   * bit for step (bit 1, the second parameter), depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data> =
      moshi.adapter(IdentityPfResponse.IdentityPfKBAResponse.Data::class.java, emptySet(), "data")

  private val actionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Actions> =
      moshi.adapter(IdentityPfResponse.IdentityPfKBAResponse.Actions::class.java, emptySet(),
      "actions")

  /**
   * Caches the reflective constructor after the first lookup. Volatile makes the cached reference
   * visible to other threads. Two threads racing may both look it up, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfKBAResponse>? = null

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse {
    reader.beginObject()
    // All bits start set, so every tracked parameter counts as missing until it is read.
    var mask0 = -1
    var ari: String? = null
    var step: String? = null
    var data_: IdentityPfResponse.IdentityPfKBAResponse.Data? = null
    var actions: IdentityPfResponse.IdentityPfKBAResponse.Actions? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Clears bit 1 to record that step was read: -1 and 2.inv() equals -3 (binary
          // ...11111101).
          mask0 = mask0 and 2.inv()
        }
        // The local is named data_, and that name appears as the property name in error messages,
        // next to the JSON key data.
        2 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
      }
    }
    reader.endObject()
    // -3 is reached only when the step branch ran, and that branch either set step to a non-null
    // string or threw, so the cast cannot see null.
    if (mask0 == -3) {
      // Every defaulted parameter was read, so the constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      return IdentityPfResponse.IdentityPfKBAResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          step = step as String,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // A defaulted parameter is missing: the synthetic defaults constructor is called
      // reflectively with the bit mask so that its default value is used.
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<IdentityPfResponse.IdentityPfKBAResponse> =
              this.constructorRef ?:
              IdentityPfResponse.IdentityPfKBAResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, IdentityPfResponse.IdentityPfKBAResponse.Data::class.java,
              IdentityPfResponse.IdentityPfKBAResponse.Actions::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the constructor so that later parses skip getDeclaredConstructor.
          this.constructorRef = it
        }
      // Here step is null and mask0 is still -1, so bit 1 tells the constructor to ignore the
      // passed null and use its default. The trailing null fills the marker parameter. For
      // example, {"ari":"a","data":{...},"actions":{...}} takes this path.
      return localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfKBAResponse?) {
    // A null object is refused; wrap the adapter in nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // step is always written, including a value that came from the default, so output read back
    // always takes the direct-constructor path.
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

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse)"
}
