/*
 * Converts GetDirectDepositMagicMomentResponse to and from a JSON object with the keys header,
 * body and button_cta. fromJson reads the keys in any order into nullable locals and skips unknown
 * keys. It uses a string adapter for header and adapters obtained from the Moshi instance for the
 * two nested types. It builds the response only after endObject. toJson writes the three keys back
 * in a fixed order.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetDirectDepositMagicMomentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDirectDepositMagicMomentResponse>() {
  /**
   * Index positions must match the when branches below: header is 0, body is 1 and button_cta is
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "button_cta")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

  private val directDepositMagicMomentBodyAdapter: JsonAdapter<DirectDepositMagicMomentBody> =
      MoshiAdapterLookup.adapterFor(moshi, DirectDepositMagicMomentBody::class.java, "body", "adapter(...)")

  private val directDepositMagicMomentButtonCtaAdapter: JsonAdapter<DirectDepositMagicMomentButtonCta> =
      MoshiAdapterLookup.adapterFor(moshi, DirectDepositMagicMomentButtonCta::class.java, "buttonCta", "adapter(...)")

  /**
   * The capacity 57 equals the length of the label string passed with it.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(57, "GeneratedJsonAdapter(GetDirectDepositMagicMomentResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetDirectDepositMagicMomentResponse {
    var header: String? = null
    var body: DirectDepositMagicMomentBody? = null
    var buttonCta: DirectDepositMagicMomentButtonCta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
        }
        1 -> {
          // The nested body object is parsed entirely by its own adapter; a JSON null here fails
          // at once instead of waiting for the missing-property check.
          body = directDepositMagicMomentBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          buttonCta = directDepositMagicMomentButtonCtaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonCta", "button_cta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, and the named arguments are evaluated in the order written. If
    // several keys never appeared, the first absent one in header, body, buttonCta order is the
    // one reported.
    return GetDirectDepositMagicMomentResponse(
      header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        buttonCta = buttonCta ?: throw Util.missingProperty("buttonCta", "button_cta", reader)
    ) 
  }

  override fun toJson(writer: JsonWriter, value_: GetDirectDepositMagicMomentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    directDepositMagicMomentBodyAdapter.toJson(writer, value_.body)
    writer.name("button_cta")
    directDepositMagicMomentButtonCtaAdapter.toJson(writer, value_.buttonCta)
    writer.endObject()
  }
}
