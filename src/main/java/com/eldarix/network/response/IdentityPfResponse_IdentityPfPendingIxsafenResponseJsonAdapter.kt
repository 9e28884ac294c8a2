/*
 * Converts IdentityPfPendingIxsafenResponse objects to and from a JSON object with the keys ari,
 * step, data and actions, using Moshi. fromJson collects each value through its sub-adapter and
 * records in a bit mask whether step was seen. A full set of values goes straight to the
 * constructor, while a missing step routes through a cached reflective constructor that supplies
 * the default. ari, data and actions must be present, JSON nulls are rejected, unknown keys are
 * skipped, and toJson writes all four keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.ixsafen.network.api.response.PendingIxsafenData
import com.eldarix.ixsafen.network.api.response.PendingIxsafenActions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfPendingIxsafenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPendingIxsafenResponse>() {
  /**
   * These names are matched by index: ari is 0, step 1, data 2 and actions 3, as in the when
   * branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "ari")

  private val pendingIxsafenDataAdapter: JsonAdapter<PendingIxsafenData> =
      moshi.adapter(PendingIxsafenData::class.java, setOf(), "data")

  private val pendingIxsafenActionsAdapter: JsonAdapter<PendingIxsafenActions> =
      moshi.adapter(PendingIxsafenActions::class.java, setOf(), "actions")

  /**
   * Set on first use by fromJson's fallback path and reused after that; the field is volatile so
   * other threads see the stored handle.
   */
  @Volatile
  private var constructorRef:
      Constructor<IdentityPfResponse.IdentityPfPendingIxsafenResponse>? = null

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfPendingIxsafenResponse {
    reader.beginObject()
    // Bit 1 (value 2) tracks step: it is cleared once step is read and stays set otherwise.
    var mask0 = -1
    var ari: String? = null
    var step: String? = null
    var data: PendingIxsafenData? = null
    var actions: PendingIxsafenActions? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Clear the bit of "step" so its default value is not used.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        // A JSON null for data throws at this point, before the rest of the object is read.
        2 -> data = pendingIxsafenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        3 -> actions = pendingIxsafenActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
      }
    }
    reader.endObject()
    // For example, if only ari, data and actions arrive, mask0 stays -1, which does not equal -3,
    // so the reflective path below is taken.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      IdentityPfResponse.IdentityPfPendingIxsafenResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // "step" was absent: go through the synthetic constructor that fills in its default.
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfPendingIxsafenResponse> =
          this.constructorRef ?:
          IdentityPfResponse.IdentityPfPendingIxsafenResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, PendingIxsafenData::class.java, PendingIxsafenActions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the constructor found above: the four values, then the mask,
      // then null in the marker slot; the step passed here is null and is defaulted because its
      // mask bit is set.
      localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step, 
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value: IdentityPfResponse.IdentityPfPendingIxsafenResponse?) {
    // Refuses null, so nullable output requires the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("data")
    pendingIxsafenDataAdapter.toJson(writer, value.data)
    writer.name("actions")
    pendingIxsafenActionsAdapter.toJson(writer, value.actions)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingIxsafenResponse)"
}
