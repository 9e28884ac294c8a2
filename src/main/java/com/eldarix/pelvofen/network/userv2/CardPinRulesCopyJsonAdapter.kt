/*
 * Reads and writes CardPinRulesCopy as a JSON object with the required keys "first_line" and
 * "rules". It passes the first to an AffirmMarkCopyItem adapter and the second to a list adapter
 * for the same item type. fromJson scans names once, skipping unknown ones, and builds the object
 * only after endObject. A missing key is therefore reported at that point, while an explicit null
 * fails immediately. toJson writes first_line before rules and refuses a null value.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CardPinRulesCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardPinRulesCopy>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardPinRulesCopy").append(')') }

  /**
   * Position in this table sets the branch numbers below: 0 is first_line and 1 is rules.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_line", "rules")

  private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
      moshi.adapter(AffirmMarkCopyItem::class.java, emptySet(), "firstLine")

  private val listOfAffirmMarkCopyItemAdapter: JsonAdapter<List<AffirmMarkCopyItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmMarkCopyItem::class.java),
      emptySet(), "rules")

  public override fun fromJson(reader: JsonReader): CardPinRulesCopy {
    var firstLine: AffirmMarkCopyItem? = null
    var rules: List<AffirmMarkCopyItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value read for it.
        0 -> firstLine = affirmMarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "firstLine", "first_line", reader)
        1 -> rules = listOfAffirmMarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "rules", "rules", reader)
      }
    }
    reader.endObject()
    return CardPinRulesCopy(
      firstLine = firstLine ?: throw Util.missingProperty("firstLine", "first_line", reader),
      rules = rules ?: throw Util.missingProperty("rules", "rules", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardPinRulesCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_line")
    affirmMarkCopyItemAdapter.toJson(writer, value_.firstLine)
    writer.name("rules")
    listOfAffirmMarkCopyItemAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
