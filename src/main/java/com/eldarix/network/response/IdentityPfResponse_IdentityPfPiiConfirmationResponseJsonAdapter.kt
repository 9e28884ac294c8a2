/*
 * Converts the JSON object with keys ari, step, data and actions to and from
 * IdentityPfPiiConfirmationResponse, using one shared String adapter for ari and step and adapters
 * from the supplied Moshi for the nested data and actions objects. fromJson accepts the keys in
 * any order, skips unknown keys and rejects explicit nulls. Once the object is closed, a missing
 * ari, data or actions throws, while a missing step is left to the class's default value. When
 * step was read it calls the primary constructor directly; otherwise it looks up a reflective
 * constructor that takes a bit mask and caches it in a volatile field for later calls.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPiiConfirmationResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfPiiConfirmationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfPiiConfirmationResponse>() {
  /**
   * The order here fixes what selectName returns: "ari" gives 0, "step" 1, "data" 2 and "actions"
   * 3, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  /**
   * Reused for both ari and step, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "ari")

  private val dataAdapter: JsonAdapter<IdentityPfPiiConfirmationResponse.Data> =
      moshi.adapter<IdentityPfPiiConfirmationResponse.Data>(IdentityPfPiiConfirmationResponse.Data::class.java,
      emptySet(), "data")

  private val actionsAdapter: JsonAdapter<IdentityPfPiiConfirmationResponse.Actions> =
      moshi.adapter<IdentityPfPiiConfirmationResponse.Actions>(IdentityPfPiiConfirmationResponse.Actions::class.java,
      emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<IdentityPfPiiConfirmationResponse>? = null

  override fun fromJson(reader: JsonReader): IdentityPfPiiConfirmationResponse {
    // Each local stays null until its key is seen, so null after the loop means the key was
    // absent.
    var ari: String? = null
    var data: IdentityPfPiiConfirmationResponse.Data? = null
    var actions: IdentityPfPiiConfirmationResponse.Actions? = null
    var step: String? = null
    // Bit 1 is cleared once "step" was read; a set bit lets the constructor use its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once rather than being treated as a missing key.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
            reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
              "step", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // For an unknown key, both the name and its value must be consumed so the loop resumes
          // at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when step was read, for example -1 and 0x2.inv() gives 0xFFFFFFFD.
    if (mask0 == 0x00000002.inv()) {
      // step as String cannot fail here, because the bit is cleared only after step got a non-null
      // value.
      return IdentityPfPiiConfirmationResponse(ari ?: throw Util.missingProperty("ari", "ari",
          reader), step as String, data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader))
    }
    // Synthetic constructor taking the default-value mask and a marker argument
    val localConstructor: Constructor<IdentityPfPiiConfirmationResponse> = this.constructorRef
        ?: IdentityPfPiiConfirmationResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, IdentityPfPiiConfirmationResponse.Data::class.java,
        IdentityPfPiiConfirmationResponse.Actions::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 still has bit 1 set, so the constructor substitutes the default for step, which is
    // null here; the trailing null fills the marker parameter.
    return localConstructor.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader),
        step, data ?: throw Util.missingProperty("data_", "data", reader), actions ?:
        throw Util.missingProperty("actions", "actions", reader), mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfPiiConfirmationResponse?) {
    // A null value throws here; callers that must write null need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written in this fixed order, whatever order they were read in.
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

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfPiiConfirmationResponse")
      append(')')
  }
}
