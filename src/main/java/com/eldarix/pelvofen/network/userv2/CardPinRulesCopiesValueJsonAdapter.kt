/*
 * Reads and writes CardPinRulesCopiesValue as a JSON object whose only known key is
 * "pin_reset_reason", handing its value to a CardPinRulesCopy adapter obtained from moshi. The
 * field is nullable with no default, so a missing key and an explicit null both produce null, and
 * unknown keys are skipped. toJson rejects a null value but writes the key even when
 * pinResetReason is null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CardPinRulesCopiesValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardPinRulesCopiesValue>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CardPinRulesCopiesValue").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("pin_reset_reason")

  private val nullableCardPinRulesCopyAdapter: JsonAdapter<CardPinRulesCopy?> =
      moshi.adapter(CardPinRulesCopy::class.java, emptySet(), "pinResetReason")

  public override fun fromJson(reader: JsonReader): CardPinRulesCopiesValue {
    var pinResetReason: CardPinRulesCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> pinResetReason = nullableCardPinRulesCopyAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CardPinRulesCopiesValue(
      pinResetReason = pinResetReason
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardPinRulesCopiesValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin_reset_reason")
    nullableCardPinRulesCopyAdapter.toJson(writer, value_.pinResetReason)
    writer.endObject()
  }
}
