/*
 * Converts RewardAmount to and from a JSON object keyed title, value and tooltip, taking adapters
 * for the nested types from the Moshi passed in. Reading stores each field in a nullable local as
 * keys arrive in any order, and builds the result only after the object closes. Writing emits the
 * three keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardAmount>() {
  /**
   * Each name's position here is the number selectName returns: 0 is title, 1 is value and 2 is
   * tooltip. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "tooltip")

  /**
   * One AffirmCopy adapter serves both title and value, so it is looked up only once.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  private val rewardsPointsTooltipAdapter:
      JsonAdapter<RewardsPointsTooltip> = moshi.adapter(RewardsPointsTooltip::class.java, emptySet(),
      "tooltip")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RewardAmount").append(')') }

  public override fun fromJson(reader: JsonReader): RewardAmount {
    var title: AffirmCopy? = null
    var value_: AffirmCopy? = null
    var tooltip: RewardsPointsTooltip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value. A JSON null for a known key fails at once,
      // instead of waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // Errors for this key name the property value__, while the JSON key is reported as value.
        1 -> value_ = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> tooltip = rewardsPointsTooltipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip",
            "tooltip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an absent key is reported only once the whole object has been
    // read.
    return RewardAmount(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("value")
    affirmCopyAdapter.toJson(writer, value_.value)
    writer.name("tooltip")
    rewardsPointsTooltipAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
