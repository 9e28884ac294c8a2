/*
 * Converts one JSON object with keys "ari", "step" and "data" to and from
 * GuaranteePfApprovedShowSuccessResponseV3 using Moshi. fromJson reads the keys in any order into
 * local variables, skips unknown keys, and then builds the object. If "step" was read, the
 * constructor is called directly. If not, a cached reflective constructor receives a bit mask so
 * the class's default value for step is used. toJson always writes all three keys in a fixed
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

class GuaranteePfResponse_GuaranteePfApprovedShowSuccessResponse_GuaranteePfApprovedShowSuccessResponseV3JsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3>() {

  /**
   * selectName returns 0, 1 or 2 for these keys, in this order, and -1 for any other name, so the
   * indexes in fromJson must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  /**
   * One String adapter serves both "ari" and "step".
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,  String::class.java, "flowAri", "adapter(...)")


  private val guaranteePfApprovedShowSuccessResponseDataAdapter: JsonAdapter<GuaranteePfApprovedShowSuccessResponseData> =
      MoshiAdapterLookup.adapterFor(moshi, GuaranteePfApprovedShowSuccessResponseData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3>? = null

  /**
   * The number 121 is the length in characters of the literal after it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(121,
      "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3 {
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfApprovedShowSuccessResponseData? = null
    // Bit 1 stays set while the defaulted "step" parameter is missing.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          flowAri = stringAdapter.fromJson(reader)
          if (flowAri == null) {
            // unexpectedNull is for a key whose value is an explicit JSON null; missingProperty,
            // further down, is for a key that never appeared.
            throw Util.unexpectedNull("flowAri", "ari", reader)
          }
        }

        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }

          // -1 and 0xfffffffd gives 0xfffffffd, so only bit 1 (value 2) is cleared; a repeated
          // "step" leaves it unchanged.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          data = guaranteePfApprovedShowSuccessResponseDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only after "step" was read, so step is non-null here and the cast
    // cannot fail.
    if (_mask0 == 0xfffffffd.toInt()) {

        return GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3> =
          this.constructorRef ?:
          GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          GuaranteePfApprovedShowSuccessResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // step may be null here. Because bit 1 is still set, the synthetic constructor ignores that
      // argument and applies the default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          _mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null step in value_ would be passed to stringAdapter as is; nothing here checks it.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfApprovedShowSuccessResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }


}
