/*
 * Converts the identity flow's full SSN and address step response to and from a JSON object with
 * the keys ari, step, data and actions. Reading collects each key into a local and hands data and
 * actions to their own adapters. It then builds the response through the primary constructor or,
 * when step was absent, through the defaults constructor found by reflection and cached in
 * constructorRef. A JSON null for any key fails at once, and a missing ari, data or actions fails
 * after the object ends. Writing emits all four keys in a fixed order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfFullSsnAndAddressResponse>() {
  /**
   * The index in this list is what selectName returns, so the when branches 0 to 3 must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari",
      "adapter(...)")

  private val dataAdapter: JsonAdapter<Data> = MoshiAdapterLookup.adapterFor(moshi, Data::class.java, "data",
      "adapter(...)")

  private val actionsAdapter: JsonAdapter<Actions> = MoshiAdapterLookup.adapterFor(moshi, Actions::class.java,
      "actions", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<IdentityPfFullSsnAndAddressResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(76,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfFullSsnAndAddressResponse {
    var ari: String? = null
    var step: String? = null
    var data: Data? = null
    var actions: Actions? = null
    // Bit mask of defaulted constructor parameters that are still unset, starting with every bit
    // set; only bit 1, which belongs to step, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Clearing bit 1 turns -1 into 0xfffffffd, which marks step as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with step leaves mask0 at 0xfffffffd and takes the direct path; a body
    // without step keeps it at -1, and the reflective path lets step take its declared default.
    if (mask0 == 0xfffffffd.toInt()) {
        // All parameters with defaults are set, invoke the constructor.
        return IdentityPfFullSsnAndAddressResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
          step = step as String
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<IdentityPfFullSsnAndAddressResponse> =
            this.constructorRef ?:
            IdentityPfFullSsnAndAddressResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Data::class.java, Actions::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that sets the defaults constructor's
        // signature apart; step may be null here and is replaced by its default because its mask
        // bit is still set.
        return localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
        )
    }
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
}
