/*
 * Converts JSON objects with keys "ari", "step", "data" and "actions" to and from
 * GuaranteePfCollectIncomeResponse. fromJson reads the keys in any order and ignores unknown
 * names. It then builds the object directly when "step" was present, or through a cached
 * reflective constructor with a bit mask when the default for step must apply. The nested
 * "actions" object goes through its own Actions adapter. toJson writes the four keys in a fixed
 * order.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfCollectIncomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse>() {

  /**
   * selectName maps these names to 0 through 3 in this order, and unknown names to -1. A new key
   * must be added here and as a new branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  /**
   * Used for both "ari" and "step".
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,  String::class.java, "flowAri", "adapter(...)")


  private val guaranteePfCollectIncomeResponseDataAdapter: JsonAdapter<GuaranteePfCollectIncomeResponseData> =
      MoshiAdapterLookup.adapterFor(moshi, GuaranteePfCollectIncomeResponseData::class.java, "data", "adapter(...)")

  /**
   * Delegates to the Actions adapter, so a missing "submit_income" inside "actions" fails there.
   */
  private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions::class.java, "actions", "adapter(...)")

  /**
   * Filled on the first read that lacks "step", then reused. A race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteePfResponse.GuaranteePfCollectIncomeResponse>? = null

  /**
   * The number 74 is the length of the literal after it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(74,
      "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfCollectIncomeResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfCollectIncomeResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfCollectIncomeResponseData? = null
    var actions: GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions? = null
    // Bit 1 stays set while the defaulted "step" parameter is missing.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          flowAri = stringAdapter.fromJson(reader)
          if (flowAri == null) {
            // Thrown for an explicit null; a key that is absent is reported later by
            // missingProperty.
            throw Util.unexpectedNull("flowAri", "ari", reader)
          }
        }

        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }

          // Clears only bit 1: -1 and 0xfffffffd gives 0xfffffffd, and a repeated "step" clears it
          // again with no change.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          data = guaranteePfCollectIncomeResponseDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }

        3 -> {
          actions = actionsAdapter.fromJson(reader)
          if (actions == null) {
            // "actions" may not be null, and it is also required, with no default.
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when "step" was seen; the three other fields are still checked for absence
    // below.
    if (_mask0 == 0xfffffffd.toInt()) {

        return GuaranteePfResponse.GuaranteePfCollectIncomeResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfCollectIncomeResponse> =
          this.constructorRef ?:
          GuaranteePfResponse.GuaranteePfCollectIncomeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          GuaranteePfCollectIncomeResponseData::class.java, GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask stays -1 here, so only step takes its default; the others must be non-null or
      // missingProperty is thrown.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          _mask0,
          null)
    }
  }

  /**
   * Throws on a null value instead of writing JSON null, so nullable use needs the nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfCollectIncomeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfCollectIncomeResponseDataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }


}
