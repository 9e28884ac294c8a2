/*
 * Converts CardPinRulesSuccessResponse to and from a JSON object whose only recognised key is
 * "rules_copies", handing the map value to a Moshi adapter for Map<String,
 * CardPinRulesCopiesValue> that is fetched once, at construction. fromJson scans the object's
 * keys, keeps the map, skips every other key and builds the result only after endObject. toJson
 * writes the same single key back.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardPinRulesSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardPinRulesSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rules_copies")

  private val mapOfStringNullableCardPinRulesCopiesValueAdapter:
      JsonAdapter<Map<String, CardPinRulesCopiesValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, CardPinRulesCopiesValue::class.java), emptySet(), "rulesCopies")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(CardPinRulesSuccessResponse)")
  }

  override fun fromJson(reader: JsonReader): CardPinRulesSuccessResponse {
    var rulesCopies: Map<String, CardPinRulesCopiesValue>? = null

    reader.beginObject()
    while(reader.hasNext()) {
      // selectName gives 0 when the name matches "rules_copies" and -1 for any other name, so
      // unknown keys and their values are skipped rather than failing the read.
      val _token = reader.selectName(options)
      when(_token) {
        // A JSON null here fails at once with unexpectedNull. If the key appears twice, the later
        // value replaces the earlier one.
        0 ->
            rulesCopies = mapOfStringNullableCardPinRulesCopiesValueAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rulesCopies", "rules_copies", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reaching this point without ever seeing "rules_copies" (for example with {}) fails with
    // missingProperty.
    return CardPinRulesSuccessResponse(
        rulesCopies = rulesCopies ?: throw Util.missingProperty("rulesCopies", "rules_copies",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardPinRulesSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules_copies")
    mapOfStringNullableCardPinRulesCopiesValueAdapter.toJson(writer, value_.rulesCopies)
    writer.endObject()
  }
}
