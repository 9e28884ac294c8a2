/*
 * Reads and writes IdentityPfContinueOnWebResponse with Moshi, covering "ari", "step" and a nested
 * "data" object handled by its own adapter. fromJson walks the object once, clearing a mask bit
 * only when "step" is read, then checks that the required "ari" and "data" are present. With every
 * field present it calls the plain constructor; without "step" it calls the cached reflective
 * constructor so step takes its declared default. toJson emits all three fields in a fixed order,
 * delegating "data" to dataAdapter.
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

public class IdentityPfResponse_IdentityPfContinueOnWebResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfContinueOnWebResponse>() {
  /**
   * Positions here are the selectName results matched in fromJson: 0 "ari", 1 "step", 2 "data";
   * any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  /**
   * Handles the nested object, so its own fields are validated inside that adapter before this one
   * sees the result.
   */
  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfContinueOnWebResponse.Data> = MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfContinueOnWebResponse.Data::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfContinueOnWebResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(72, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfContinueOnWebResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfContinueOnWebResponse {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfResponse.IdentityPfContinueOnWebResponse.Data? = null
    // Bit of value 2 stands for step; -1 means nothing defaulted has been seen yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // "step" has a default value; clear its bit to mark it as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A present but null "data" throws here; a missing one throws after the loop with the
          // property name data_ and JSON name data.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"ari":"a","step":"s","data":{...}} turns -1 into 0xfffffffd and uses the plain
    // constructor; dropping "step" keeps -1.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every defaulted property was read, so the primary constructor can be used
      return IdentityPfResponse.IdentityPfContinueOnWebResponse(ari ?: throw Util.missingProperty("ari", "ari", reader), step as String,
          data ?: throw Util.missingProperty("data_", "data", reader))
    }
    val localConstructor: Constructor<IdentityPfResponse.IdentityPfContinueOnWebResponse>? = this.constructorRef
    // The lookup needs the declared parameter types plus Int and the marker class in exact order;
    // changing the class's properties changes this signature.
    val constructor: Constructor<IdentityPfResponse.IdentityPfContinueOnWebResponse> = localConstructor ?: IdentityPfResponse.IdentityPfContinueOnWebResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, IdentityPfResponse.IdentityPfContinueOnWebResponse.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Only step may be absent on this path; "ari" and "data" are still required and step's null is
    // replaced by its default because its mask bit is set.
    return constructor.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), step,
        data ?: throw Util.missingProperty("data_", "data", reader), mask0, null) as IdentityPfResponse.IdentityPfContinueOnWebResponse
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfContinueOnWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including a step that was defaulted on read, so output always
    // carries "step".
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
