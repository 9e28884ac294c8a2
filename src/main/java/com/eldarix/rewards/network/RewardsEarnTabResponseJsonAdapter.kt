/*
 * Converts RewardsEarnTabResponse to and from a JSON object whose only recognised key is
 * "modules". Reading goes through beginObject, a name loop and endObject, and skips any other key.
 * The list itself is read and written by an adapter obtained once at construction.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util

class RewardsEarnTabResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsEarnTabResponse>() {
  /**
   * selectName returns index 0 for "modules" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  private val listOfRewardsEarnSectionAdapter: JsonAdapter<List<RewardsEarnSection>> = MoshiAdapterLookup.adapterFor(
    moshi,
    Types.newParameterizedType(
      List::class.java,
      RewardsEarnSection::class.java,
    ),
    "modules",
    "adapter(...)",
  )

  override fun toString(): String = "GeneratedJsonAdapter(RewardsEarnTabResponse)"

  override fun fromJson(reader: JsonReader): RewardsEarnTabResponse {
    var modules: List<RewardsEarnSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. If the key repeats, the last value read wins.
        0 -> modules = listOfRewardsEarnSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    @Suppress("UNCHECKED_CAST") return RewardsEarnTabResponse(
      modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: RewardsEarnTabResponse?,
  ) {
    // This adapter refuses a null value instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("modules")
    listOfRewardsEarnSectionAdapter.toJson(writer, value.modules)
    writer.endObject()
  }
}
