/*
 * Converts the JSON for an address step into AuthPfResponse.AuthPfAddressResponse and back. It
 * works like the Approved adapter with one more required key, actions. fromJson gathers fields in
 * locals and records in mask0 which defaulted parameters (step and submit_url) were present. It
 * then uses either the primary constructor or a cached reflective one that applies defaults. The
 * nested data and actions objects are read and written by their own adapters.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthPfResponse_AuthPfAddressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.AuthPfAddressResponse>() {
  /**
   * The order fixes the indexes used in fromJson, with actions at 4; a key added here needs a
   * matching branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "flowAri", "moshi.adapter(String::cl…tySet(),\n      \"flowAri\")")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "submitUrl", "moshi.adapter(String::cl… emptySet(), \"submitUrl\")")

  private val dataAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthPfAddressResponse.Data::class.java, "data",
          "moshi.adapter(AuthPfResp…java, emptySet(), \"data\")")

  private val actionsAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthPfAddressResponse.Actions::class.java,
          "actions", "moshi.adapter(AuthPfResp…a, emptySet(), \"actions\")")

  /**
   * Filled on the first payload that lacks step or submit_url and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.AuthPfAddressResponse>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse {
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.AuthPfAddressResponse.Data? = null
    var actions: AuthPfResponse.AuthPfAddressResponse.Actions? = null
    // A bit is cleared for each parameter with a default value that was read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Bit 1 because step is the second constructor parameter; no branch clears bit 0, the
          // one for flowAri.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          submitUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        // actions is required like data and leaves mask0 alone, so it has no effect on which
        // constructor is used.
        4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions",
            reader)
      }
    }
    reader.endObject()
    // Worked case: with both step and submit_url present, mask0 is -1 and ~2 and ~4, which is -7,
    // and the primary constructor runs; if either is missing a bit stays set and control falls
    // through.
    if (mask0 == -7) {
      // Every parameter with a default value was present
      return AuthPfResponse.AuthPfAddressResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl, data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    }
    // The parameter types must match the class's synthetic constructor exactly: the five field
    // types, the Int mask, then the marker; any mismatch makes getDeclaredConstructor throw
    // NoSuchMethodException.
    val localConstructor: Constructor<AuthPfResponse.AuthPfAddressResponse> = this.constructorRef
        ?: AuthPfResponse.AuthPfAddressResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            AuthPfResponse.AuthPfAddressResponse.Data::class.java,
            AuthPfResponse.AuthPfAddressResponse.Actions::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are checked again here, so a missing ari, data or actions still fails on
    // this path.
    return localConstructor.newInstance(
        flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step,
        submitUrl,
        data ?: throw Util.missingProperty("data_", "data", reader),
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AuthPfResponse.AuthPfAddressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as options.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("submit_url")
    nullableStringAdapter.toJson(writer, value.submitUrl)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value.actions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(67) {
    append("GeneratedJsonAdapter(").append("AuthPfResponse.AuthPfAddressResponse").append(')')
  }
}
