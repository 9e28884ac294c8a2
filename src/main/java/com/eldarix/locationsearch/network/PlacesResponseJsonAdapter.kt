/*
 * Reads and writes a places response with Moshi. It looks up a list-of-Place adapter once and uses
 * it for the single places key, skipping any other key on read.
 */
package com.eldarix.locationsearch.network

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver

class PlacesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlacesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("places")
    private val nullableListOfPlaceAdapter: JsonAdapter<List<Place>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Place::class.java), "places", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        36,
        "GeneratedJsonAdapter(PlacesResponse)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): PlacesResponse {
        // Stays null when the key is absent, and the adapter's result is stored as is, so an
        // absent key and a null from the list adapter both give a null list.
        var places: List<Place>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    places = nullableListOfPlaceAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PlacesResponse(places)
    }

    override fun toJson(writer: JsonWriter, value_: PlacesResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The key is written even when the list is null, which leaves null handling to the list
        // adapter.
        writer.name("places")
        nullableListOfPlaceAdapter.toJson(writer, value_.places)
        writer.endObject()
    }
}
