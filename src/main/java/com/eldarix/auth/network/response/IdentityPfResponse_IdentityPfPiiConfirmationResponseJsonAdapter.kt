/*
 * Converts an IdentityPfPiiConfirmationResponse to and from JSON using the keys ari, step, data
 * and actions, and hands the nested data and actions objects to their own adapters. ari, data and
 * actions are required, while step may be absent, in which case the class's default value for step
 * is used. fromJson records in the bitmask mask0 whether step was seen. It then either calls the
 * constructor directly or calls, by reflection, the constructor that takes the mask and fills in
 * defaults. That reflective constructor is looked up on first need and kept in constructorRef for
 * later calls.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfPiiConfirmationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "ari", "adapter(...)")

  private val dataAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi,
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data::class.java, "data",
      "adapter(...)")

  private val actionsAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi,
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions::class.java, "actions",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(74,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse)",
      "toString(...)")

  /**
   * Marked Volatile so that a constructor stored by one thread is seen by other threads. If two
   * threads find it unset at the same time, both may look it up and store it.
   */
  @Volatile
  private var constructorRef:
      Constructor<IdentityPfResponse.IdentityPfPiiConfirmationResponse>? = null

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPiiConfirmationResponse {
    reader.beginObject()
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data? = null
    var actions: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions? = null
    // Starts with every bit set (-1). Bit 1 stands for step and is cleared once step is read, so a
    // bit that is still set means that parameter takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ari = stringAdapter.fromJson(reader)
          if (ari == null) {
            throw Util.unexpectedNull("ari", "ari", reader)
          }
        }
        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
          // Clearing bit 1 turns -1 into 0xfffffffd, which is -3, whatever other keys have been
          // read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader)
          if (actions == null) {
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffd only when step was read, so the direct call has every argument. The
    // cast of step cannot fail, because a null step would already have thrown.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (ari == null) {
        throw Util.missingProperty("ari", "ari", reader)
      }
      if (data == null) {
        throw Util.missingProperty("data_", "data", reader)
      }
      if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }
      @Suppress("UNCHECKED_CAST")
      IdentityPfResponse.IdentityPfPiiConfirmationResponse(
          ari = ari,
          step = step as String,
          data = data,
          actions = actions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfPiiConfirmationResponse> =
          this.constructorRef ?:
              IdentityPfResponse.IdentityPfPiiConfirmationResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data::class.java,
          IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties are checked only after the constructor lookup, so a response that
      // lacks ari still fills constructorRef before it fails.
      if (ari == null) {
        throw Util.missingProperty("ari", "ari", reader)
      }
      if (data == null) {
        throw Util.missingProperty("data_", "data", reader)
      }
      if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }
      // For example, with no step key mask0 stays -1, so bit 1 is set: step is passed as null and
      // the constructor replaces it with its default. The trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          ari,
          step,
          data,
          actions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    // step is always written, including when its value came from the default during reading.
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
