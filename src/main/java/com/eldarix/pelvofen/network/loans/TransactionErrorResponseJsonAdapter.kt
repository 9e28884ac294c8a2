/*
 * Reads and writes TransactionErrorResponse with Moshi, using one delegate adapter for the header
 * enum and one for the TitledListEntry. fromJson gathers both keys into locals, skips unknown
 * keys, and fails if either key is absent or null. toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionErrorResponse>() {
  /**
   * Index 0 is header_state and index 1 is alternative_copy, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_state", "alternative_copy")

  private val headerStateAdapter: JsonAdapter<TransactionErrorResponse.HeaderState> =
      moshi.adapter(TransactionErrorResponse.HeaderState::class.java, emptySet(), "headerState")

  /**
   * Unlike the banner adapter's alternative_copy adapter, this one is non-null because this
   * response requires the entry; nulls are rejected in fromJson.
   */
  private val titledListEntryAdapter: JsonAdapter<TitledListEntry> =
      moshi.adapter(TitledListEntry::class.java, emptySet(), "alternativeCopy")

  /**
   * 46 is 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionErrorResponse {
    var headerState: TransactionErrorResponse.HeaderState? = null
    var alternativeCopy: TitledListEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          headerState =
              headerStateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("headerState", "header_state", reader)
        }
        // Unlike in the banner response, alternative_copy here may not be null; a JSON null throws
        // unexpectedNull.
        1 -> {
          alternativeCopy =
              titledListEntryAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("alternativeCopy", "alternative_copy", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run in argument order, so an empty object reports headerState as missing first.
    return TransactionErrorResponse(
        headerState = headerState ?: throw Util.missingProperty("headerState", "header_state", reader),
        alternativeCopy = alternativeCopy ?:
            throw Util.missingProperty("alternativeCopy", "alternative_copy", reader),
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TransactionErrorResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_state")
    headerStateAdapter.toJson(writer, `value`.headerState)
    writer.name("alternative_copy")
    titledListEntryAdapter.toJson(writer, `value`.alternativeCopy)
    writer.endObject()
  }
}
