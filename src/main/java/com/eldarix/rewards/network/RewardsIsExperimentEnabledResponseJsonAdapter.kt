/*
 * Moshi adapter for RewardsIsExperimentEnabledResponse, which reads and writes a single required
 * boolean under the enabled key. fromJson skips unknown keys and throws when enabled is null or
 * absent, so a decoded object always carries a real value. toJson writes the object back with only
 * that key.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsIsExperimentEnabledResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsIsExperimentEnabledResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): RewardsIsExperimentEnabledResponse {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for enabled and -1 for any other key, and for those keys both the
      // name and the value are skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
      }
    }
    reader.endObject()
    // This class has no default parameters, so the constructor is called directly with no mask and
    // no reflection.
    return RewardsIsExperimentEnabledResponse(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsIsExperimentEnabledResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(RewardsIsExperimentEnabledResponse)"
}
