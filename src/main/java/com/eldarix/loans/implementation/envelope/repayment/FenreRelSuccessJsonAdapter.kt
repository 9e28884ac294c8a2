/*
 * Converts FenreRelSuccess to and from a JSON object whose publicToken and metadata keys are both
 * required. Because neither field has a default, fromJson needs no mask or reflection: it reads
 * the known keys, skips the others, and calls the constructor once the object ends. toJson writes
 * the two keys in a fixed order.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FenreRelSuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<FenreRelSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("publicToken",
      "metadata")

  private val publicTokenAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "publicToken", "adapter(...)")

  private val metadataAdapter: JsonAdapter<PlaidSuccessMetadata?> =
      MoshiAdapterLookup.adapterFor(moshi,
      PlaidSuccessMetadata::class.java, "metadata", "adapter(...)")

  public override fun fromJson(reader: JsonReader): FenreRelSuccess {
    var publicToken: String? = null
    var metadata: PlaidSuccessMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears fails only
        // after endObject through missingProperty.
        0 -> publicToken = publicTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken",
            "publicToken", reader)
        1 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If publicToken is missing, its error is raised first and metadata is never checked; a
    // repeated key keeps its last value.
    return FenreRelSuccess(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "publicToken", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  /**
   * Passing null throws, so callers that need null output must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, `value`: FenreRelSuccess?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publicToken")
    publicTokenAdapter.toJson(writer, value.publicToken)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FenreRelSuccess").append(')') }
}
