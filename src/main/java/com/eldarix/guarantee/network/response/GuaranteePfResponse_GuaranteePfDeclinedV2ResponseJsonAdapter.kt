/*
 * Reads and writes `GuaranteePfResponse.GuaranteePfDeclinedV2Response` as a JSON object with the
 * keys "ari", "step" and "data". `fromJson` matches each key against `options` and collects the
 * values into locals. It records whether "step" arrived in the bit mask `mask0`. Then it picks a
 * constructor: the primary one when step is present, otherwise a reflective default-arguments
 * constructor cached in `constructorRef`. `toJson` writes all three keys back through the same
 * child adapters.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfResponse_GuaranteePfDeclinedV2ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfDeclinedV2Response>() {
  /**
   * The position of each name here is the index that `selectName` returns below: 0 for "ari", 1
   * for "step", 2 for "data", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  /**
   * One String adapter serves both "ari" and "step", for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  private val guaranteePfDeclinedV2ResponseDataAdapter:
      JsonAdapter<GuaranteePfDeclinedV2ResponseData> =
      moshi.adapter(GuaranteePfDeclinedV2ResponseData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef:
      Constructor<GuaranteePfResponse.GuaranteePfDeclinedV2Response>? = null
  override fun toString(): String =
      buildString(71) { append("GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfDeclinedV2Response)") }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfDeclinedV2Response {
    reader.beginObject()
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfDeclinedV2ResponseData? = null
    // A set bit means "use the declared default" for the parameter at that position. Starting at
    // -1 marks every parameter as defaulted, and only bit 1 (step) is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once with `unexpectedNull` rather than being treated as an absent
          // key.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd (-3). A duplicate "step" key leaves
          // the mask at -3, while its later value overwrites the earlier one.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = guaranteePfDeclinedV2ResponseDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // An unmatched key is dropped together with its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means step was read. The cast below cannot fail, because the bit is cleared only after a
    // non-null value is assigned.
    if (mask0 == 0xfffffffd.toInt()) {
      return GuaranteePfResponse.GuaranteePfDeclinedV2Response(
        flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step = step as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // step is missing: the synthetic constructor fills in its default value
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfDeclinedV2Response> =
          this.constructorRef ?: GuaranteePfResponse.GuaranteePfDeclinedV2Response::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, GuaranteePfDeclinedV2ResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here `mask0` is still -1, so the constructor swaps the null step for its default, and the
      // trailing null fills the marker parameter. "ari" and "data" stay required and throw
      // `missingProperty` when absent.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GuaranteePfResponse.GuaranteePfDeclinedV2Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in a fixed order, so the output contains "step" even when its
    // value came from the default.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfDeclinedV2ResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
