/*
 * Moshi adapter for GetTelmeTecInstrumentsWebResponse, built the same way as the mobile adapter
 * but with two fields. Child adapters are looked up once at construction. fromJson collects both
 * keys in any order, skips unknown ones, and then requires that both were present and non-null.
 * toJson writes instruments, then link_new_account_cta.
 */
package com.eldarix.savings.v2.network.money

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTelmeTecInstrumentsWebResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecInstrumentsWebResponse>() {
  /**
   * Index 0 is instruments and index 1 is link_new_account_cta, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "instruments",
      "link_new_account_cta")

  /**
   * The list adapter is resolved from a parameterized List<WebInstrument> type so that the
   * elements decode as WebInstrument.
   */
  private val listOfWebInstrumentAdapter: JsonAdapter<List<WebInstrument>> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, WebInstrument::class.java), "instruments", "adapter(...)")

  private val getTelmeTecInstrumentsWebResponseLinkNewAccountCTAAdapter:
      JsonAdapter<GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA> =
      MoshiAdapterLookup.adapterFor(moshi, GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA::class.java,
      "linkNewAccountCta", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(60, "GeneratedJsonAdapter(GetTelmeTecInstrumentsWebResponse)",
          "toString(...)")

  override fun fromJson(reader: JsonReader): GetTelmeTecInstrumentsWebResponse {
    reader.beginObject()
    var instruments: List<WebInstrument>? = null
    var linkNewAccountCta: GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null instruments value fails at once instead of falling through to the
        // missing-key check.
        0 -> instruments = listOfWebInstrumentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instruments", "instruments", reader)
        1 -> linkNewAccountCta = getTelmeTecInstrumentsWebResponseLinkNewAccountCTAAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("linkNewAccountCta", "link_new_account_cta", reader)
      }
    }
    reader.endObject()
    // Example: {"instruments": []} passes this check with an empty list, then fails on the missing
    // link_new_account_cta.
    if (instruments == null) {
      throw Util.missingProperty("instruments", "instruments", reader)
    }
    if (linkNewAccountCta == null) {
      throw Util.missingProperty("linkNewAccountCta", "link_new_account_cta", reader)
    }
    return GetTelmeTecInstrumentsWebResponse(
        instruments,
        linkNewAccountCta
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTelmeTecInstrumentsWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instruments")
    listOfWebInstrumentAdapter.toJson(writer, value_.instruments)
    writer.name("link_new_account_cta")
    getTelmeTecInstrumentsWebResponseLinkNewAccountCTAAdapter.toJson(writer, value_.linkNewAccountCta)
    writer.endObject()
  }
}
