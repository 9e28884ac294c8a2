/*
 * Handles JSON for `GuaranteePfResponse.GuaranteePfPollingResponse`, whose object has "ari",
 * "step" and "actions". `fromJson` reads each matched key into a local and marks a present "step"
 * by clearing bit 1 of `mask0`. The primary constructor is used when "step" was read. Otherwise a
 * reflectively obtained default-arguments constructor, cached in `constructorRef`, supplies the
 * step default. `toJson` writes the three keys in a fixed order.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfResponse_GuaranteePfPollingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfPollingResponse>() {
  /**
   * The order sets the `selectName` results: 0 "ari", 1 "step", 2 "actions", and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  /**
   * Reads and writes the nested `GuaranteePfPollingResponse.Actions` type, not the top-level
   * `Actions` class.
   */
  private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfPollingResponse.Actions> =
      moshi.adapter(GuaranteePfResponse.GuaranteePfPollingResponse.Actions::class.java,
      emptySet(), "actions")

  /**
   * Cached after the first reflective lookup. A race between threads only performs that lookup
   * twice and stores the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<GuaranteePfResponse.GuaranteePfPollingResponse>? = null
  override fun toString(): String =
      buildString(68) { append("GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfPollingResponse)") }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfPollingResponse {
    reader.beginObject()
    var flowAri: String? = null
    var step: String? = null
    var actions: GuaranteePfResponse.GuaranteePfPollingResponse.Actions? = null
    // Bit 1 marks the step parameter as defaulted. It is the only bit that changes, so the mask
    // ends at either -1 or -3.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Rejects an explicit JSON null. A missing "ari" is reported separately after the loop
          // by `missingProperty`.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // -1 and 0xfffffffd is -3. A repeated "step" key keeps -3 and its last value.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
              "actions", reader)
        }
        -1 -> {
          reader.skipName()
          // Consumes the unknown name and its whole value, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to -3 only when step was read non-null, which lets the cast below succeed.
    if (mask0 == 0xfffffffd.toInt()) {
      return GuaranteePfResponse.GuaranteePfPollingResponse(
        flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step = step as String,
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // step is missing: the synthetic constructor fills in its default value
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfPollingResponse> =
          this.constructorRef ?: GuaranteePfResponse.GuaranteePfPollingResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          GuaranteePfResponse.GuaranteePfPollingResponse.Actions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments: ari, step (null here), actions, mask -1 and the marker null. The set bit makes
      // the constructor use step's default.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GuaranteePfResponse.GuaranteePfPollingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes ari, step, actions in this order, including a step that came from the default.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
