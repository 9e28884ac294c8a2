/*
 * Converts between GuaranteePfVerifyIncomeV2Response and a JSON object with the keys ari, step,
 * data and actions, and hands the nested data and actions objects to their own Moshi adapters.
 * fromJson reads each field into a local and rejects nulls as it goes. After the closing brace it
 * uses the normal constructor when step was present, and otherwise a cached reflective constructor
 * that takes a bit mask. toJson writes all four keys back.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfResponse_GuaranteePfVerifyIncomeV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  /**
   * Reused for both ari and step, so either key holding a JSON null throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flowAri")

  private val guaranteePfVerifyIncomeV2ResponseDataAdapter: JsonAdapter<GuaranteePfVerifyIncomeV2ResponseData> = moshi.adapter(GuaranteePfVerifyIncomeV2ResponseData::class.java, emptySet(), "data")

  private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions> = moshi.adapter(GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions::class.java, emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response>? = null

  override fun toString(): String = buildString(75) {
    append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response").append(')')
  }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response {
    // Each set bit marks a constructor parameter left to its default; -1 sets every bit, and only
    // bit 1 (step) is ever cleared.
    var maskState = -1
    var flowAri: String? = null
    var step: String? = null
    var data_: GuaranteePfVerifyIncomeV2ResponseData? = null
    var actions: GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions? = null
    return reader.run {
      beginObject()
      while (hasNext()) {
        // Keys are matched by their index in options. A repeated key overwrites the earlier value,
        // and a JSON null throws at once rather than at the end.
        when (reader.selectName(options)) {
          0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
          1 -> {
            step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
            maskState = maskState and 0xfffffffd.toInt()
          }
          2 -> data_ = guaranteePfVerifyIncomeV2ResponseDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
          3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
          -1 -> {
            // Unknown keys are skipped along with their values, so extra fields do not fail the
            // read.
            skipName()
            skipValue()
            null
          }
        }
      }
      endObject()
      // Example: with step read, -1 and 0xfffffffd gives 0xfffffffd and the direct constructor
      // runs; without step the mask stays -1 and the reflective path is taken. ari, data and
      // actions have no bit and throw missingProperty on either path.
      if (maskState == 0xfffffffd.toInt()) {
        GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response(flowAri ?: throw Util.missingProperty("flowAri", "ari", reader), step as String, data_ ?: throw Util.missingProperty("data_", "data", reader), actions ?: throw Util.missingProperty("actions", "actions", reader))
      } else {
        // Reflection fallback using lazily initialized local constructorRef
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this@GuaranteePfResponse_GuaranteePfVerifyIncomeV2ResponseJsonAdapter.constructorRef ?: GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, GuaranteePfVerifyIncomeV2ResponseData::class.java,
            GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this@GuaranteePfResponse_GuaranteePfVerifyIncomeV2ResponseJsonAdapter.constructorRef = it
            }
        // step goes in as null, and its set mask bit tells the constructor to use its default
        // instead; the trailing null fills the marker parameter.
        localConstructor.newInstance(flowAri ?: throw Util.missingProperty("flowAri", "ari", reader), step, data_ ?: throw Util.missingProperty("data_", "data", reader), actions ?: throw Util.missingProperty("actions", "actions", reader),
            maskState, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response?) {
    val data: GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Every key is written on every call, in the same order that options lists them.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, data.flowAri)

    writer.name("step")
    stringAdapter.toJson(writer, data.step)

    writer.name("data")
    guaranteePfVerifyIncomeV2ResponseDataAdapter.toJson(writer, data.data)

    writer.name("actions")
    actionsAdapter.toJson(writer, data.actions)

    writer.endObject()
  }
}
