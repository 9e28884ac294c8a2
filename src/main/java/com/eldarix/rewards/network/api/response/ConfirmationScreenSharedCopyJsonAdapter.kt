/*
 * Converts ConfirmationScreenSharedCopy to and from a JSON object with four required keys.
 * fromJson walks the keys once, matches each against options, and passes its value to the
 * AffirmCopy adapter or the String adapter. toJson writes the same keys in a fixed order through
 * the same adapters. Both adapters are fetched once in the constructor and are the only state the
 * two methods share.
 */
package com.eldarix.rewards.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

public class ConfirmationScreenSharedCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmationScreenSharedCopy>() {
  /**
   * Indices 0 to 3 match the cases in fromJson's when, so reordering or adding a name means
   * changing both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_balance", "rewards_needed", "remaining_balance", "button_text")

  /**
   * One adapter serves current_balance, rewards_needed and remaining_balance, since all three are
   * AffirmCopy.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "currentBalance", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "buttonText", "adapter(...)")
  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit JSON
   * null fails at once with unexpectedNull, while an absent key fails only after endObject with
   * missingProperty. Example: an object with only current_balance and button_text finishes the
   * loop, then throws missingProperty for rewardsNeeded.
   */
  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): ConfirmationScreenSharedCopy {
    var currentBalance: AffirmCopy? = null
    var rewardsNeeded: AffirmCopy? = null
    var remainingBalance: AffirmCopy? = null
    var buttonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentBalance = affirmCopyAdapter.fromJson(reader)
          if (currentBalance == null) {
            throw Util.unexpectedNull("currentBalance", "current_balance", reader)
          }
        }
        1 -> {
          rewardsNeeded = affirmCopyAdapter.fromJson(reader)
          if (rewardsNeeded == null) {
            throw Util.unexpectedNull("rewardsNeeded", "rewards_needed", reader)
          }
        }
        2 -> {
          remainingBalance = affirmCopyAdapter.fromJson(reader)
          if (remainingBalance == null) {
            throw Util.unexpectedNull("remainingBalance", "remaining_balance", reader)
          }
        }
        3 -> {
          buttonText = stringAdapter.fromJson(reader)
          if (buttonText == null) {
            throw Util.unexpectedNull("buttonText", "button_text", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // hasNext starts at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (currentBalance == null) {
      throw Util.missingProperty("currentBalance", "current_balance", reader)
    }
    if (rewardsNeeded == null) {
      throw Util.missingProperty("rewardsNeeded", "rewards_needed", reader)
    }
    if (remainingBalance == null) {
      throw Util.missingProperty("remainingBalance", "remaining_balance", reader)
    }
    if (buttonText == null) {
      throw Util.missingProperty("buttonText", "button_text", reader)
    }
    return ConfirmationScreenSharedCopy(
        currentBalance = currentBalance,
        rewardsNeeded = rewardsNeeded,
        remainingBalance = remainingBalance,
        buttonText = buttonText,
    )
  }

  /**
   * Null input throws rather than being written as JSON null, so wrap the adapter with nullSafe()
   * to allow that. Keys are always written in the order of options, whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: ConfirmationScreenSharedCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_balance")
    affirmCopyAdapter.toJson(writer, value_.currentBalance)
    writer.name("rewards_needed")
    affirmCopyAdapter.toJson(writer, value_.rewardsNeeded)
    writer.name("remaining_balance")
    affirmCopyAdapter.toJson(writer, value_.remainingBalance)
    writer.name("button_text")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(ConfirmationScreenSharedCopy)", "toString(...)")
}
