/*
 * Converts the GetPhonePin Data object to and from JSON, mapping phone_number, use_voice,
 * pin_length and flow_copy onto phoneNumber, shouldUseVoice, pinLength and flowCopy. Three of
 * these are required and rejected when null or absent. pin_length is optional and stays null in
 * either case. flow_copy is read as a map from string keys to IdentityPfResponse.FlowCopyValue,
 * using an adapter Moshi builds from a parameterized type.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AuthPfResponse_GetPhonePin_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfResponse.GetPhonePin.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "use_voice",
      "pin_length", "flow_copy")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")
  /**
   * Boolean::class.java resolves to the primitive boolean class, unlike the
   * Int::class.javaObjectType used below for the pin length.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shouldUseVoice")
  /**
   * The boxed Integer class is requested because pinLength is nullable, and a primitive int cannot
   * hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pinLength")
  /**
   * Types.newParameterizedType keeps the String and FlowCopyValue type arguments, which
   * Map::class.java alone would lose to erasure, so Moshi can choose the value adapter.
   */
  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, IdentityPfResponse.FlowCopyValue::class.java),
      emptySet(), "flowCopy")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhonePin.Data").append(')') }

  public override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhonePin.Data {
    var phoneNumber: String? = null
    var shouldUseVoice: Boolean? = null
    var pinLength: Int? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // phoneNumber was declared non-null so we can expect the field to be non-null.
          phoneNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumber", "phone_number", reader)
        }
        1 -> {
          // shouldUseVoice was declared non-null so we can expect the field to be non-null.
          shouldUseVoice = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shouldUseVoice", "use_voice", reader)
        }
        // There is no null check here: an explicit null and an absent pin_length both yield a null
        // pinLength.
        2 -> pinLength = nullableIntAdapter.fromJson(reader)
        3 -> {
          // flowCopy was declared non-null so we can expect the field to be non-null.
          flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("flowCopy", "flow_copy", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked in argument order, so with both phone_number and flow_copy
    // absent the error names phone_number.
    var result: AuthPfResponse.GetPhonePin.Data = AuthPfResponse.GetPhonePin.Data(
        phoneNumber = if (phoneNumber != null) phoneNumber
            else throw Util.missingProperty("phoneNumber", "phone_number", reader),
        shouldUseVoice = if (shouldUseVoice != null) shouldUseVoice
            else throw Util.missingProperty("shouldUseVoice", "use_voice", reader),
        pinLength = pinLength,
        flowCopy = if (flowCopy != null) flowCopy
            else throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhonePin.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("use_voice")
    booleanAdapter.toJson(writer, value_.shouldUseVoice)
    // pin_length is always named. When pinLength is null, whether the name stays in the output
    // depends on the writer's serializeNulls setting.
    writer.name("pin_length")
    nullableIntAdapter.toJson(writer, value_.pinLength)
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
