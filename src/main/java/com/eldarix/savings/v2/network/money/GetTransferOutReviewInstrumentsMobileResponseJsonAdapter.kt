/*
 * Turns the mobile transfer-out review JSON into GetTransferOutReviewInstrumentsMobileResponse and
 * back. Each of the three required fields has one delegate adapter, which is fetched from the
 * Moshi instance at construction and reused on every call. fromJson reads keys in any order into
 * locals. It fails at once on a JSON null, and on an absent key only after the object closes, then
 * builds the response. toJson writes the three keys in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewInstrumentsMobileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTransferOutReviewInstrumentsMobileResponse>() {
  /**
   * Position in this list sets the selectName result: select_instrument_copies is 0, instruments
   * is 1 and accounts_drawer is 2, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("select_instrument_copies",
      "instruments", "accounts_drawer")

  private val selectInstrumentCopiesAdapter: JsonAdapter<SelectInstrumentCopies> =
      MoshiAdapterLookup.adapterFor(moshi, SelectInstrumentCopies::class.java, "selectInstrumentCopies",
      "adapter(...)")

  /**
   * Requests List<Instrument> as a parameterized type so the delegate keeps the element type.
   */
  private val listOfInstrumentAdapter: JsonAdapter<List<Instrument>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Instrument::class.java),
      "instruments", "adapter(...)")

  private val accountsDrawerAdapter: JsonAdapter<AccountsDrawer> =
      MoshiAdapterLookup.adapterFor(moshi, AccountsDrawer::class.java, "accountsDrawer", "adapter(...)")


  override fun toString(): String = SentryMessageHelper.buildWithCapacity(67,
      "GeneratedJsonAdapter(GetTransferOutReviewInstrumentsMobileResponse)", "toString(...)")


  override fun fromJson(reader: JsonReader): GetTransferOutReviewInstrumentsMobileResponse {
    var selectInstrumentCopies: SelectInstrumentCopies? = null
    var instruments: List<Instrument>? = null
    var accountsDrawer: AccountsDrawer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key gives -1. skipName then skipValue drop the pair, including any nested
      // object or array, so extra fields from the server don't stop parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          selectInstrumentCopies = selectInstrumentCopiesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("selectInstrumentCopies", "select_instrument_copies", reader)
        }
        1 -> {
          instruments = listOfInstrumentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("instruments", "instruments", reader)
        }
        2 -> {
          accountsDrawer = accountsDrawerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountsDrawer", "accounts_drawer", reader)
        }
      }
    }
    reader.endObject()
    var result: GetTransferOutReviewInstrumentsMobileResponse? = null
    // For example, an object holding only instruments and accounts_drawer that both parse gets
    // through the loop. It then fails here, with select_instrument_copies reported as missing.
    if (selectInstrumentCopies == null) {
      throw Util.missingProperty("selectInstrumentCopies", "select_instrument_copies", reader)
    }
    if (instruments == null) {
      throw Util.missingProperty("instruments", "instruments", reader)
    }
    if (accountsDrawer == null) {
      throw Util.missingProperty("accountsDrawer", "accounts_drawer", reader)
    }
    result = GetTransferOutReviewInstrumentsMobileResponse(
        selectInstrumentCopies = selectInstrumentCopies,
        instruments = instruments,
        accountsDrawer = accountsDrawer
    )
    return result
  }

  /**
   * A null response is rejected rather than written as JSON null. The exception message points
   * callers to nullSafe() for that case.
   */
  override fun toJson(writer: JsonWriter, value_: GetTransferOutReviewInstrumentsMobileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("select_instrument_copies")
    selectInstrumentCopiesAdapter.toJson(writer, value_.selectInstrumentCopies)
    writer.name("instruments")
    listOfInstrumentAdapter.toJson(writer, value_.instruments)
    writer.name("accounts_drawer")
    accountsDrawerAdapter.toJson(writer, value_.accountsDrawer)
    writer.endObject()
  }
}
