/*
 * Converts EnjoyingAppImpressionMetadata to and from a JSON object with a single reviewOrigin key.
 * The string value itself is handled by an adapter obtained from the supplied Moshi.
 */
package com.eldarix.reviewmanager.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnjoyingAppImpressionMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnjoyingAppImpressionMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reviewOrigin")
  private val reviewOriginAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "reviewOrigin", "adapter(...)")

  override fun fromJson(reader: JsonReader): EnjoyingAppImpressionMetadata {
    reader.beginObject()
    var reviewOrigin: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for reviewOrigin and -1 for any other key. Unknown keys are skipped
      // along with their values, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once rather than counting as absent.
        0 -> reviewOrigin = reviewOriginAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reviewOrigin", "reviewOrigin", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only after the whole object is consumed, e.g. {"x":1} skips x and then
    // fails here.
    return EnjoyingAppImpressionMetadata(
        reviewOrigin = reviewOrigin
            ?: throw Util.missingProperty("reviewOrigin", "reviewOrigin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EnjoyingAppImpressionMetadata?) {
    // Null cannot be written directly; callers must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reviewOrigin")
    reviewOriginAdapter.toJson(writer, value.reviewOrigin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EnjoyingAppImpressionMetadata)"
}
