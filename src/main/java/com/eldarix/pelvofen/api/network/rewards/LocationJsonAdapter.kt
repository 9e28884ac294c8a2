/*
 * Converts Location to and from JSON for Moshi. fromJson reads each key and uses its index in the
 * options table to choose a branch. It keeps decoded values in nullable locals and skips unknown
 * keys. After the object closes it constructs Location, throwing if any of the seven required
 * strings is missing. One non-null string adapter serves all required text fields, and separate
 * nullable adapters serve geolocation and googleId. toJson emits all nine keys in the same order
 * as the options table.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [Location].
 */
@Suppress("unused")
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  /**
   * The order here fixes the indices 0 to 8 matched in fromJson, so reordering names without
   * reordering branches would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "offer_deal", "logo_url",
      "category", "geolocation", "google_id", "operating_hours", "distance_away")

  /**
   * Shared by all seven required string fields, even though it is created with the label id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableGeoLocationAdapter: JsonAdapter<GeoLocation?> =
      moshi.adapter(GeoLocation::class.java, emptySet(), "geolocation")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "googleId")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')')
  }

  override fun fromJson(reader: JsonReader): Location {
    reader.beginObject()
    // Locals start null so that a required field still null after the loop means its key never
    // appeared.
    var id: String? = null
    var name: String? = null
    var offerDeal: String? = null
    var logoUrl: String? = null
    var category: String? = null
    var geolocation: GeoLocation? = null
    var googleId: String? = null
    var operatingHours: String? = null
    var distanceAway: String? = null

    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails here, naming both the property and
            // its JSON key, before the rest of the object is read.
            id = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id",
                reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
            offerDeal = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("offerDeal", "offer_deal", reader)
        }
        3 -> {
            logoUrl = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("logoUrl", "logo_url",
                reader)
        }
        4 -> {
            category = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("category", "category", reader)
        }
        // geolocation and google_id accept both null and absence without error.
        5 -> {
            geolocation = nullableGeoLocationAdapter.fromJson(reader)
        }
        6 -> {
            googleId = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            operatingHours = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("operatingHours",
                "operating_hours", reader)
        }
        8 -> {
            distanceAway = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("distanceAway",
                "distance_away", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so an object missing both id and
    // distance_away reports id. A missing geolocation or google_id simply becomes null.
    return Location(
        id = id ?:
            throw Util.missingProperty("id", "id", reader),
        name = name ?:
            throw Util.missingProperty("name", "name", reader),
        offerDeal = offerDeal ?:
            throw Util.missingProperty("offerDeal", "offer_deal", reader),
        logoUrl = logoUrl ?:
            throw Util.missingProperty("logoUrl", "logo_url", reader),
        category = category ?:
            throw Util.missingProperty("category", "category", reader),
        geolocation = geolocation,
        googleId = googleId,
        operatingHours = operatingHours ?:
            throw Util.missingProperty("operatingHours", "operating_hours", reader),
        distanceAway = distanceAway ?:
            throw Util.missingProperty("distanceAway", "distance_away", reader)
    )
  }

  /**
   * Null fields are passed straight to their nullable adapters, and the key order matches the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("offer_deal")
    stringAdapter.toJson(writer, value_.offerDeal)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("geolocation")
    nullableGeoLocationAdapter.toJson(writer, value_.geolocation)
    writer.name("google_id")
    nullableStringAdapter.toJson(writer, value_.googleId)
    writer.name("operating_hours")
    stringAdapter.toJson(writer, value_.operatingHours)
    writer.name("distance_away")
    stringAdapter.toJson(writer, value_.distanceAway)
    writer.endObject()
  }
}
