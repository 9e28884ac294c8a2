/*
 * Reads and writes GetDirectDepositMagicMomentResponse for Moshi, using the JSON keys header, body
 * and button_cta. fromJson scans the keys in any order and stores each value in a nullable local.
 * Once the object ends, it builds the response from those locals. A JSON null for header or
 * button_cta fails as soon as it is read, and a missing one fails when the response is built.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDirectDepositMagicMomentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDirectDepositMagicMomentResponse>() {
  /**
   * The order here matches the when indices 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body",
      "button_cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * Body is the only optional field, so only its adapter is nullable.
   */
  private val nullableDirectDepositMagicMomentBodyAdapter:
      JsonAdapter<DirectDepositMagicMomentBody?> =
      moshi.adapter(DirectDepositMagicMomentBody::class.java, emptySet(), "body")

  private val directDepositMagicMomentButtonCtaAdapter:
      JsonAdapter<DirectDepositMagicMomentButtonCta> =
      moshi.adapter(DirectDepositMagicMomentButtonCta::class.java, emptySet(), "buttonCta")

  override fun toString(): String = "GeneratedJsonAdapter(GetDirectDepositMagicMomentResponse)"

  override fun fromJson(reader: JsonReader): GetDirectDepositMagicMomentResponse {
    reader.beginObject()
    // These locals are nullable even for required fields so that a key which never appears can be
    // detected after the loop.
    var header: String? = null
    var body: DirectDepositMagicMomentBody? = null
    var buttonCta: DirectDepositMagicMomentButtonCta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = stringAdapter.fromJson(reader)
          // An explicit null fails here and names both the property and the JSON key; for example,
          // {"header": null} throws before any later key is read.
          if (header == null) {
            throw Util.unexpectedNull("header_", "header", reader)
          }
        }
        1 -> body = nullableDirectDepositMagicMomentBodyAdapter.fromJson(reader)
        2 -> {
          buttonCta = directDepositMagicMomentButtonCtaAdapter.fromJson(reader)
          if (buttonCta == null) {
            throw Util.unexpectedNull("buttonCta", "button_cta", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null at this point and the elvis throws a
    // missing-property error. Header is checked first, so {"body": null} alone fails on header.
    return GetDirectDepositMagicMomentResponse(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body,
        buttonCta = buttonCta ?: throw Util.missingProperty("buttonCta", "button_cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDirectDepositMagicMomentResponse?) {
    // A null value is rejected rather than written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("body")
    nullableDirectDepositMagicMomentBodyAdapter.toJson(writer, value.body)
    writer.name("button_cta")
    directDepositMagicMomentButtonCtaAdapter.toJson(writer, value.buttonCta)
    writer.endObject()
  }
}
