/*
 * Converts the pending-SMS-link identity response to and from JSON, with keys ari, step, data and
 * actions. The nested data and actions objects go through their own adapters, and ari and step
 * share one String adapter. On reading, a bit mask records whether step was present. If it was,
 * the four-argument constructor is called directly; if not, a reflected defaults constructor
 * receives the mask so the class fills in step's default.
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

public class IdentityPfResponse_IdentityPfPendingSmsLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse>() {
  /**
   * selectName returns the index of the matched key in this list, and fromJson's branches 0 to 3
   * rely on the order ari, step, data, actions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ari", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"ari\")")

  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data::class.java,
      "data", "moshi.adapter(IdentityPf\u2026      emptySet(), \"data\")")

  private val actionsAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions::class.java,
      "actions", "moshi.adapter(IdentityPf\u2026   emptySet(), \"actions\")")

  @Volatile
  private var constructorRef:
      Constructor<IdentityPfResponse.IdentityPfPendingSmsLinkResponse>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingSmsLinkResponse)"

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPendingSmsLinkResponse {
    var ari: String? = null
    var step: String? = null
    var data_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data? = null
    var actions: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions? = null
    // Starts with every bit set (-1). Bit 1 (value 2) stands for step and is cleared only after
    // step is read, so a bit still set tells the defaults constructor to use step's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, whereas an absent key is caught only later by
          // missingProperty; a repeated key overwrites the earlier value.
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // "step" has a default; clear its bit once it has been read.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        }
      }
    }
    reader.endObject()
    // -1 and 2.inv() equals 0xfffffffd, so equality means step was read, and the cast below holds
    // because the bit is cleared only after step got a non-null value.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set.
      IdentityPfResponse.IdentityPfPendingSmsLinkResponse(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step as String,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfPendingSmsLinkResponse> =
          this.constructorRef ?:
          IdentityPfResponse.IdentityPfPendingSmsLinkResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data::class.java, IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the looked-up signature: four fields, the mask, then null for the marker
      // parameter; an absent step is passed as null for the constructor to replace.
      val result = localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
      result
    }
  }

  /**
   * Writes all four keys in a fixed order; a null value must be wrapped with nullSafe by the
   * caller.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse?) {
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
