/*
 * Moshi adapter that turns a JSON object into GetLocalOffersResponse and back. fromJson scans the
 * object's keys and hands the "locations" value to a delegate adapter for a list of Location. It
 * skips any other key. toJson always writes the single "locations" key through the same delegate.
 * The adapter keeps no per-call state, so one instance can serve repeated reads and writes.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class GetLocalOffersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLocalOffersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  private val nullableListOfLocationAdapter: JsonAdapter<List<Location>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
      "locations")

  @Volatile
  private var constructorRef: Constructor<GetLocalOffersResponse>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetLocalOffersResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetLocalOffersResponse {
    // Stays null when "locations" is missing or is JSON null, so the response is built with a null
    // list rather than failing.
    var locations: List<Location>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locations = nullableListOfLocationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetLocalOffersResponse(
        locations = locations
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetLocalOffersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    nullableListOfLocationAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }
}
