/*
 * Maps a declined response between a GuaranteePfDeclinedResponse and a JSON object with keys
 * "ari", "step" and "data", using one shared String adapter for both strings and the data adapter
 * for the payload. While reading, fromJson records in mask0 whether "step" arrived. If it did, the
 * constructor is called directly; otherwise a cached reflective constructor lets the class fill in
 * step's default. "ari" and "data" are required and non-null on both paths, and toJson writes all
 * three keys in a fixed order.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.guarantee.network.response.GuaranteePfDeclinedResponseData
import com.eldarix.guarantee.api.network.response.GuaranteePfResponse.GuaranteePfDeclinedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class GuaranteePfResponse_GuaranteePfDeclinedResponseJsonAdapter(moshi: Moshi):
        JsonAdapter<GuaranteePfResponse.GuaranteePfDeclinedResponse>() {
  /**
   * Index order here must match the when branches below: 0 is "ari", 1 is "step", 2 is "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  private val dataAdapter: JsonAdapter<GuaranteePfDeclinedResponseData> =
      moshi.adapter(GuaranteePfDeclinedResponseData::class.java, emptySet(), "data")

  /**
   * Cached after the first reflective lookup, and Volatile so other threads see the stored
   * reference; if two threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteePfDeclinedResponse>? = null

  public override fun fromJson(reader: JsonReader): GuaranteePfDeclinedResponse {
    var flowAri: String? = null
    var step: String? = null
    var data_: GuaranteePfDeclinedResponseData? = null
    // Bit 1 is cleared once "step" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
              reader)
          // Example: -1 and (1 shl 1).inv() is -1 and -3, which gives -3, the value tested after
          // the loop.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-property checks below run only after endObject, so the whole object is consumed
    // before any error is raised.
    reader.endObject()
    // Equals -3 only if step was read with a non-null value, which is why the cast of step below
    // never sees null.
    if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      return GuaranteePfDeclinedResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GuaranteePfDeclinedResponse> = this.constructorRef
          ?: GuaranteePfDeclinedResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, GuaranteePfDeclinedResponseData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's shape: the three fields, then mask0, whose
      // set bit 1 asks for step's default because step is null here, then null for the marker.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteePfDeclinedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 69 is the exact built length: 21 for the prefix, 47 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(")
      append("GuaranteePfResponse.GuaranteePfDeclinedResponse")
      append(')')
  }
}
