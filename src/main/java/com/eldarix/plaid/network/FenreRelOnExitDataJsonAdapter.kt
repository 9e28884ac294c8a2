/*
 * Reads and writes FenreRelOnExitData as a JSON object with five snake_case keys. The constructor
 * looks up the field adapters once from the given Moshi instance, and every call reuses them.
 * fromJson takes the keys in any order and gathers their values into local nullables. It builds
 * the object only after the closing brace. toJson writes all five keys in a fixed order.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExitDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<FenreRelOnExitData>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_type",
      "error_code", "error_message", "display_message", "link_exit_metadata")

  /**
   * All four string fields share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "errorType", "adapter(...)")

  private val fenreRelExitMetadataAdapter: JsonAdapter<FenreRelExitMetadata> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelExitMetadata::class.java, "linkExitMetadata", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(FenreRelOnExitData)", "toString(...)")

  override fun fromJson(reader: JsonReader): FenreRelOnExitData {
    var errorType: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var displayMessage: String? = null
    var linkExitMetadata: FenreRelExitMetadata? = null

    reader.beginObject()
    // If a key repeats, each later occurrence overwrites the earlier one, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorType = nullableStringAdapter.fromJson(reader)
        1 -> errorCode = nullableStringAdapter.fromJson(reader)
        2 -> errorMessage = nullableStringAdapter.fromJson(reader)
        3 -> displayMessage = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here at once, while a key that never appears is caught only
        // after the loop, by missingProperty.
        4 -> linkExitMetadata = fenreRelExitMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkExitMetadata", "link_exit_metadata",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // String keys that are absent stay null, so an object holding only "link_exit_metadata" yields
    // four null error fields.
    return FenreRelOnExitData(
        errorType = errorType,
        errorCode = errorCode,
        errorMessage = errorMessage,
        displayMessage = displayMessage,
        linkExitMetadata = linkExitMetadata ?: throw Util.missingProperty("linkExitMetadata", "link_exit_metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnExitData?) {
    // Callers with nullable values must wrap this adapter in nullSafe(); a null here throws
    // instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_type")
    nullableStringAdapter.toJson(writer, value.errorType)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("display_message")
    nullableStringAdapter.toJson(writer, value.displayMessage)
    writer.name("link_exit_metadata")
    fenreRelExitMetadataAdapter.toJson(writer, value.linkExitMetadata)
    writer.endObject()
  }
}
