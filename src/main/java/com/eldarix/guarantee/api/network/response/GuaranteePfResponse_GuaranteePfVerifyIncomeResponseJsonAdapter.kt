/*
 * Converts the verify-income response to and from a JSON object with keys ari, step, data and
 * actions, where ari is held as flowAri. fromJson reads the object once, passes each known value
 * to its adapter and skips unknown keys, then builds the result. mask1 records whether step
 * appeared, and that picks either the plain constructor or a reflective one that supplies step's
 * default. toJson writes the four keys back in a fixed order.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfResponse_GuaranteePfVerifyIncomeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse>() {
  /**
   * selectName returns each key's index here: ari 0, step 1, data 2, actions 3; any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "flowAri")

  private val dataAdapter: JsonAdapter<GuaranteePfVerifyIncomeResponseData> =
      moshi.adapter<GuaranteePfVerifyIncomeResponseData>(GuaranteePfVerifyIncomeResponseData::class.java,
      emptySet(), "data")

  private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions> =
      moshi.adapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions>(GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions::class.java,
      emptySet(), "actions")

  /**
   * Volatile so that a constructor found once is seen by every thread; concurrent first calls may
   * each look it up before one is stored.
   */
  @Volatile
  private var cachedConstructor: Constructor<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse>?
      = null

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfVerifyIncomeResponse").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfVerifyIncomeResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfVerifyIncomeResponseData? = null
    var actions: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions? = null
    // All bits start set, and only reading step clears bit 1, so -1 at the end means step was
    // absent.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here with unexpectedNull. An absent key is reported only after the
          // object closes, and a repeated key keeps its last value.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
          }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
              // 0xfffffffd is -1 with bit 1 cleared, so this leaves mask1 at -3.
              mask1 = mask1 and 0xfffffffd.toInt()
          }
        2 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          }
        3 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
              "actions", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch runs only when step was read, so the values go straight to the primary
    // constructor.
    if (mask1 == 0xfffffffd.toInt()) {
      return GuaranteePfResponse.GuaranteePfVerifyIncomeResponse(flowAri ?: throw Util.missingProperty("flowAri", "ari", reader), step as kotlin.String? ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          data ?: throw Util.missingProperty("data_", "data", reader), actions ?:
          throw Util.missingProperty("actions", "actions", reader))
    } else {
      // Here step was absent and mask1 stays -1, so the constructor that takes an Int mask plus a
      // marker lets the class fill in step's default.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse>? =
          this.cachedConstructor
      if (localConstructor == null) {
        localConstructor =
            GuaranteePfResponse.GuaranteePfVerifyIncomeResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, GuaranteePfVerifyIncomeResponseData::class.java,
                GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask1,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse?) {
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
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
