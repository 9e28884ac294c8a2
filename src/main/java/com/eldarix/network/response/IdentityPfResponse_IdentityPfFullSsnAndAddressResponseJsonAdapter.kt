/*
 * Converts a full SSN and address response to and from JSON with Moshi, with four keys: ari and
 * step as strings, and data and actions through the adapters for the nested Data and Actions
 * types. Parsing collects each key into a nullable local and tracks in a bit mask whether step,
 * the only defaulted parameter, was read. If step was read, the response is built directly;
 * otherwise a reflected constructor taking the mask lets the class supply step's default. Writing
 * emits all four keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentityPfResponse_IdentityPfFullSsnAndAddressResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfFullSsnAndAddressResponse>() {
  /**
   * The positions here (ari 0, step 1, data 2, actions 3) are the branch numbers matched in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(
      IdentityPfFullSsnAndAddressResponse.Data::class.java, emptySet(), "data")

  private val actionsAdapter: JsonAdapter<Actions> = moshi.adapter(
      IdentityPfFullSsnAndAddressResponse.Actions::class.java, emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<IdentityPfFullSsnAndAddressResponse>? = null

  override fun fromJson(reader: JsonReader): IdentityPfFullSsnAndAddressResponse {
    reader.beginObject()
    // Bit mask of parameters with default values; a cleared bit means the value was read
    var mask0 = -1
    var ari: String? = null
    var step: String? = null
    var data: Data? = null
    var actions: Actions? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Bit 1 stands for step, the second constructor parameter, and clearing it marks step as
          // read: -1 becomes -3 in two's complement.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 1).inv() is -3, the value mask0 holds only after step has been read, because no other
    // bit is ever cleared.
    if (mask0 == (1 shl 1).inv()) {
      // Every defaulted parameter was present, so the primary constructor can be used
      return IdentityPfFullSsnAndAddressResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    }
    // Otherwise use the synthetic constructor that fills in default values
    val localConstructor: Constructor<IdentityPfFullSsnAndAddressResponse> =
        this.constructorRef ?: IdentityPfFullSsnAndAddressResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Data::class.java, Actions::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask and null marker fill that constructor's extra parameters, and the
    // still-set bit 1 makes it use the default for step, which is passed as null here. ari, data
    // and actions have no defaults and must still be present.
    return localConstructor.newInstance(
        ari ?: throw Util.missingProperty("ari", "ari", reader),
        step,
        data ?: throw Util.missingProperty("data_", "data", reader),
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfFullSsnAndAddressResponse?) {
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

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse)"
}
