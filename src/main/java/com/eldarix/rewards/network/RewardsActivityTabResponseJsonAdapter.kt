/*
 * Converts RewardsActivityTabResponse to and from a JSON object with the keys modules and
 * terms_url. The list and string values go through adapters taken from Moshi at construction.
 * Reading holds each value in a local and builds the response only after the object closes, so
 * both keys are required.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RewardsActivityTabResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsActivityTabResponse>() {
  /**
   * selectName returns 0 for modules, 1 for terms_url and -1 for any other key, which picks the
   * branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modules", "terms_url")

  private val listOfRewardsActivitySectionAdapter:
      JsonAdapter<List<RewardsActivitySection>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardsActivitySection::class.java), emptySet(), "modules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "termsUrl")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RewardsActivityTabResponse").append(')')
    }

  /**
   * If a key appears twice, the last value wins. An explicit JSON null throws at once, while an
   * absent key throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): RewardsActivityTabResponse {
    var modules: List<RewardsActivitySection>? = null
    var termsUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modules = listOfRewardsActivitySectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        1 -> termsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsUrl",
            "terms_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested parts included, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsActivityTabResponse(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        termsUrl = termsUrl ?: throw Util.missingProperty("termsUrl", "terms_url", reader)
    )
  }

  /**
   * Writes modules then terms_url. A null response throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsActivityTabResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfRewardsActivitySectionAdapter.toJson(writer, value_.modules)
    writer.name("terms_url")
    stringAdapter.toJson(writer, value_.termsUrl)
    writer.endObject()
  }
}
