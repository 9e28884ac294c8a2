/*
 * Maps AuthPfResponse.GetEmailPin to and from a JSON object with the keys ari, step, submit_url,
 * data and actions, and hands the nested data and actions objects to their own adapters. fromJson
 * collects each value into a local and uses a bit mask to track whether step was present. It then
 * builds the object in one of two ways: through the direct constructor when step was read, or
 * through a defaults constructor found by reflection, which lets GetEmailPin supply step's
 * default. That constructor is looked up lazily and kept in constructorRef for later calls. toJson
 * always writes all five keys.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

/**
 * JsonAdapter for [AuthPfResponse.GetEmailPin].
 */
internal class AuthPfResponse_GetEmailPinJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.GetEmailPin>() {

  /**
   * These positions are the indices that selectName returns and the when branches test, so
   * reordering them means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
      "data", "actions")

  /**
   * Shared by the three string fields ari, step and submit_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  private val dataAdapter: JsonAdapter<AuthPfResponse.GetEmailPin.Data> =
      moshi.adapter(AuthPfResponse.GetEmailPin.Data::class.java, emptySet(), "data")

  private val actionsAdapter: JsonAdapter<AuthPfResponse.GetEmailPin.Actions> =
      moshi.adapter(AuthPfResponse.GetEmailPin.Actions::class.java, emptySet(), "actions")

  @Volatile
  private var constructorRef: Constructor<AuthPfResponse.GetEmailPin>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.GetEmailPin)"

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetEmailPin {
    // Bit 1 is cleared once "step" is read; otherwise its default value is used.
    var mask = -1
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data: AuthPfResponse.GetEmailPin.Data? = null
    var actions: AuthPfResponse.GetEmailPin.Actions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flowAri", "ari",
            reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw unexpectedNull("step", "step", reader)
          // -1 has every bit set, and clearing bit 1 (the value 2) leaves -3, which is the value
          // checked after the loop.
          mask = mask and (1 shl 1).inv()
        }
        2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("submitUrl",
            "submit_url", reader)
        3 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        4 -> actions = actionsAdapter.fromJson(reader) ?: throw unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask equals -3 only if the step branch ran, so step is non-null and the cast holds. When
    // step is absent, mask stays -1 and control falls through to the reflective path.
    if (mask == (1 shl 1).inv()) {
      // Every parameter with a default was read, so the constructor is called directly.
      return AuthPfResponse.GetEmailPin(
          flowAri = flowAri ?: throw missingProperty("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl ?: throw missingProperty("submitUrl", "submit_url", reader),
          data = data ?: throw missingProperty("data_", "data", reader),
          actions = actions ?: throw missingProperty("actions", "actions", reader)
      )
    }
    // Otherwise the synthetic defaults constructor is invoked reflectively.
    val localConstructor: Constructor<AuthPfResponse.GetEmailPin> = this.constructorRef
        ?: AuthPfResponse.GetEmailPin::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, AuthPfResponse.GetEmailPin.Data::class.java,
            AuthPfResponse.GetEmailPin.Actions::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared constructor parameters: the five values, then the mask,
    // then null for the marker. Here step is null, and its set bit in the mask makes the
    // constructor use step's default. The other fields still throw missingProperty when absent.
    return localConstructor.newInstance(
        flowAri ?: throw missingProperty("flowAri", "ari", reader),
        step,
        submitUrl ?: throw missingProperty("submitUrl", "submit_url", reader),
        data ?: throw missingProperty("data_", "data", reader),
        actions ?: throw missingProperty("actions", "actions", reader),
        mask,
        null
    )
  }

  /**
   * Writes every field in the order of options, including step even when it came from its default.
   */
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
