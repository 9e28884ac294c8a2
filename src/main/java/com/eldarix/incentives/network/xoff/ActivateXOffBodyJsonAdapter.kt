/*
 * Converts ActivateXOffBody to and from JSON, matching keys against a prebuilt option table and
 * handing the value to a string adapter from Moshi. Reading fails when campaign_id is null or
 * absent, and unknown keys are skipped. Writing rejects a null object.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivateXOffBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivateXOffBody>() {
  /**
   * selectName returns 0 for campaign_id and -1 for any key not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignId")

  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ActivateXOffBody)") }

  public override fun fromJson(reader: JsonReader): ActivateXOffBody {
    var campaignId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> campaignId = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("campaignId", "campaign_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If campaign_id never appeared, campaignId is still null here, so this throws a
    // missing-property error instead of building the object.
    return ActivateXOffBody(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivateXOffBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    this.stringAdapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }
}
