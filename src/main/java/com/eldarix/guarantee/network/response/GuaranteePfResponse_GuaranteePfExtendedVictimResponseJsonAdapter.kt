/*
 * Converts `GuaranteePfResponse.GuaranteePfExtendedVictimResponse` to and from a JSON object
 * holding "ari", "step" and "data". While reading, values go into locals, and `mask0` tracks
 * whether "step" was seen. After the object closes, either the primary constructor runs or a
 * cached reflective constructor fills the step default. "ari" and "data" are mandatory in both
 * paths. Writing emits every key through the same String and data adapters used for reading.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfResponse_GuaranteePfExtendedVictimResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfExtendedVictimResponse>() {
  /**
   * The `selectName` cases below depend on this order: 0 is "ari", 1 is "step" and 2 is "data". A
   * key outside the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  /**
   * Delegates the nested "data" object in both directions.
   */
  private val guaranteePfExtendedVictimResponseDataAdapter:
      JsonAdapter<GuaranteePfExtendedVictimResponseData> =
      moshi.adapter(GuaranteePfExtendedVictimResponseData::class.java, emptySet(), "data")

  /**
   * Holds the default-arguments constructor after its first reflective lookup, so later objects
   * without "step" skip `getDeclaredConstructor`. A concurrent first use can at worst look it up
   * twice.
   */
  @Volatile
  private var constructorRef:
      Constructor<GuaranteePfResponse.GuaranteePfExtendedVictimResponse>? = null
  override fun toString(): String =
      buildString(75) { append("GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfExtendedVictimResponse)") }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfExtendedVictimResponse {
    reader.beginObject()
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfExtendedVictimResponseData? = null
    // Bit 1 stands for the step parameter. It stays set (-1) when "step" never appears, which asks
    // the constructor to supply the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for "ari" throws here, while a missing "ari" is caught after the
          // loop.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // -1 and 0xfffffffd produces -3, the value tested after the loop. Clearing the bit again
          // on a repeated key changes nothing.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = guaranteePfExtendedVictimResponseDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          // Both the name and its complete value must be consumed to keep the reader positioned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With step present the primary constructor takes all values directly. `step as String` holds
    // because the bit is cleared only right after a non-null assignment.
    if (mask0 == 0xfffffffd.toInt()) {
      return GuaranteePfResponse.GuaranteePfExtendedVictimResponse(
        flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step = step as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // step is missing: the synthetic constructor fills in its default value
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfExtendedVictimResponse> =
          this.constructorRef ?: GuaranteePfResponse.GuaranteePfExtendedVictimResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, GuaranteePfExtendedVictimResponseData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the parameter order plus mask and marker. With mask -1, the null passed
      // for step is replaced by its default.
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
      value_: GuaranteePfResponse.GuaranteePfExtendedVictimResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in the fixed order ari, step, data, with step always written.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfExtendedVictimResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
