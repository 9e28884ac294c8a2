/*
 * Reads and writes Disclosure as a JSON object with string keys disclosure_url and merchant_name,
 * both handled by one String adapter. fromJson matches keys by index and skips unknown ones. It
 * rejects an explicit null immediately but a missing key only after the object closes, and a key
 * given twice keeps its last value. toJson refuses a null Disclosure, then writes both keys in a
 * fixed order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DisclosureJsonAdapter(moshi: Moshi) : JsonAdapter<Disclosure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_url", "merchant_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "disclosureUrl")

  override fun fromJson(reader: JsonReader): Disclosure {
    var disclosureUrl: String? = null
    var merchantName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> disclosureUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosureUrl", "disclosure_url", reader)
        1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "merchantName", "merchant_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: each elvis throws missingProperty naming the Kotlin and JSON
    // names, so a partial object is never built.
    return Disclosure(
        disclosureUrl = disclosureUrl ?: throw Util.missingProperty("disclosureUrl",
            "disclosure_url", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Disclosure?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclosure_url")
    stringAdapter.toJson(writer, value.disclosureUrl)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.endObject()
  }

  /**
   * 32 is the exact length of the result, with 10 of those characters for Disclosure.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Disclosure").append(')')
  }
}
