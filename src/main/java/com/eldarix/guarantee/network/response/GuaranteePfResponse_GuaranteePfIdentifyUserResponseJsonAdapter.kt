/*
 * Maps `GuaranteePfResponse.GuaranteePfIdentifyUserResponse` to and from a JSON object with "ari",
 * "step", "data" and "actions". `fromJson` walks the keys, fills four locals and notes in `mask0`
 * whether "step" was present. Afterwards it calls the primary constructor, or a reflectively found
 * default-arguments constructor kept in `constructorRef` when "step" is absent. "ari", "data" and
 * "actions" must all be present and non-null. `toJson` writes the four keys in order with the same
 * child adapters.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfResponse_GuaranteePfIdentifyUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfIdentifyUserResponse>() {
  /**
   * Indices 0 to 3 returned by `selectName` follow this order: "ari", "step", "data", "actions".
   * Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  /**
   * Shared by "ari" and "step" for reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  /**
   * `Data` and `Actions` are resolved from the `Moshi` instance once, when the adapter is built,
   * and then reused per object.
   */
  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val actionsAdapter: JsonAdapter<Actions> = moshi.adapter(Actions::class.java,
      emptySet(), "actions")

  @Volatile
  private var constructorRef:
      Constructor<GuaranteePfResponse.GuaranteePfIdentifyUserResponse>? = null
  override fun toString(): String =
      buildString(73) { append("GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfIdentifyUserResponse)") }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfIdentifyUserResponse {
    reader.beginObject()
    var flowAri: String? = null
    var step: String? = null
    var data: Data? = null
    var actions: Actions? = null
    // All bits start set, meaning every parameter is defaulted. Only bit 1, for step, is cleared,
    // because only step has a default here.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws `unexpectedNull` immediately. A later duplicate key
          // simply overwrites the earlier value.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari",
              reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // The mask goes from -1 to 0xfffffffd (-3), the value compared after the loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
              "actions", reader)
        }
        -1 -> {
          // Skips unknown keys together with their full value, so new server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means step was seen, so the non-null cast below holds and no reflection is needed.
    if (mask0 == 0xfffffffd.toInt()) {
      return GuaranteePfResponse.GuaranteePfIdentifyUserResponse(
        flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step = step as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // step is missing: the synthetic constructor fills in its default value
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfIdentifyUserResponse> =
          this.constructorRef ?: GuaranteePfResponse.GuaranteePfIdentifyUserResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Data::class.java, Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Parameter order is ari, step, data, actions, mask, marker. With the mask at -1, the
      // constructor discards the null step and uses its default.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GuaranteePfResponse.GuaranteePfIdentifyUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes keys in the fixed order ari, step, data, actions. Step is always included, even if it
    // was defaulted on read.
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
