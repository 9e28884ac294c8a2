/*
 * Converts a places search request body between JSON and its Kotlin class for Moshi. Parsing walks
 * the object key by key, matches names against a fixed option list, hands each value to a per-type
 * adapter looked up once in the constructor, and skips unknown keys. A bit mask records whether
 * pageSize appeared. That mask decides between the ordinary constructor and a defaults constructor
 * that is found by reflection and cached on first use. Writing emits all three keys in a fixed
 * order.
 */
package com.eldarix.locationsearch.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlacesRequestBodyUsingLocationRestrictionJsonAdapter(moshi: Moshi) : JsonAdapter<PlacesRequestBodyUsingLocationRestriction>() {

    /**
     * Indices 0, 1 and 2 returned by selectName map to textQuery, locationRestriction and
     * pageSize, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("textQuery", "locationRestriction", "pageSize")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "textQuery", "adapter(...)")
    private val locationBoundsAdapter: JsonAdapter<LocationBounds> = MoshiAdapterLookup.adapterFor(moshi, LocationBounds::class.java, "locationRestriction", "adapter(...)")
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "pageSize", "adapter(...)")

    /**
     * Cached defaults constructor, marked Volatile so a lookup done on one thread is seen by
     * others; threads that race both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlacesRequestBodyUsingLocationRestriction>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        63,
        "GeneratedJsonAdapter(PlacesRequestBodyUsingLocationRestriction)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): PlacesRequestBodyUsingLocationRestriction {
        var textQuery: String? = null
        var locationRestriction: LocationBounds? = null
        // Starts at 0 so the primitive int slot of the defaults constructor gets a non-null
        // argument when pageSize is absent.
        var pageSize: Int? = 0
        // All bits set means every defaulted parameter takes its default; clearing bit value 4,
        // the third parameter, marks pageSize as supplied, e.g. -1 and -5 gives -5.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is only
                    // caught after the loop as a missing property; with a repeated key the last
                    // value wins.
                    textQuery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textQuery", "textQuery", reader)
                }
                1 -> {
                    locationRestriction = locationBoundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationRestriction", "locationRestriction", reader)
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // When pageSize was read, every argument is known; otherwise the default-arguments constructor fills it in.
        return if (mask == -5) {
            PlacesRequestBodyUsingLocationRestriction(
                textQuery = textQuery ?: throw Util.missingProperty("textQuery", "textQuery", reader),
                locationRestriction = locationRestriction ?: throw Util.missingProperty("locationRestriction", "locationRestriction", reader),
                pageSize = pageSize!!
            )
        } else {
            // Parameter types are the three fields, then the int mask and the marker type; the
            // trailing null passed below fills that marker slot.
            val localConstructor = constructorRef ?: PlacesRequestBodyUsingLocationRestriction::class.java.getDeclaredConstructor(
                String::class.java, LocationBounds::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                textQuery ?: throw Util.missingProperty("textQuery", "textQuery", reader),
                locationRestriction ?: throw Util.missingProperty("locationRestriction", "locationRestriction", reader),
                pageSize,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlacesRequestBodyUsingLocationRestriction?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("textQuery")
        stringAdapter.toJson(writer, value_.textQuery)
        writer.name("locationRestriction")
        locationBoundsAdapter.toJson(writer, value_.locationRestriction)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
