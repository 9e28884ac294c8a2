/*
 * Reads and writes RewardsCopyResponse as a JSON object with the keys "location_permissions" and
 * "empty_offers", each passed to an adapter obtained from Moshi when this adapter is built.
 * fromJson accepts the keys in any order, ignores other keys, and requires both to be present and
 * non-null; toJson writes them in the fixed order listed.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RewardsCopyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsCopyResponse>() {
  /**
   * The Kotlin property names differ from these JSON names; the when branch indexes in fromJson
   * follow this order, 0 for location_permissions and 1 for empty_offers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location_permissions",
      "empty_offers")

  private val locationPermissionsAdapter: JsonAdapter<LocationPermissions> =
      moshi.adapter(LocationPermissions::class.java, emptySet(), "locationPermissions")

  private val emptyOffersAdapter: JsonAdapter<EmptyOffers> =
      moshi.adapter(EmptyOffers::class.java, emptySet(), "emptyOffers")

  @Volatile
  private var constructorRef: Constructor<RewardsCopyResponse>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RewardsCopyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsCopyResponse {
    reader.beginObject()
    var locationPermissions: LocationPermissions? = null
    var emptyOffers: EmptyOffers? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locationPermissions = locationPermissionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locationPermissions", "location_permissions", reader)
        1 -> emptyOffers = emptyOffersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emptyOffers",
            "empty_offers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The transient state is not passed, so every parsed response gets the default "eligible";
    // toJson likewise never writes it, so a value other than the default does not survive a round
    // trip.
    return RewardsCopyResponse(
        locationPermissions = locationPermissions ?: throw Util.missingProperty("locationPermissions",
          "location_permissions", reader),
        emptyOffers = emptyOffers ?: throw Util.missingProperty("emptyOffers", "empty_offers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsCopyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location_permissions")
    locationPermissionsAdapter.toJson(writer, value_.locationPermissions)
    writer.name("empty_offers")
    emptyOffersAdapter.toJson(writer, value_.emptyOffers)
    writer.endObject()
  }
}
