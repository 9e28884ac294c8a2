/*
 * Reads and writes the JSON object for IdentityPfKBAResponse, which has the keys ari, step, data
 * and actions. fromJson walks the object once and fills one local per known key through the
 * String, Data and Actions adapters, then builds the result. toJson writes the same four keys back
 * in a fixed order. Only step may be absent: mask_ records whether it was read, and that decides
 * between the plain constructor and the defaults constructor cached in constructorRef.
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

class IdentityPfResponse_IdentityPfKBAResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse>() {
  /**
   * The position of each name sets the index that selectName returns, and the when branches rely
   * on it: 0 is ari, 1 is step, 2 is data and 3 is actions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "ari", "adapter(...)")

  private val dataAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfKBAResponse.Data::class.java,
      "data", "adapter(...)")

  private val actionsAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfKBAResponse.Actions::class.java,
      "actions", "adapter(...)")

  @Volatile
  private var constructorRef:
      Constructor<IdentityPfResponse.IdentityPfKBAResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfResponse.IdentityPfKBAResponse.Data? = null
    var actions: IdentityPfResponse.IdentityPfKBAResponse.Actions? = null
    // All bits start set, which means every parameter takes its default; bit 1 stands for step,
    // the second constructor parameter.
    var mask_ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so the last one wins. A JSON null for any
      // known key throws at once rather than counting as missing.
      when (reader.selectName(options)) {
        0 -> {
          ari = stringAdapter.fromJson(reader)
          if (ari == null) {
            throw Util.unexpectedNull("ari", "ari", reader)
          }
        }
        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
          // Clears bit 1 to mark step as given: -1 and 0xfffffffd gives 0xfffffffd (-3).
          mask_ = mask_ and 0xfffffffd.toInt()
        }
        2 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader)
          if (actions == null) {
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask_ equals 0xfffffffd only when step was read, so the normal constructor can run; a
    // missing step leaves mask_ at -1.
    if (mask_ == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val tmpAri = ari ?: throw Util.missingProperty("ari", "ari", reader)
      // The cast holds because the mask check above proves that step was set to a non-null value.
      val tmpStep = step as String
      val tmpData = data ?: throw Util.missingProperty("data_", "data", reader)
      val tmpActions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      return IdentityPfResponse.IdentityPfKBAResponse(
          tmpAri,
          tmpStep,
          tmpData,
          tmpActions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfKBAResponse> =
          this.constructorRef ?:
          IdentityPfResponse.IdentityPfKBAResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          IdentityPfResponse.IdentityPfKBAResponse.Data::class.java,
          IdentityPfResponse.IdentityPfKBAResponse.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // step may be null here, but with bit 1 still set in mask_ the constructor uses the declared
      // default for it; ari, data and actions still throw if absent.
      return localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask_, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfKBAResponse?) {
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
