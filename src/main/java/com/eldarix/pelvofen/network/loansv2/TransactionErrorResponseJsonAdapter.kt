/*
 * Reads and writes TransactionErrorResponse the same way the banner adapter does, but with two
 * keys, both required. fromJson collects values into locals, skips unknown keys, and throws if
 * either key is absent or explicitly null. toJson always writes header_state and then
 * alternative_copy.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class TransactionErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionErrorResponse>() {
  /**
   * Indices 0 and 1 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_state", "alternative_copy")

  private val headerStateAdapter: JsonAdapter<TransactionErrorResponse.HeaderState> =
      MoshiAdapterLookup.adapterFor(moshi, TransactionErrorResponse.HeaderState::class.java, "headerState", "adapter(...)")

  private val titledListEntryAdapter: JsonAdapter<TitledListEntry> =
      MoshiAdapterLookup.adapterFor(moshi, TitledListEntry::class.java, "alternativeCopy", "adapter(...)")

  /**
   * 46 is the label's length: 20 for GeneratedJsonAdapter, 1 for each parenthesis and 24 for the
   * type name.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(TransactionErrorResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): TransactionErrorResponse {
    var headerState: TransactionErrorResponse.HeaderState? = null
    var alternativeCopy: TitledListEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headerState = headerStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerState",
            "header_state", reader)
        // Unlike in the banner response, a null alternative_copy is rejected here.
        1 -> alternativeCopy = titledListEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternativeCopy",
            "alternative_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in this order, so an object missing both keys reports header_state first.
    headerState = headerState ?: throw Util.missingProperty("headerState", "header_state", reader)
    alternativeCopy = alternativeCopy ?: throw Util.missingProperty("alternativeCopy", "alternative_copy", reader)
    return TransactionErrorResponse(
        headerState = headerState,
        alternativeCopy = alternativeCopy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionErrorResponse?) {
    // A null response must be wrapped with nullSafe before it can be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_state")
    headerStateAdapter.toJson(writer, value_.headerState)
    writer.name("alternative_copy")
    titledListEntryAdapter.toJson(writer, value_.alternativeCopy)
    writer.endObject()
  }
}
