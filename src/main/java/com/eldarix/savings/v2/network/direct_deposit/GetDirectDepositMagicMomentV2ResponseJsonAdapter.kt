/*
 * Converts GetDirectDepositMagicMomentV2Response to and from JSON, where magic_moment_available is
 * a required boolean and magic_moment an optional nested object. fromJson reads the keys into
 * nullable locals, skips unknown ones and builds the result after endObject. toJson writes both
 * keys in a fixed order. The nested object is handled by an adapter obtained from the Moshi
 * instance instead of being parsed here.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetDirectDepositMagicMomentV2ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDirectDepositMagicMomentV2Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("magic_moment_available", "magic_moment")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "magicMomentAvailable", "adapter(...)")

  private val nullableGetDirectDepositMagicMomentResponseAdapter: JsonAdapter<GetDirectDepositMagicMomentResponse?> =
      MoshiAdapterLookup.adapterFor(moshi, GetDirectDepositMagicMomentResponse::class.java, "magicMoment", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(59, "GeneratedJsonAdapter(GetDirectDepositMagicMomentV2Response)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetDirectDepositMagicMomentV2Response {
    var magicMomentAvailable: Boolean? = null
    var magicMoment: GetDirectDepositMagicMomentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the flag fails here at once; a flag that is missing entirely fails
          // later, when the response is built.
          magicMomentAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "magicMomentAvailable",
                "magic_moment_available",
                reader
              )
        }
        // Unlike the required fields, this result is stored with no null check, so whatever the
        // adapter yields is kept as it is.
        1 -> magicMoment = nullableGetDirectDepositMagicMomentResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If magic_moment never appears, its local stays null and the response is built with
    // magicMoment null. Only the boolean can raise a missing-property error. For example,
    // {"magic_moment_available": false} parses to (false, null).
    return GetDirectDepositMagicMomentV2Response(
      magicMomentAvailable = magicMomentAvailable ?: throw Util.missingProperty("magicMomentAvailable", "magic_moment_available", reader),
        magicMoment = magicMoment
    ) 
  }

  override fun toJson(writer: JsonWriter, value_: GetDirectDepositMagicMomentV2Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("magic_moment_available")
    booleanAdapter.toJson(writer, value_.magicMomentAvailable)
    writer.name("magic_moment")
    nullableGetDirectDepositMagicMomentResponseAdapter.toJson(writer, value_.magicMoment)
    writer.endObject()
  }
}
