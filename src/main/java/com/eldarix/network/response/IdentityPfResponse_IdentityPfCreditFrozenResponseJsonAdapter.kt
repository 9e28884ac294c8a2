/*
 * Reads and writes the credit-frozen response, whose JSON has the keys ari, step and data.
 * fromJson collects the values in one pass and uses mask0 to record whether step appeared; ari and
 * data are required, while step has a default in the response class. When step is present, the
 * plain constructor is called. Otherwise a constructor that also takes the mask and a marker is
 * looked up once, cached in constructorRef, and lets the class fill in its own default. toJson
 * always writes all three keys.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class IdentityPfResponse_IdentityPfCreditFrozenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfCreditFrozenResponse>() {
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfCreditFrozenResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ari", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"ari\")")

  private val dataAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfCreditFrozenResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfCreditFrozenResponse.Data::class.java,
      "data", "moshi.adapter(IdentityPf\u2026emptySet(),\n      \"data\")")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfCreditFrozenResponse {
    reader.beginObject()

    // Bits cleared here mark defaulted parameters that were present in the JSON.
    var mask0 = -1
    var ari_: String? = null
    var step_: String? = null
    var data_: IdentityPfResponse.IdentityPfCreditFrozenResponse.Data? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> ari_ = stringAdapter.fromJson(reader) ?:
        throw unexpectedNull("ari", "ari", reader)
        1 -> {
          // A null for step is rejected, so a step that was read is never null, which keeps the
          // cast below sound.
          step_ = stringAdapter.fromJson(reader) ?:
          throw unexpectedNull("step", "step", reader)
          // Clears bit 1 (value 2): mask0 goes from -1 to -3, which is all bits set except the one
          // for the second parameter, step.
          mask0 = mask0 and (1 shl 1).inv()
        }
        // Errors report the Kotlin name data_ alongside the JSON name data.
        2 -> data_ = dataAdapter.fromJson(reader) ?:
        throw unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // (1 shl 1).inv() is -3, so this holds exactly when step was read. ari and data have no mask
    // bits because they have no defaults.
    if (mask0 == (1 shl 1).inv()) {
      // "step" was read, so no default is needed.
      return IdentityPfResponse.IdentityPfCreditFrozenResponse(
          ari = ari_ ?: throw missingProperty("ari", "ari", reader),
          step = step_ as String,
          data = data_ ?: throw missingProperty("data_", "data", reader)
          )
    }
    // "step" was absent: use the synthetic constructor that fills in its default from the mask.
    val localConstructor = this.constructorRef
        ?: IdentityPfResponse.IdentityPfCreditFrozenResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java,
        IdentityPfResponse.IdentityPfCreditFrozenResponse.Data::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter list: the three properties, then the mask, then
    // null in the marker slot. With mask0 still -1, step_ is null and bit 1 is set, so the class
    // substitutes its default for step; a missing ari or data still throws before any instance is
    // made.
    return localConstructor.newInstance(
        ari_ ?: throw missingProperty("ari", "ari", reader),
        step_,
        data_ ?: throw missingProperty("data_", "data", reader),
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfCreditFrozenResponse?) {
    // Null input throws instead of writing JSON null.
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
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"IdentityPfResponse.IdentityPfCreditFrozenResponse"})"
}
