/*
 * Converts the top-level ATM locations response between JSON and AtmLocationsResponse. The nested
 * metadata object goes to its own adapter, and the location array goes to a list adapter built for
 * List<AtmLocation>. Only metadata is required, while atm_locations may be absent or null.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class AtmLocationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtmLocationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "atm_locations")

  private val atmLocationsMetadataAdapter: JsonAdapter<AtmLocationsMetadata> =
      MoshiAdapterLookup.adapterFor(moshi, AtmLocationsMetadata::class.java, "metadata",
          "adapter(...)")

  /**
   * The parameterized type is built explicitly because Kotlin has no class literal for
   * List<AtmLocation>, and a plain List class would lose the element type to erasure.
   */
  private val nullableListOfAtmLocationAdapter: JsonAdapter<List<AtmLocation>?> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, AtmLocation::class.java),
          "atmLocations", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(AtmLocationsResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): AtmLocationsResponse {
    var metadata: AtmLocationsMetadata? = null
    var atmLocations: List<AtmLocation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metadata = atmLocationsMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata",
            reader)
        // Unlike metadata, a JSON null is accepted here as it is, so an absent key and an explicit
        // null both leave atmLocations null.
        1 -> atmLocations = nullableListOfAtmLocationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only metadata can fail at this point; atmLocations is passed through whether or not it was
    // seen.
    return AtmLocationsResponse(metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        atmLocations)
  }

  override fun toJson(writer: JsonWriter, value_: AtmLocationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    atmLocationsMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("atm_locations")
    // The name is written even when the list is null, so in that case the delegate receives a null
    // value.
    nullableListOfAtmLocationAdapter.toJson(writer, value_.atmLocations)
    writer.endObject()
  }
}
