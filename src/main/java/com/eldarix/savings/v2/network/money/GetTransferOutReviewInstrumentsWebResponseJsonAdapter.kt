/*
 * Converts the transfer-out review instruments response between JSON and
 * GetTransferOutReviewInstrumentsWebResponse using Moshi's streaming reader and writer. The
 * constructor asks the given Moshi for two child adapters, one for the instruments list and one
 * for the link-new-account call-to-action object. Both fromJson and toJson hand each property's
 * value to those adapters. Reading matches keys through a prebuilt options table and keeps values
 * in nullable locals, and it builds the object only after the closing brace, so key order in the
 * input does not matter. Both properties are required and neither may be null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewInstrumentsWebResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransferOutReviewInstrumentsWebResponse>() {
  /**
   * The position in this table is what selectName returns: 0 for instruments and 1 for
   * link_new_account_cta, so reordering these names means changing the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instruments",
      "link_new_account_cta")

  /**
   * Built once from a List<WebInstrument> parameterized type, so Moshi supplies a list adapter
   * that reads and writes each element through its adapter for WebInstrument.
   */
  private val listOfWebInstrumentAdapter: JsonAdapter<List<WebInstrument>> =
      moshi.adapter<List<WebInstrument>>(Types.newParameterizedType(List::class.java,
      WebInstrument::class.java), emptySet(), "instruments")

  private val getTransferOutReviewInstrumentsWebResponseLinkNewAccountCTAAdapter:
      JsonAdapter<GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA> =
      moshi.adapter<GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA>(GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA::class.java,
      emptySet(), "linkNewAccountCta")

  /**
   * Capacity 64 is exactly the length of the result: 21 characters of prefix, 42 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewInstrumentsWebResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransferOutReviewInstrumentsWebResponse {
    var instruments: List<WebInstrument>? = null
    var linkNewAccountCta:
        GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> instruments = listOfWebInstrumentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instruments", "instruments", reader)

        1 -> linkNewAccountCta =
            getTransferOutReviewInstrumentsWebResponseLinkNewAccountCTAAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("linkNewAccountCta", "link_new_account_cta", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws here; the error names both the
    // Kotlin property and the JSON key.
    return GetTransferOutReviewInstrumentsWebResponse(
        instruments = instruments ?: throw Util.missingProperty("instruments", "instruments",
            reader),
        linkNewAccountCta = linkNewAccountCta ?: throw Util.missingProperty("linkNewAccountCta",
            "link_new_account_cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransferOutReviewInstrumentsWebResponse?) {
    // A null can only be written through an adapter wrapped with nullSafe(), which deals with null
    // before calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in a fixed order, instruments then link_new_account_cta, whatever
    // order they were read in.
    writer.beginObject()
    writer.name("instruments")
    listOfWebInstrumentAdapter.toJson(writer, value_.instruments)
    writer.name("link_new_account_cta")
    getTransferOutReviewInstrumentsWebResponseLinkNewAccountCTAAdapter.toJson(writer,
        value_.linkNewAccountCta)
    writer.endObject()
  }
}
