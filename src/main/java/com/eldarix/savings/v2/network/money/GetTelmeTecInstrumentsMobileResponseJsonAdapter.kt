/*
 * Converts GetTelmeTecInstrumentsMobileResponse to and from JSON with Moshi. Construction looks up
 * one child adapter per property, and both directions hand each value to that adapter. fromJson
 * accepts keys in any order, ignores unknown keys, and builds the model only after the object
 * closes and every field has been seen. toJson writes the three keys in a fixed order. The options
 * table and the when branches share index positions, so they must be edited together.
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

class GetTelmeTecInstrumentsMobileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecInstrumentsMobileResponse>() {
  /**
   * The positions here are the selectName results 0, 1 and 2 that fromJson matches. Reordering or
   * inserting a key shifts which branch handles which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "select_instrument_copies",
      "instruments",
      "accounts_drawer")

  private val selectInstrumentCopiesAdapter: JsonAdapter<SelectInstrumentCopies> =
      MoshiAdapterLookup.adapterFor(moshi, SelectInstrumentCopies::class.java, "selectInstrumentCopies",
          "adapter(...)")

  /**
   * A parameterized List<Instrument> type is needed so the resolved adapter knows the element
   * type.
   */
  private val listOfInstrumentAdapter: JsonAdapter<List<Instrument>> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, Instrument::class.java), "instruments", "adapter(...)")

  private val accountsDrawerAdapter: JsonAdapter<AccountsDrawer> =
      MoshiAdapterLookup.adapterFor(moshi, AccountsDrawer::class.java, "accountsDrawer", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(63,
      "GeneratedJsonAdapter(GetTelmeTecInstrumentsMobileResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetTelmeTecInstrumentsMobileResponse {
    reader.beginObject()
    // These nullable locals mean "not yet seen". A duplicate key simply overwrites the earlier
    // value.
    var selectInstrumentCopies: SelectInstrumentCopies? = null
    var instruments: List<Instrument>? = null
    var accountsDrawer: AccountsDrawer? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here, before the missing-key checks, with an error
        // that names both the property and the JSON key.
        0 -> selectInstrumentCopies = selectInstrumentCopiesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("selectInstrumentCopies", "select_instrument_copies", reader)
        1 -> instruments = listOfInstrumentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instruments", "instruments", reader)
        2 -> accountsDrawer = accountsDrawerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountsDrawer", "accounts_drawer", reader)
      }
    }
    reader.endObject()
    // The checks run in declaration order, so an empty object {} reports select_instrument_copies
    // first.
    if (selectInstrumentCopies == null) {
      throw Util.missingProperty("selectInstrumentCopies", "select_instrument_copies",
          reader)
    }
    if (instruments == null) {
      throw Util.missingProperty("instruments", "instruments", reader)
    }
    if (accountsDrawer == null) {
      throw Util.missingProperty("accountsDrawer", "accounts_drawer", reader)
    }
    return GetTelmeTecInstrumentsMobileResponse(
        selectInstrumentCopies,
        instruments,
        accountsDrawer
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTelmeTecInstrumentsMobileResponse?) {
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
