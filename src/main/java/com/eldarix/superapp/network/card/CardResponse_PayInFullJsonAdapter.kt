/*
 * Converts CardResponse.PayInFull to and from JSON, one key at a time. fromJson collects the eight
 * string fields in locals as selectName matches each key to its index in the options table.
 * Unknown keys are skipped, and the object is built only after endObject. toJson writes all eight
 * keys in the same fixed order as the table. The same string adapter reads and writes every field.
 */
package com.eldarix.superapp.network.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardResponse_PayInFullJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardResponse.PayInFull>() {
  /**
   * Each name's position is its selectName index, 0 through 7, and must line up with the when
   * branches in fromJson. Reordering one list without the other assigns values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_type", "message",
      "cta_active_action", "cta_active_text", "cta_inactive_action", "cta_inactive_text",
      "cta_active_tracking", "cta_inactive_tracking")

  /**
   * A single String adapter serves all eight fields, since each is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cardType")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardResponse.PayInFull").append(')')
  }

  public override fun fromJson(reader: JsonReader): CardResponse.PayInFull {
    // Every field starts null, so any key missing from the JSON leaves its field null in the
    // result.
    var cardType: String? = null
    var message: String? = null
    var ctaActiveAction: String? = null
    var ctaActiveText: String? = null
    var ctaInactiveAction: String? = null
    var ctaInactiveText: String? = null
    var ctaActiveTracking: String? = null
    var ctaInactiveTracking: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"message":"Hi","extra":1} gives index 1 for message, storing "Hi". It gives
      // -1 for extra, whose value is skipped. The result has message "Hi" and the other seven
      // fields null.
      when (reader.selectName(options)) {
        0 -> cardType = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> ctaActiveAction = nullableStringAdapter.fromJson(reader)
        3 -> ctaActiveText = nullableStringAdapter.fromJson(reader)
        4 -> ctaInactiveAction = nullableStringAdapter.fromJson(reader)
        5 -> ctaInactiveText = nullableStringAdapter.fromJson(reader)
        6 -> ctaActiveTracking = nullableStringAdapter.fromJson(reader)
        7 -> ctaInactiveTracking = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's entire value, arrays and objects included, before
          // the loop asks for the next name.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the current object.
    reader.endObject()
    // Named arguments tie each local to its property, so field order here does not matter.
    return CardResponse.PayInFull(
        cardType = cardType,
        message = message,
        ctaActiveAction = ctaActiveAction,
        ctaActiveText = ctaActiveText,
        ctaInactiveAction = ctaInactiveAction,
        ctaInactiveText = ctaInactiveText,
        ctaActiveTracking = ctaActiveTracking,
        ctaInactiveTracking = ctaInactiveTracking
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardResponse.PayInFull?) {
    // A null PayInFull cannot be written directly; wrapping with nullSafe is needed for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in the same order as the options table, each paired with the matching property.
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("cta_active_action")
    nullableStringAdapter.toJson(writer, value_.ctaActiveAction)
    writer.name("cta_active_text")
    nullableStringAdapter.toJson(writer, value_.ctaActiveText)
    writer.name("cta_inactive_action")
    nullableStringAdapter.toJson(writer, value_.ctaInactiveAction)
    writer.name("cta_inactive_text")
    nullableStringAdapter.toJson(writer, value_.ctaInactiveText)
    writer.name("cta_active_tracking")
    nullableStringAdapter.toJson(writer, value_.ctaActiveTracking)
    writer.name("cta_inactive_tracking")
    nullableStringAdapter.toJson(writer, value_.ctaInactiveTracking)
    writer.endObject()
  }
}
