/*
 * Maps JSON objects with "ari" and "step" to IdentityPfApprovedResponse and back through Moshi.
 * fromJson matches names against the options table, reads both values with one String adapter and
 * records in a bit mask whether "step", the property with a default, appeared. When it did, the
 * plain constructor is called; otherwise a reflective constructor, looked up once and kept in
 * constructorRef, lets Kotlin supply step's default. toJson always writes both fields.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentityPfResponse_IdentityPfApprovedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfApprovedResponse>() {
  /**
   * selectName returns the index in this list (0 for "ari", 1 for "step"), so reordering it means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  /**
   * Filled on the first fromJson call that lacks "step" and reused afterwards; if two threads
   * race, each looks up the same constructor, so either stored value serves.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfApprovedResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(67, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfApprovedResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfApprovedResponse {
    var ari: String? = null
    var step: String? = null
    // All bits start set and only the bit of value 2, step's slot, is ever cleared, so the mask
    // ends as either -1 or 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails at once, while an absent "ari" is only reported after the loop; a
        // repeated key keeps its last value.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // "step" has a default value; clear its bit to mark it as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Example: {"ari":"a","step":"s"} leaves mask0 at 0xfffffffd and takes this branch;
    // {"ari":"a"} keeps -1 and falls through to the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every defaulted property was read, so the primary constructor can be used
      return IdentityPfResponse.IdentityPfApprovedResponse(ari ?: throw Util.missingProperty("ari", "ari", reader), step as String)
    }
    val localConstructor: Constructor<IdentityPfResponse.IdentityPfApprovedResponse>? = this.constructorRef
    // Kotlin's default-argument constructor takes the mask and a marker after the declared
    // parameters; a set bit makes it use step's default instead of the null passed below.
    val constructor: Constructor<IdentityPfResponse.IdentityPfApprovedResponse> = localConstructor ?: IdentityPfResponse.IdentityPfApprovedResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return constructor.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), step, mask0, null) as IdentityPfResponse.IdentityPfApprovedResponse
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfApprovedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.endObject()
  }
}
