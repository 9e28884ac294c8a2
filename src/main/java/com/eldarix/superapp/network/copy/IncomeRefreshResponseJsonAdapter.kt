/*
 * Reads and writes IncomeRefreshResponse as a JSON object with snake_case keys, passing each value
 * to a per-type adapter taken from Moshi at construction. fromJson collects each known key into a
 * nullable local, skips unknown keys, and then builds the response. It throws when original_amount
 * or decision is absent or null. toJson writes all four names in declaration order and passes null
 * values to the nullable adapters.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncomeRefreshResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncomeRefreshResponse>() {
  /**
   * Option indices 0 to 3 follow this order and select the when branches below, so reordering
   * these names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original_amount",
      "updated_amount", "decision", "success_screen")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "originalAmount")

  /**
   * The boxed Integer type lets updated_amount read a JSON null as null instead of failing, unlike
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "updatedAmount")

  private val decisionAdapter: JsonAdapter<IncomeRefreshResponse.Decision> =
      moshi.adapter(IncomeRefreshResponse.Decision::class.java, emptySet(), "decision")

  private val nullableSuccessScreenAdapter: JsonAdapter<IncomeRefreshResponse.SuccessScreen?> =
      moshi.adapter(IncomeRefreshResponse.SuccessScreen::class.java, emptySet(), "successScreen")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("IncomeRefreshResponse").append(')') }

  override fun fromJson(reader: JsonReader): IncomeRefreshResponse {
    var originalAmount: Int? = null
    var updatedAmount: Int? = null
    var decision: IncomeRefreshResponse.Decision? = null
    var successScreen: IncomeRefreshResponse.SuccessScreen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            originalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalAmount",
                "original_amount", reader)
          }
        // A missing key and an explicit null both leave updatedAmount null, so the two cases
        // cannot be told apart after parsing.
        1 -> updatedAmount = nullableIntAdapter.fromJson(reader)
        2 -> {
            // A decision string other than approval, declination or more_information makes the
            // enum adapter throw before this null check is reached.
            decision = decisionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decision",
                "decision", reader)
          }
        3 -> successScreen = nullableSuccessScreenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"original_amount": 900, "decision": "approval"} yields originalAmount 900, with
    // updatedAmount and successScreen both null.
    return IncomeRefreshResponse(
        originalAmount = originalAmount ?: throw Util.missingProperty("originalAmount",
            "original_amount", reader),
        updatedAmount = updatedAmount,
        decision = decision ?: throw Util.missingProperty("decision", "decision", reader),
        successScreen = successScreen
    )
  }

  override fun toJson(writer: JsonWriter, value: IncomeRefreshResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_amount")
    intAdapter.toJson(writer, value.originalAmount)
    writer.name("updated_amount")
    // If the writer does not serialize nulls, a null updatedAmount drops the updated_amount name
    // from the output.
    nullableIntAdapter.toJson(writer, value.updatedAmount)
    writer.name("decision")
    decisionAdapter.toJson(writer, value.decision)
    writer.name("success_screen")
    nullableSuccessScreenAdapter.toJson(writer, value.successScreen)
    writer.endObject()
  }
}
