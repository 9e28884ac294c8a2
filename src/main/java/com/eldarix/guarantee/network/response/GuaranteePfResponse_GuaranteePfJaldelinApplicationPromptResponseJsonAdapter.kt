/*
 * Converts a jaldelin application prompt response between JSON and its Kotlin object, using child
 * adapters that are looked up once and shared by every call. fromJson reads the object in one
 * pass, stores each known member in a local and skips the rest, then checks the required members.
 * It builds the result with the plain constructor when "step" was read, or with a reflected
 * defaults constructor cached in constructorRef when it was not. toJson writes the same four
 * members through the same child adapters.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfJaldelinApplicationPromptResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse>() {
  /**
   * selectName returns a position in this list, so 0 is "ari", 1 is "step", 2 is "data" and 3 is
   * "actions", matching the branches in fromJson; reordering it would break that mapping.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ari", "step", "data", "actions")

  /**
   * This one String adapter serves both "ari" and "step".
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri", "adapter(...)")

  private val guaranteePfJaldelinApplicationPromptResponseDataAdapter:
      JsonAdapter<GuaranteePfJaldelinApplicationPromptResponseData> =
      MoshiAdapterLookup.adapterFor(moshi,
          GuaranteePfJaldelinApplicationPromptResponseData::class.java, "data", "adapter(...)")

  private val actionsAdapter:
      JsonAdapter<GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi,
          GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions::class.java, "actions", "adapter(...)")

  /**
   * Set on the first use of the defaults path and reused after that. If two threads race, each
   * looks up the same constructor, so the lookup at worst runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse>? = null

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfJaldelinApplicationPromptResponseData? = null
    var actions: GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions? = null
    // Each set bit marks a constructor parameter to leave at its default. Only bit 1 (value 2, the
    // step position) is ever cleared, so -1 after the loop means "step" never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          // The JSON name "ari" fills flowAri. An explicit null fails here at once, while an
          // absent member is caught only after the loop. A repeated member overwrites the earlier
          // value.
          flowAri = stringAdapter.fromJson(reader)
          if (flowAri == null) {
            throw Util.unexpectedNull("flowAri", "ari", reader)
          }
        }
        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
          // -1 and 0xfffffffd gives 0xfffffffd (-3), which the test after the loop reads as "step
          // supplied".
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          data = guaranteePfJaldelinApplicationPromptResponseDataAdapter.fromJson(reader)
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every bit except bit 1 is still set, so step was read and checked non-null, and the step!!
    // below cannot fail.
    if (mask == 0xfffffffd.toInt()) {
      // The checks run in this order, so when several members are missing, only the first of
      // flowAri, data and actions is reported.
      if (flowAri == null) {
        throw Util.missingProperty("flowAri", "ari", reader)
      } else if (data == null) {
        throw Util.missingProperty("data_", "data", reader)
      } else if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }

      return GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse(flowAri, step!!, data, actions)
    } else {
      // "step" was absent. The synthetic constructor takes the four values plus the mask and a
      // marker, and the still-set bit 1 makes it use step's default instead of the null passed in.
      @Suppress("LocalVariableName")
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse>  =
          this.constructorRef ?: GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse::class.java.getDeclaredConstructor(
              String::class.java, String::class.java,
              GuaranteePfJaldelinApplicationPromptResponseData::class.java,
              GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse.Actions::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      if (flowAri == null) {
        throw Util.missingProperty("flowAri", "ari", reader)
      } else if (data == null) {
        throw Util.missingProperty("data_", "data", reader)
      } else if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }

      return localConstructor.newInstance(
          flowAri, step, data, actions, mask, null)
    }
  }

  /**
   * Always writes all four names in the order ari, step, data, actions, step included.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfJaldelinApplicationPromptResponseDataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(85, "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse)", "toString(...)")
}
