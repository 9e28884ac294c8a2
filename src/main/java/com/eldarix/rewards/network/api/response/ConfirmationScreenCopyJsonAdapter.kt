/*
 * Reads and writes ConfirmationScreenCopy as a JSON object of five AffirmCopy entries. fromJson
 * fills one nullable local per key in a single pass, matching keys through options by index and
 * skipping unknown ones. It builds the object only after endObject, so a missing key surfaces as
 * missingProperty and a JSON null as unexpectedNull. toJson writes the same five keys in options
 * order.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmationScreenCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmationScreenCopy>() {
  /**
   * The position in this list is the index selectName returns, from title at 0 to
   * remaining_balance_value at 4, and it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "current_balance_value", "rewards_needed_value", "remaining_balance_value")

  /**
   * This one AffirmCopy adapter is fetched once and reused for all five fields, for both reading
   * and writing.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): ConfirmationScreenCopy {
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null
    var currentBalanceValue: AffirmCopy? = null
    var rewardsNeededValue: AffirmCopy? = null
    var remainingBalanceValue: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, such as a field added on the server, so
      // that key is skipped instead of failing.
      when (reader.selectName(options)) {
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> subtitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> currentBalanceValue = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentBalanceValue", "current_balance_value", reader)
        3 -> rewardsNeededValue = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rewardsNeededValue", "rewards_needed_value", reader)
        4 -> remainingBalanceValue = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("remainingBalanceValue", "remaining_balance_value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, and leaves the
          // reader at the next key or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so if both title and subtitle are absent the error names
    // title. A repeated key keeps the last value read.
    return ConfirmationScreenCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        currentBalanceValue = currentBalanceValue ?: throw
            Util.missingProperty("currentBalanceValue", "current_balance_value", reader),
        rewardsNeededValue = rewardsNeededValue ?: throw
            Util.missingProperty("rewardsNeededValue", "rewards_needed_value", reader),
        remainingBalanceValue = remainingBalanceValue ?: throw
            Util.missingProperty("remainingBalanceValue", "remaining_balance_value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfirmationScreenCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field of the data class is non-null, so no null branches are needed. The write order
    // matches options.
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subtitle)
    writer.name("current_balance_value")
    affirmCopyAdapter.toJson(writer, value_.currentBalanceValue)
    writer.name("rewards_needed_value")
    affirmCopyAdapter.toJson(writer, value_.rewardsNeededValue)
    writer.name("remaining_balance_value")
    affirmCopyAdapter.toJson(writer, value_.remainingBalanceValue)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(ConfirmationScreenCopy)") }
}
