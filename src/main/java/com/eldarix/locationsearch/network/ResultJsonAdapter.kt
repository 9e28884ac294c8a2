/*
 * Reads and writes a Result with Moshi, passing its one geometry key to a Geometry adapter that is
 * looked up once; unknown keys are skipped. Because geometry has no default, parsing calls the
 * constructor directly, with no mask or reflection.
 */
package com.eldarix.locationsearch.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of("geometry")
    private val geometryAdapter: JsonAdapter<Geometry> = MoshiAdapterLookup.adapterFor(moshi, Geometry::class.java, "geometry", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        28,
        "GeneratedJsonAdapter(Result)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): Result {
        var geometry: Geometry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for geometry throws unexpectedNull here; if the key never
                    // appears, geometry stays null and the return below throws missingProperty
                    // instead. With a repeated key the last value wins.
                    geometry = geometryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry", "geometry", reader)
                }
            }
        }
        reader.endObject()
        return Result(geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("geometry")
        geometryAdapter.toJson(writer, value_.geometry)
        writer.endObject()
    }
}
