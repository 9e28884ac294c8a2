/*
 * Maps SendVerificationEmailAction to and from JSON for Moshi; only "_moshiWarningFix" is read or
 * written, so actionType keeps its "send_verification_email" default on every parsed object.
 * Parsing records the parameters it saw in mask0 and uses that mask to choose between the direct
 * constructor and the cached reflective defaults constructor.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonReader]-based Moshi JsonAdapter for [SendVerificationEmailAction] models.
 */
class SendVerificationEmailActionJsonAdapter(moshi: Moshi) : JsonAdapter<SendVerificationEmailAction>() {

  @Volatile
  private var constructorRef: Constructor<SendVerificationEmailAction>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  /**
   * The boxed type gives Moshi's null-safe Boolean adapter, so a JSON null reads as null rather
   * than failing; the name "_moshiWarningFix" labels Moshi's error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  /**
   * Capacity 49 is the exact length of "GeneratedJsonAdapter(SendVerificationEmailAction)": 20 + 1 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter")
    append('(')
    append("SendVerificationEmailAction")
    append(')')
  }

  override fun fromJson(reader: JsonReader): SendVerificationEmailAction {
    var _moshiWarningFix: Boolean? = null
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1

    // Throws if the next value is not a JSON object, so the action must arrive as an object even
    // when it is empty.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask0 == 0xfffffffd.toInt()) {
      return SendVerificationEmailAction(
          _moshiWarningFix = _moshiWarningFix
      )
    }
    // Fall back to the synthetic defaults constructor for the parameters that were not read.
    val localConstructor: Constructor<SendVerificationEmailAction> = this.constructorRef
        ?: SendVerificationEmailAction::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // For input lacking the key, mask0 is -1, so every parameter gets its declared default;
    // because the lookup is cached, reflection normally runs once per adapter instance.
    return localConstructor.newInstance(null, _moshiWarningFix, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SendVerificationEmailAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // actionType is not written, so this JSON alone does not show which action kind it came from.
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
