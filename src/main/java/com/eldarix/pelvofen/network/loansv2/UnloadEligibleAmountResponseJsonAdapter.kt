/*
 * Converts UnloadEligibleAmountResponse to and from JSON with Moshi, using a single nullable Int
 * delegate obtained from the supplied Moshi instance. fromJson accepts any object. A missing or
 * null unload_amount, or an empty object, yields a response whose unloadAmount is null, and
 * unknown keys are skipped. toJson writes the unload_amount name on every call and rejects a null
 * response.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UnloadEligibleAmountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnloadEligibleAmountResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "unload_amount"
  )
  /**
   * Uses the boxed Int type so that null can be read and written.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(
      moshi,
      Int::class.javaObjectType,
      "unloadAmount",
      "adapter(...)",
      )

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      50,
      "GeneratedJsonAdapter(UnloadEligibleAmountResponse)",
      "toString(...)"
  )

  public override fun fromJson(reader: JsonReader): UnloadEligibleAmountResponse {
    var unloadAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well leaves the reader at the next name.
          reader.skipValue()
        }
        0 -> {
          // If the key repeats, the later value overwrites the earlier one.
          unloadAmount = nullableIntAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return UnloadEligibleAmountResponse(
        unloadAmount = unloadAmount,
        )
  }

  public override fun toJson(writer: JsonWriter, value: UnloadEligibleAmountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unload_amount")
    nullableIntAdapter.toJson(writer, value.unloadAmount)
    writer.endObject()
  }
}
