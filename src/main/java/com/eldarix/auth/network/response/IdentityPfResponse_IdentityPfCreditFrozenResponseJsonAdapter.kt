/*
 * Translates IdentityPfCreditFrozenResponse to and from JSON with Moshi: a string "ari", a string
 * "step" that has a default, and a "data" object read by a nested adapter. During fromJson a mask
 * records whether "step" arrived; after the loop, required "ari" and "data" are checked. A
 * complete object goes through the plain constructor, while one lacking "step" goes through a
 * reflective constructor resolved once, stored in constructorRef, and given the mask so Kotlin
 * fills in the default. toJson writes the three fields unconditionally.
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

public class IdentityPfResponse_IdentityPfCreditFrozenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfCreditFrozenResponse>() {
  /**
   * Indices 0, 1, 2 returned by selectName map to "ari", "step", "data"; keep them aligned with
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfCreditFrozenResponse.Data> = MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfCreditFrozenResponse.Data::class.java, "data", "adapter(...)")

  /**
   * Volatile so a constructor stored by one thread is seen by others; a race only repeats the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfCreditFrozenResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(71, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfCreditFrozenResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfCreditFrozenResponse {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfResponse.IdentityPfCreditFrozenResponse.Data? = null
    // Starts with all bits set; reading "step" clears the bit of value 2, giving 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Rejects an explicit null; a repeated "ari" key simply overwrites the earlier value.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // "step" has a default value; clear its bit to mark it as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Null here fails immediately, reported with property data_ and JSON key data.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"ari":"x","data":{...}} never clears the bit, so mask0 stays -1 and the reflective
    // constructor is used.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every defaulted property was read, so the primary constructor can be used
      return IdentityPfResponse.IdentityPfCreditFrozenResponse(ari ?: throw Util.missingProperty("ari", "ari", reader), step as String,
          data ?: throw Util.missingProperty("data_", "data", reader))
    }
    val localConstructor: Constructor<IdentityPfResponse.IdentityPfCreditFrozenResponse>? = this.constructorRef
    // Parameter list is the three properties, then the Int mask and the marker type, matching what
    // Kotlin's default-argument constructor declares.
    val constructor: Constructor<IdentityPfResponse.IdentityPfCreditFrozenResponse> = localConstructor ?: IdentityPfResponse.IdentityPfCreditFrozenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, IdentityPfResponse.IdentityPfCreditFrozenResponse.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Passes step as null with its bit set, which makes the constructor substitute the default;
    // "ari" and "data" still throw when absent.
    return constructor.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), step,
        data ?: throw Util.missingProperty("data_", "data", reader), mask0, null) as IdentityPfResponse.IdentityPfCreditFrozenResponse
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfCreditFrozenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in fixed order ari, step, data regardless of input order.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
