/*
 * Converts an MciReturnInfo to and from a JSON object whose five keys are all required, non-null
 * strings. fromJson matches each key by its index in options and reads its value through the one
 * shared String adapter into a nullable local. Only after the object closes does it check that
 * every local was set, and then it builds the result. toJson writes the same five keys in a fixed
 * order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MciReturnInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MciReturnInfo>() {
  /**
   * The order here fixes the indices that selectName returns, and the when branches in fromJson
   * rely on them, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "barcode", "merchant_name", "merchant_ari",
      "terms_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "number")

  override fun toString(): String = "GeneratedJsonAdapter(${"MciReturnInfo"})"

  override fun fromJson(reader: JsonReader): MciReturnInfo {
    var number: String? = null
    var barcode: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    var termsLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
       // If a key appears twice, it is read both times and the later value wins, because each
       // branch simply overwrites its local.
       when (reader.selectName(options)) {
        0 -> {
             number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number", reader)
        }
        1 -> {
             barcode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("barcode", "barcode", reader)
        }
        2 -> {
             merchantName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("merchantName",
                "merchant_name", reader)
        }
        3 -> {
             merchantAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("merchantAri",
                "merchant_ari", reader)
        }
        4 -> {
             termsLink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("termsLink", "terms_link",
                reader)
        }
        -1 -> {
          // selectName returns -1 without consuming an unknown key, so the name and then its whole
          // value must be skipped to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so an absent key is reported once the whole object
    // has been read, while an explicit JSON null is rejected earlier, inside the loop.
    number ?: throw missingProperty("number", "number", reader)
    barcode ?: throw missingProperty("barcode", "barcode", reader)
    merchantName ?: throw missingProperty("merchantName", "merchant_name", reader)
    merchantAri ?: throw missingProperty("merchantAri", "merchant_ari", reader)
    termsLink ?: throw missingProperty("termsLink", "terms_link", reader)
    return MciReturnInfo(
        number = number,
        barcode = barcode,
        merchantName = merchantName,
        merchantAri = merchantAri,
        termsLink = termsLink
    )
  }

  override fun toJson(writer: JsonWriter, value: MciReturnInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("barcode")
    stringAdapter.toJson(writer, value.barcode)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value.merchantAri)
    writer.name("terms_link")
    stringAdapter.toJson(writer, value.termsLink)
    writer.endObject()
  }
}
