/*
 * Converts the SSN-last-four step response, with keys ari, step, data and actions, between JSON
 * and its Kotlin class using Moshi. fromJson reads keys in any order and rejects JSON nulls.
 * Because step is the only property with a default, its mask tracks only whether step appeared.
 * The mask selects the plain constructor or a cached reflective default-argument constructor, and
 * on both paths ari, data and actions must be present. toJson writes the four keys in a fixed
 * order.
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

class IdentityPfResponse_IdentityPfSsnLast4ResponseJsonAdapter(
  moshi: Moshi,
): JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response>() {
  /**
   * The order fixes the selectName indices: ari 0, step 1, data 2, actions 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari","step","data","actions")
  
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ari", "adapter(...)")
  
  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfSsnLast4Response.Data::class.java, "data",
      "adapter(...)")
  
  private val actionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfSsnLast4Response.Actions::class.java,
      "actions", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfSsnLast4Response>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(67,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfSsnLast4Response)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response {
    var ari: String? = null
    var step: String? = null
    var data_: IdentityPfResponse.IdentityPfSsnLast4Response.Data? = null
    var actions: IdentityPfResponse.IdentityPfSsnLast4Response.Actions? = null
    // Only "step" has a default value; its bit is cleared once it was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          // The JSON key is data but the property is data_, so the error passes both names.
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, so this branch means step was read. No other bit
    // is ever cleared, so the other branch always sees -1.
    if (mask == 0xfffffffd.toInt()) {
      if (ari == null) {
        throw Util.missingProperty("ari", "ari", reader)
      }
      // step cannot be null here: its bit is cleared only after a non-null value was read, because
      // a null throws first.
      step!!
      if (data_ == null) {
        throw Util.missingProperty("data_", "data", reader)
      }
      if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }
      return IdentityPfResponse.IdentityPfSsnLast4Response(
        ari = ari,
        step = step,
        data = data_,
        actions = actions
      )
    } else {
      val localConstructorRef = this.constructorRef
      // The constructor is looked up and cached before the required-property checks, so even a
      // response missing ari fills the cache. Its trailing Int and marker parameters receive the
      // mask and null.
      val constructorRef = localConstructorRef ?:
      IdentityPfResponse.IdentityPfSsnLast4Response::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, IdentityPfResponse.IdentityPfSsnLast4Response.Data::class.java,
          IdentityPfResponse.IdentityPfSsnLast4Response.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { this@IdentityPfResponse_IdentityPfSsnLast4ResponseJsonAdapter.constructorRef = this }
      if (ari == null) {
        throw Util.missingProperty("ari", "ari", reader)
      }
      if (data_ == null) {
        throw Util.missingProperty("data_", "data", reader)
      }
      if (actions == null) {
        throw Util.missingProperty("actions", "actions", reader)
      }
      // step is still null here, and the set bit 1 in the mask makes the constructor use its
      // default for step instead.
      return constructorRef.newInstance(ari, step, data_, actions, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
