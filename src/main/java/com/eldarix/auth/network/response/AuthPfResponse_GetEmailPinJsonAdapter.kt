/*
 * Converts the JSON object for the email-PIN step to and from AuthPfResponse.GetEmailPin. The
 * nested data and actions objects go to their own adapters, which are looked up once from the
 * Moshi instance. fromJson reads keys in any order into local variables and records in a bitmask
 * whether step was seen. It then builds the result through either the plain constructor or, when
 * step is absent, a reflectively found constructor cached in constructorRef. toJson writes the
 * five keys back in a fixed order.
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

class AuthPfResponse_GetEmailPinJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetEmailPin>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")

  /**
   * One String adapter serves ari, step and submit_url alike.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "flowAri", "adapter(...)")

  private val dataAdapter: JsonAdapter<AuthPfResponse.GetEmailPin.Data> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetEmailPin.Data::class.java, "data", "adapter(...)")

  private val actionsAdapter: JsonAdapter<AuthPfResponse.GetEmailPin.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetEmailPin.Actions::class.java, "actions", "adapter(...)")

  /**
   * Filled by the first fromJson call that lacks step and reused after that. Two threads racing
   * here may each look the constructor up, and each stores an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.GetEmailPin>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
      "GeneratedJsonAdapter(AuthPfResponse.GetEmailPin)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetEmailPin {
    reader.beginObject()

    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data_: AuthPfResponse.GetEmailPin.Data? = null
    var actions: AuthPfResponse.GetEmailPin.Actions? = null
    // Starts with every bit set. Bit 1 stands for the step parameter and is cleared only when step
    // is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws and names both the Kotlin property and the JSON key. A
        // repeated key simply overwrites the earlier value.
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl", "submit_url",
            reader)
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
    // No other branch touches the mask, so this is true only when step was read. The plain
    // constructor is then used, and any other missing field throws missingProperty.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AuthPfResponse.GetEmailPin(
        flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step = step as String,
        submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    }

    // Reached when step is absent, so mask0 is still -1. Its set bit 1 tells the Kotlin
    // default-arguments constructor to use the declared default for step, and the trailing null
    // fills the marker parameter.
    val localConstructor: Constructor<AuthPfResponse.GetEmailPin> = this.constructorRef ?:
        AuthPfResponse.GetEmailPin::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, AuthPfResponse.GetEmailPin.Data::class.java, AuthPfResponse.GetEmailPin.Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step,
        submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetEmailPin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
