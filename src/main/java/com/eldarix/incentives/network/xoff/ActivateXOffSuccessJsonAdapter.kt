/*
 * Parses and writes ActivateXOffSuccess JSON, walking the object once and dispatching each key by
 * its index in a two-name option table. activation_state is required and goes through the enum
 * adapter, so a null, missing or unrecognized state fails the parse. campaign_id may be null or
 * absent. Keys outside the table are skipped.
 */
package com.eldarix.incentives.network.xoff

import com.eldarix.incentives.network.xoff.ActivateXOffSuccess.ActivationState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivateXOffSuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivateXOffSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activation_state", "campaign_id")

  private val activationStateAdapter: JsonAdapter<ActivationState> =
      moshi.adapter(ActivationState::class.java, emptySet(), "activationState")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignId")

  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ActivateXOffSuccess)") }

  public override fun fromJson(reader: JsonReader): ActivateXOffSuccess {
    // Both locals start null, so a repeated key keeps its last value and a key that never appears
    // can be caught after the loop.
    var activationState: ActivationState? = null
    var campaignId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> activationState = this.activationStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activationState", "activation_state", reader)
        1 -> campaignId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"campaign_id":"c1"} with no activation_state arrives here with activationState
    // null and throws a missing-property error.
    return ActivateXOffSuccess(
        activationState = activationState ?: throw Util.missingProperty("activationState",
            "activation_state", reader),
        campaignId = campaignId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivateXOffSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_state")
    this.activationStateAdapter.toJson(writer, value_.activationState)
    writer.name("campaign_id")
    // A null campaignId is omitted unless the writer serializes nulls.
    this.nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }
}
