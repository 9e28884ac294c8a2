/*
 * Converts a verify-income response between JSON and its Kotlin object. Child adapters for the
 * string, data and actions members are fetched once at construction. fromJson loops over the
 * object's members, keeps the four known ones in locals and skips unknown names, then rejects
 * missing required members. A bitmask records whether "step" arrived: if it did, the plain
 * constructor is used; if not, a reflected constructor that applies step's default, cached in
 * constructorRef. toJson emits all four members in a fixed order.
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

class GuaranteePfResponse_GuaranteePfVerifyIncomeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse>() {
  /**
   * The index of each name here is the value selectName returns and that the when branches in
   * fromJson test.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri", "adapter(...)")

  private val guaranteePfVerifyIncomeResponseDataAdapter:
      JsonAdapter<GuaranteePfVerifyIncomeResponseData> =
      MoshiAdapterLookup.adapterFor(moshi ,
          GuaranteePfVerifyIncomeResponseData::class.java, "data", "adapter(...)")

  private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions> =
      MoshiAdapterLookup.adapterFor(moshi,
          GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions::class.java, "actions",
          "adapter(...)")

  /**
   * Holds the defaults constructor after its first lookup, so reflection is not repeated on later
   * parses. A concurrent first use may look it up twice, and both lookups give the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse>? = null

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfVerifyIncomeResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: GuaranteePfVerifyIncomeResponseData? = null
    var actions: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions? = null
    // All 32 bits start set, meaning "use the default" for every parameter. Only the step bit (bit
    // 1, value 2) is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          // "ari" in JSON becomes the flowAri property. A null value is rejected now, an absent
          // one after the loop, and a duplicate keeps the last value.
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
          // Clearing bit 1 turns -1 into 0xfffffffd (-3); the test after the loop compares against
          // that exact value.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          data = guaranteePfVerifyIncomeResponseDataAdapter.fromJson(reader)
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
    // The required-member checks follow the closing brace, so they see the final state of every
    // local.
    reader.endObject()
    // Equal to -3 only when "step" was read, and a read step has already passed its null check, so
    // step!! below is sound.
    if (mask == 0xfffffffd.toInt()) {
      if (flowAri == null) {
        throw Util.missingProperty("flowAri", "ari", reader)
      } else if (data == null) {
        throw Util.missingProperty("data_", "data", reader)
      } else if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }

      return GuaranteePfResponse.GuaranteePfVerifyIncomeResponse(flowAri, step!!, data, actions)
    } else {
      // "step" was missing. Besides the four values, this constructor takes the mask and a marker;
      // the set bit 1 tells it to substitute step's default for the null it receives.
      @Suppress("LocalVariableName")
      val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse>  = this.constructorRef ?: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, GuaranteePfVerifyIncomeResponseData::class.java,
          GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }

      if (flowAri == null) {
        throw Util.missingProperty("flowAri", "ari", reader)
      } else if (data == null) {
        throw Util.missingProperty("data_", "data", reader)
      } else if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }

      // mask is -1 here, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          flowAri, step, data, actions, mask, null)
    }
  }

  /**
   * The output always has ari, step, data and actions, in that order, so it holds every member
   * fromJson requires.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    guaranteePfVerifyIncomeResponseDataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(73, "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfVerifyIncomeResponse)", "toString(...)")
}
