/*
 * Converts AtmLocation to and from JSON objects with Moshi, mapping each snake_case JSON name to
 * its property. fromJson reads names through a fixed options table into local nullable variables.
 * It builds the object only after the whole JSON object is consumed, so required fields are
 * checked once at the end. toJson writes the same thirteen names in a fixed order. Sub-adapters
 * are fetched once from the Moshi instance at construction and shared by every call.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An instance keeps no per-call state; construction asks moshi for every sub-adapter up front.
 */
public class AtmLocationJsonAdapter(moshi: Moshi) : JsonAdapter<AtmLocation>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 12
   * must follow the same order; reordering this list alone would store values in the wrong
   * variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "terminal_id",
      "acquirer_processor", "geolocation", "site_name", "address", "address_line_1",
      "distance_away", "off_premise", "available_24_hours", "season", "handicap", "deposits")

  /**
   * One adapter serves every required string property; fromJson treats a null result from it as an
   * error for those fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val locationCoordinatesAdapter: JsonAdapter<LocationCoordinates> =
      moshi.adapter(LocationCoordinates::class.java, emptySet(), "geolocation")

  /**
   * Same String type as stringAdapter, but its results are stored as they are, null included.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressLine_1")

  /**
   * javaObjectType asks for the boxed Boolean so a JSON null can be kept as null for the five
   * optional flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offPremise")

  /**
   * Capacity 33 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 11 for
   * "AtmLocation" and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AtmLocation").append(')') }

  /**
   * Every property starts as null so that absence can be detected after the loop; if a name
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AtmLocation {
    var uuid: String? = null
    var terminalId: String? = null
    var acquirerProcessor: String? = null
    var geolocation: LocationCoordinates? = null
    var siteName: String? = null
    var address: String? = null
    var addressLine1: String? = null
    var distanceAway: String? = null
    var offPremise: Boolean? = null
    var available24Hours: Boolean? = null
    var season: Boolean? = null
    var handicap: Boolean? = null
    var deposits: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields fail at once on an explicit JSON null, e.g. {"uuid": null} throws
        // unexpectedNull here before any later names are read.
        0 -> {
            // uuid
            uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                reader)
        }
        1 -> {
            // terminal_id
            terminalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalId",
                "terminal_id", reader)
        }
        2 -> {
            // acquirer_processor
            acquirerProcessor = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("acquirerProcessor", "acquirer_processor", reader)
        }
        3 -> {
            // geolocation
            geolocation = locationCoordinatesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("geolocation", "geolocation", reader)
        }
        4 -> {
            // site_name
            siteName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteName",
                "site_name", reader)
        }
        5 -> {
            // address
            address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                "address", reader)
        }
        // Optional field: an explicit null and a missing name both leave addressLine1 null.
        6 -> {
            // address_line_1
            addressLine1 = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            // distance_away
            distanceAway = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceAway",
                "distance_away", reader)
        }
        8 -> {
            // off_premise
            offPremise = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
            // available_24_hours
            available24Hours = nullableBooleanAdapter.fromJson(reader)
        }
        10 -> {
            // season
            season = nullableBooleanAdapter.fromJson(reader)
        }
        11 -> {
            // handicap
            handicap = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
            // deposits
            deposits = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both calls are needed: skipName drops the unknown name and skipValue drops its whole
            // value, nested objects or arrays included, so the reader stays aligned on the next
            // name.
            reader.skipValue()
        }
      }
    }

    // endObject runs before the checks, so a required name missing anywhere in the object is
    // reported through missingProperty; e.g. an object without "site_name" fails on siteName only
    // after the full object is read.
    reader.endObject()
    return AtmLocation(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        terminalId = terminalId ?: throw Util.missingProperty("terminalId", "terminal_id", reader),
        acquirerProcessor = acquirerProcessor ?: throw Util.missingProperty("acquirerProcessor",
            "acquirer_processor", reader),
        geolocation = geolocation ?: throw Util.missingProperty("geolocation", "geolocation",
            reader),
        siteName = siteName ?: throw Util.missingProperty("siteName", "site_name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        addressLine_1 = addressLine1,
        distanceAway = distanceAway ?: throw Util.missingProperty("distanceAway", "distance_away",
            reader),
        offPremise = offPremise,
        available_24Hours = available24Hours,
        season = season,
        handicap = handicap,
        deposits = deposits,
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need null output must
   * use the nullSafe wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value_: AtmLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All thirteen names are written in a fixed order, with the nullable properties passed through
    // the nullable adapters.
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)

    writer.name("terminal_id")
    stringAdapter.toJson(writer, value_.terminalId)

    writer.name("acquirer_processor")
    stringAdapter.toJson(writer, value_.acquirerProcessor)

    writer.name("geolocation")
    locationCoordinatesAdapter.toJson(writer, value_.geolocation)

    writer.name("site_name")
    stringAdapter.toJson(writer, value_.siteName)

    writer.name("address")
    stringAdapter.toJson(writer, value_.address)

    writer.name("address_line_1")
    nullableStringAdapter.toJson(writer, value_.addressLine_1)

    writer.name("distance_away")
    stringAdapter.toJson(writer, value_.distanceAway)

    writer.name("off_premise")
    nullableBooleanAdapter.toJson(writer, value_.offPremise)

    writer.name("available_24_hours")
    nullableBooleanAdapter.toJson(writer, value_.available_24Hours)

    writer.name("season")
    nullableBooleanAdapter.toJson(writer, value_.season)

    writer.name("handicap")
    nullableBooleanAdapter.toJson(writer, value_.handicap)

    writer.name("deposits")
    nullableBooleanAdapter.toJson(writer, value_.deposits)

    writer.endObject()
  }
}
