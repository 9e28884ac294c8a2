/*
 * Converts IdentityPfIxsafenResponse objects to and from a JSON object with the keys ari, step,
 * data and actions, using Moshi. fromJson reads the keys in any order into local variables and
 * hands each value to a sub-adapter that is fetched once from the Moshi instance. It then builds
 * the object through the plain constructor when step arrived, or through a reflectively found
 * default-filling constructor when it did not. ari, data and actions are required, and none of the
 * four may be JSON null.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.ixsafen.network.api.response.ShowIxsafenData
import com.eldarix.ixsafen.network.api.response.ShowIxsafenActions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfIxsafenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfIxsafenResponse>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "ari")

  private val showIxsafenDataAdapter: JsonAdapter<ShowIxsafenData> =
      moshi.adapter(ShowIxsafenData::class.java, setOf(), "data")

  private val showIxsafenActionsAdapter: JsonAdapter<ShowIxsafenActions> =
      moshi.adapter(ShowIxsafenActions::class.java, setOf(), "actions")

  /**
   * Caches the reflective handle to the default-filling constructor, which is looked up on the
   * first object that lacks step; two threads may both look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef:
      Constructor<IdentityPfResponse.IdentityPfIxsafenResponse>? = null

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfIxsafenResponse {
    reader.beginObject()
    // Starts with every bit set (-1); bit 1 stands for the second constructor parameter, step, and
    // stays set while step is missing.
    var mask0 = -1
    var ari: String? = null
    var step: String? = null
    var data: ShowIxsafenData? = null
    var actions: ShowIxsafenActions? = null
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
        // A data value of JSON null fails here at once, while a missing data key fails only after
        // the whole object has been read.
        2 -> data = showIxsafenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        3 -> actions = showIxsafenActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
      }
    }
    reader.endObject()
    // When step was read, -1 masked with 0xFFFFFFFD leaves 0xFFFFFFFD (-3), so this branch runs
    // and step is known to be non-null; any other mask means step never arrived.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      IdentityPfResponse.IdentityPfIxsafenResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // "step" was absent: go through the synthetic constructor that fills in its default.
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfIxsafenResponse> =
          this.constructorRef ?:
          IdentityPfResponse.IdentityPfIxsafenResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ShowIxsafenData::class.java, ShowIxsafenActions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the values in parameter order, then mask0 with bit 1 still set so that the null
      // passed for step is replaced by its default, then null for the marker slot.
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

  override fun toJson(writer: JsonWriter, value: IdentityPfResponse.IdentityPfIxsafenResponse?) {
    if (value == null) {
      // Null values are refused, so callers that want to write null need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("data")
    showIxsafenDataAdapter.toJson(writer, value.data)
    writer.name("actions")
    showIxsafenActionsAdapter.toJson(writer, value.actions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfIxsafenResponse)"
}
