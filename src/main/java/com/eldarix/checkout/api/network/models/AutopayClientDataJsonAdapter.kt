/*
 * Reads and writes AutopayClientData as a JSON object with three required properties: a boolean, a
 * list of strings and a string. Each value type has its own adapter resolved from Moshi when this
 * adapter is built, and the list adapter is looked up through a parameterized List<String> type.
 * fromJson parses into nullable locals and skips unknown keys. It checks that all three were seen
 * only after endObject, and toJson writes them back in declaration order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AutopayClientDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutopayClientData>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("autopay_required", "supported_instrument_types",
      "authorization_disclosure_url")

  /**
   * javaPrimitiveType requests the adapter for the primitive boolean type rather than the boxed
   * one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autopayRequired")

  /**
   * Types.newParameterizedType keeps the String element type, so Moshi builds a list adapter that
   * reads each element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedInstruments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "disclosureUrl")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("AutopayClientData").append(')')
  }

  override fun fromJson(reader: JsonReader): AutopayClientData {
    // Nullable locals let the final check tell a missing key from a value that was read; for
    // example, {"autopay_required":true} leaves the other two null and throws missingProperty for
    // supported_instrument_types.
    var autopayRequired: Boolean? = null
    var supportedInstruments: List<String>? = null
    var disclosureUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> autopayRequired = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("autopayRequired", "autopay_required", reader)
        1 -> supportedInstruments = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("supportedInstruments", "supported_instrument_types",
                reader)
        2 -> disclosureUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("disclosureUrl", "authorization_disclosure_url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutopayClientData(
      autopayRequired =
          autopayRequired ?: throw Util.missingProperty("autopayRequired", "autopay_required",
              reader),
      supportedInstruments = supportedInstruments ?: throw
          Util.missingProperty("supportedInstruments", "supported_instrument_types", reader),
      disclosureUrl = disclosureUrl ?: throw Util.missingProperty("disclosureUrl",
          "authorization_disclosure_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutopayClientData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autopay_required")
    booleanAdapter.toJson(writer, value_.autopayRequired)
    writer.name("supported_instrument_types")
    listOfStringAdapter.toJson(writer, value_.supportedInstruments)
    writer.name("authorization_disclosure_url")
    stringAdapter.toJson(writer, value_.disclosureUrl)
    writer.endObject()
  }
}
