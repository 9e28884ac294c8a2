/*
 * Converts the Data object of the phone-PIN step (phone number, voice flag and a map of flow copy)
 * to and from JSON. Each field type has its own adapter, created once from the Moshi instance.
 * fromJson gathers the fields into nullable locals, then builds Data only if all three were
 * present and non-null. toJson writes the same three keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.response.AuthPfResponse.GetPhonePin.Data
import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class `AuthPfResponse_GetPhonePin_DataJsonAdapter`(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * The index of each name here must match the when branch in fromJson that handles that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "phone_number",
      "use_voice",
      "flow_copy")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "phoneNumber",
      "moshi.adapter(String::cl\u2026t(),\n      \"phoneNumber\")")

  /**
   * The Boolean is parsed into a nullable local, so a missing use_voice is detected as missing
   * instead of silently becoming false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "shouldUseVoice",
      "moshi.adapter(Boolean::c\u2026,\n      \"shouldUseVoice\")")

  /**
   * Types.newParameterizedType keeps the String and FlowCopyValue type arguments, so Moshi can
   * resolve an adapter for the full generic map type rather than a raw Map.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, FlowCopyValue>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(Map::class.java,
      String::class.java, FlowCopyValue::class.java), "flowCopy",
      "moshi.adapter(Types.newP\u2026, emptySet(), \"flowCopy\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.GetPhonePin.Data)"

  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var phoneNumber: String? = null
    var shouldUseVoice: Boolean? = null
    var flowCopy: Map<String, FlowCopyValue>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        // The JSON key use_voice fills the Kotlin property shouldUseVoice; the error messages name
        // both.
        1 -> shouldUseVoice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldUseVoice",
            "use_voice", reader)
        2 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
            "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties are required. For example, an object with only phone_number and
    // use_voice fails here on flow_copy.
    return Data(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
        shouldUseVoice = shouldUseVoice ?: throw Util.missingProperty("shouldUseVoice", "use_voice", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      // Callers that may hold a null Data must wrap this adapter with nullSafe.
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("use_voice")
    booleanAdapter.toJson(writer, value_.shouldUseVoice)
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
