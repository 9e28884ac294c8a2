/*
 * Converts FenreRelOnEventData to and from a JSON object with keys eventName and metadata, handing
 * each value to an adapter taken from the given Moshi at construction. Reading accepts the keys in
 * any order and builds the object only after the object ends. Writing emits both keys in a fixed
 * order.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FenreRelOnEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEventData>() {
  /**
   * selectName returns an index into this list: 0 for eventName and 1 for metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "metadata")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventName", "adapter(...)")
  private val fenreRelEventMetadataAdapter: JsonAdapter<FenreRelEventMetadata> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelEventMetadata::class.java, "metadata",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(FenreRelOnEventData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnEventData {
    var eventName: String? = null
    var metadata: FenreRelEventMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once. A key seen twice keeps its last value, so
        // {"eventName":"a","eventName":"b"} yields "b".
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "eventName", reader)
        1 -> metadata = fenreRelEventMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key is skipped together with its whole value, nested objects included, so
          // extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so it fails here as a missing property
    // rather than as an unexpected null.
    return FenreRelOnEventData(
        eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("metadata")
    fenreRelEventMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
