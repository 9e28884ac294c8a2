/*
 * Converts FenreRelOnSuccessData to and from a JSON object with the keys public_token and
 * link_connection_metadata. fromJson makes one pass over the object's keys. It matches each key
 * against the options table by position, stores each match in a local and skips unknown keys. Only
 * after endObject does it check that both values were seen and build the result. toJson writes the
 * same two keys in a fixed order and hands each value to the adapter held for its type.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnSuccessDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnSuccessData>() {
  /**
   * selectName returns the position of the matched name in this table, so 0 means public_token and
   * 1 means link_connection_metadata in the when below; reordering these strings changes which
   * branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("public_token",
      "link_connection_metadata")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "publicToken", "adapter(...)")
  private val fenreRelConnectionMetadataDataAdapter: JsonAdapter<FenreRelConnectionMetadataData> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelConnectionMetadataData::class.java,
      "linkConnectionMetadata", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(FenreRelOnSuccessData)", "toString(...)")

  override fun fromJson(reader: JsonReader): FenreRelOnSuccessData {
    reader.beginObject()
    var publicToken: String? = null
    var linkConnectionMetadata: FenreRelConnectionMetadataData? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws at once, while a repeated key simply overwrites the
          // earlier value.
          publicToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "publicToken", "public_token", reader)
        }
        1 -> {
          linkConnectionMetadata =
              this.fenreRelConnectionMetadataDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("linkConnectionMetadata", "link_connection_metadata", reader)
        }
        -1 -> {
          // Skipping both the unmatched name and its value keeps the reader aligned on the next
          // key, so extra fields are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input reaches here still null and throws; for example
    // {"public_token":"x"} fails on link_connection_metadata.
    return FenreRelOnSuccessData(
      publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token", reader),
      linkConnectionMetadata = linkConnectionMetadata ?: throw Util.missingProperty("linkConnectionMetadata", "link_connection_metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnSuccessData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_token")
    this.stringAdapter.toJson(writer, value_.publicToken)
    writer.name("link_connection_metadata")
    this.fenreRelConnectionMetadataDataAdapter.toJson(writer, value_.linkConnectionMetadata)
    writer.endObject()
  }
}
