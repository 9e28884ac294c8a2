/*
 * Reads and writes a GuaranteePfExtendedVictimResponse as a JSON object with "ari", "step" and
 * "data", sharing one String adapter for the first two and using the data adapter for the payload.
 * While reading, mask0 tracks whether "step" was present. If it was, the primary constructor is
 * called; if not, a reflectively found defaults constructor supplies step's default. A missing or
 * null "ari" or "data" raises an error, and unknown keys are skipped.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.guarantee.network.response.GuaranteePfExtendedVictimResponseData
import com.eldarix.guarantee.api.network.response.GuaranteePfResponse.GuaranteePfExtendedVictimResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class
    GuaranteePfResponse_GuaranteePfExtendedVictimResponseJsonAdapter(moshi: Moshi):
        JsonAdapter<GuaranteePfResponse.GuaranteePfExtendedVictimResponse>() {
  // These positions are the numbers the when below switches on, so reordering this list means
  // renumbering its branches.
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  private val dataAdapter: JsonAdapter<GuaranteePfExtendedVictimResponseData> =
      moshi.adapter(GuaranteePfExtendedVictimResponseData::class.java, emptySet(), "data")

  // Holds the defaults constructor once it has been looked up, so reflection normally runs once
  // per adapter; a race between threads only repeats the lookup.
  @Volatile
  private var constructorRef: Constructor<GuaranteePfExtendedVictimResponse>? = null

  public override fun fromJson(reader: JsonReader): GuaranteePfExtendedVictimResponse {
    var flowAri: String? = null
    var step: String? = null
    var data_: GuaranteePfExtendedVictimResponseData? = null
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
          // Clears bit 1, turning -1 into -3; a repeated "step" key leaves it at -3.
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
    reader.endObject()
    // Only -3 means step arrived, so step is non-null and no default is needed.
    if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      return GuaranteePfExtendedVictimResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GuaranteePfExtendedVictimResponse> = this.constructorRef
          ?: GuaranteePfExtendedVictimResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, GuaranteePfExtendedVictimResponseData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the fields, then mask0, still -1, so bit 1 tells the constructor to use its default
      // for the null step, then null for the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  // Writes every key each time, in the same order the options list declares them.
  public override fun toJson(writer: JsonWriter, value_: GuaranteePfExtendedVictimResponse?) {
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

  // 75 matches the built length: 21 characters of prefix, 53 of type name and the closing
  // parenthesis.
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(")
      append("GuaranteePfResponse.GuaranteePfExtendedVictimResponse")
      append(')')
  }
}
