/*
 * Maps MciReturnInfo to and from a JSON object whose five string fields are all required, three of
 * them under snake_case keys such as merchant_name. fromJson collects each field into a nullable
 * local as names arrive in any order and skips unknown names. Only after endObject does it check
 * that all five were seen. One String adapter serves every field, and toJson writes the five keys
 * in a fixed order.
 */
package com.eldarix.loans.network.loan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MciReturnInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MciReturnInfo>() {
  /**
   * The when branches below match on this index order, 0 for number through 4 for terms_link, so
   * reordering this list without renumbering the branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "barcode",
      "merchant_name", "merchant_ari", "terms_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * 35 equals 21 characters of prefix, 13 of the class name and 1 bracket.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("MciReturnInfo")
      append(')')
    }

  override fun fromJson(reader: JsonReader): MciReturnInfo {
    var number: String? = null
    var barcode: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    var termsLink: String? = null
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, because each branch simply
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        1 -> barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode",
            "barcode", reader)
        2 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "merchantName", "merchant_name", reader)
        3 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
            "merchant_ari", reader)
        4 -> termsLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsLink",
            "terms_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each check names both the Kotlin property and the JSON key, so an input lacking
    // merchant_name reports merchantName and merchant_name together.
    return MciReturnInfo(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
            reader),
        merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari",
            reader),
        termsLink = termsLink ?: throw Util.missingProperty("termsLink", "terms_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MciReturnInfo?) {
    // Callers that need a JSON null must wrap this adapter with nullSafe() instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("barcode")
    stringAdapter.toJson(writer, value_.barcode)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("terms_link")
    stringAdapter.toJson(writer, value_.termsLink)
    writer.endObject()
  }
}
