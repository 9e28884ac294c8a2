/*
 * Converts JSON objects with keys "ari", "step" and "data" to and from
 * GuaranteePfDeclinedResponse. fromJson reads the keys in any order, skips unknown names and
 * records in a bit mask whether "step" appeared. With "step" present, the object is built by the
 * normal constructor. Without it, a cached reflective constructor takes the mask so the default
 * for step applies. toJson writes all three keys in a fixed order.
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

class GuaranteePfResponse_GuaranteePfDeclinedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfResponse.GuaranteePfDeclinedResponse>() {

  /**
   * The branch indexes 0 to 2 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,  String::class.java, "flowAri", "adapter(...)")


  /**
   * Handles the nested "data" object and the checks inside it.
   */
  private val guaranteePfDeclinedResponseDataAdapter: JsonAdapter<GuaranteePfDeclinedResponseData> =
      MoshiAdapterLookup.adapterFor(moshi, GuaranteePfDeclinedResponseData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfResponse.GuaranteePfDeclinedResponse>? = null

  /**
   * The number 69 is the length of the literal after it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(69,
      "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfDeclinedResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfDeclinedResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfDeclinedResponseData? = null
    // Bit 1 stays set while the defaulted "step" parameter is missing.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Later duplicates overwrite earlier values; -1 marks an unknown name.
      when (reader.selectName(options)) {
        0 -> {
          flowAri = stringAdapter.fromJson(reader)
          if (flowAri == null) {
            throw Util.unexpectedNull("flowAri", "ari", reader)
          }
        }

        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }

          // -1 and 0xfffffffd leaves 0xfffffffd: only bit 1 (value 2), which belongs to step, is
          // cleared.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          data = guaranteePfDeclinedResponseDataAdapter.fromJson(reader)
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
    // Equal only when "step" was read, which is why step as String below cannot fail.
    if (_mask0 == 0xfffffffd.toInt()) {

        return GuaranteePfResponse.GuaranteePfDeclinedResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfDeclinedResponse> =
          this.constructorRef ?: GuaranteePfResponse.GuaranteePfDeclinedResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          GuaranteePfDeclinedResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // A null step is passed with bit 1 set, so the default replaces it; the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          _mask0,
          null)
    }
  }

  /**
   * A null value throws; use nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfDeclinedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfDeclinedResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }


}
