/*
 * Converts a VerifySmsLink response, which has flow id, step, submit URL and nested data and
 * actions objects, to and from JSON. Nested objects are handled by their own adapters from the
 * Moshi instance. fromJson uses a bitmask to track whether step was read. If it was, the public
 * constructor builds the object. Otherwise a constructor found by reflection and cached in
 * constructorRef builds it, so the class's default for step applies.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.response.AuthPfResponse.VerifySmsLink
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `AuthPfResponse_VerifySmsLinkJsonAdapter`(moshi: Moshi) : JsonAdapter<`VerifySmsLink`>() {
  /**
   * Positions 0 to 4 here are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ari",
      "step",
      "submit_url",
      "data",
      "actions")

  /**
   * One String adapter serves ari, step and submit_url.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri",
      "moshi.adapter(String::cl\u2026tySet(),\n      \"flowAri\")")

  private val dataAdapter: JsonAdapter<`VerifySmsLink`.Data> =
      MoshiAdapterLookup.adapterFor(moshi, `VerifySmsLink`.Data::class.java, "data",
      "moshi.adapter(AuthPfResp\u2026java, emptySet(), \"data\")")

  private val actionsAdapter: JsonAdapter<`VerifySmsLink`.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, `VerifySmsLink`.Actions::class.java, "actions",
      "moshi.adapter(AuthPfResp\u2026a, emptySet(), \"actions\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.VerifySmsLink)"

  override fun fromJson(reader: JsonReader): `VerifySmsLink` {
    reader.beginObject()
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data_: `VerifySmsLink`.Data? = null
    var actions: `VerifySmsLink`.Actions? = null
    // Starts with every bit set; a bit is cleared when its parameter is read, and only bit 1
    // (step) is tracked here.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Clearing bit 1 marks step as supplied: -1 and 2.inv() gives 0xfffffffd.
          mask0 = mask0 and 2.inv()
        }
        2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl", "submit_url", reader)
        3 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when step was read, so the cast of step to String cannot
    // meet a null here.
    return if (mask0 == 0xfffffffd.toInt()) {
      `VerifySmsLink`(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // The reflected constructor takes the five fields plus an Int mask and a marker parameter;
      // it is looked up once and then reused from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: `VerifySmsLink`::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, `VerifySmsLink`.Data::class.java, `VerifySmsLink`.Actions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // step is passed as null with bit 1 still set in mask0, so the constructor uses the declared
      // default for step; the other four fields are still required, and the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Volatile makes a cached constructor visible to other threads; two threads racing only repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<`VerifySmsLink`>? = null

  override fun toJson(writer: JsonWriter, value_: `VerifySmsLink`?) {
    if (value_ == null) {
      // Writing a null VerifySmsLink is refused here; use nullSafe to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All five keys are always written, step included, even when its value came from the default.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)

    writer.name("step")
    stringAdapter.toJson(writer, value_.step)

    writer.name("submit_url")
    stringAdapter.toJson(writer, value_.submitUrl)

    writer.name("data")
    dataAdapter.toJson(writer, value_.data)

    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)

    writer.endObject()
  }
}
