/*
 * Converts the JSON object for the phone-number step to and from AuthPfResponse.GetPhoneNumber. It
 * follows the same scheme as the email-PIN step, except that the data object is optional. fromJson
 * collects fields into locals and records in a bitmask whether step appeared. It then picks either
 * the plain constructor or a cached reflective one that applies the default for step. toJson
 * writes all five keys back in a fixed order.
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

class AuthPfResponse_GetPhoneNumberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetPhoneNumber>() {
  /**
   * Each name's position here is the index selectName returns, so it must stay aligned with
   * branches 0 to 4 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "flowAri", "adapter(...)")

  private val nullableDataAdapter: JsonAdapter<AuthPfResponse.GetPhoneNumber.Data> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetPhoneNumber.Data::class.java, "data", "adapter(...)")

  private val actionsAdapter: JsonAdapter<AuthPfResponse.GetPhoneNumber.Actions> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetPhoneNumber.Actions::class.java, "actions", "adapter(...)")

  /**
   * Cached after the first lookup, so later reads without step skip the reflection call.
   */
  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.GetPhoneNumber>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(51,
      "GeneratedJsonAdapter(AuthPfResponse.GetPhoneNumber)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhoneNumber {
    reader.beginObject()

    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.GetPhoneNumber.Data? = null
    var actions: AuthPfResponse.GetPhoneNumber.Actions? = null
    // -1 has every bit set. Bit 1 belongs to step.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          // -1 and 0xfffffffd gives 0xfffffffd, which is the value tested after the loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl", "submit_url",
            reader)
        3 -> {
          // Both an explicit JSON null and a missing data key leave data null. No missingProperty
          // check is made for it later.
          data = nullableDataAdapter.fromJson(reader)
        }
        4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only if step was read. The plain constructor then receives data as it is, null
    // included.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AuthPfResponse.GetPhoneNumber(
        flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step = step as String,
        submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
        data = data,
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    }

    // Reached when step is missing, so mask0 is still -1. Its set bit 1 tells the Kotlin
    // default-arguments constructor to use the default for step, and the final null fills the
    // marker slot.
    val localConstructor: Constructor<AuthPfResponse.GetPhoneNumber> = this.constructorRef ?:
        AuthPfResponse.GetPhoneNumber::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, AuthPfResponse.GetPhoneNumber.Data::class.java, AuthPfResponse.GetPhoneNumber.Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
        step,
        submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
        data,
        actions ?: throw Util.missingProperty("actions", "actions", reader),
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhoneNumber?) {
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
    // data is passed on even when it is null, so how a null is written depends on the adapter
    // obtained for Data.
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
