/*
 * Maps GetTelmeTecMobileResponse to and from a JSON object with seven keys, all required and none
 * nullable. fromJson walks the object once, storing each recognised key in a nullable local and
 * skipping the rest. After endObject it builds the response and throws missingProperty for the
 * first absent key in constructor order. Nested values go to adapters obtained from Moshi for the
 * frequency list, CopyItem, Confirmation and the overdraft warning, while title, attempt_id and
 * frequency_pill share one String adapter. toJson writes all seven keys in the same order as the
 * options list.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTelmeTecMobileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecMobileResponse>() {
  /**
   * This order is the contract with fromJson: title is index 0 and frequency_pill is index 6. A
   * new key has to be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "frequencies",
      "disclosure", "confirmation", "attempt_id", "overdraft_warning", "frequency_pill")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The list type is built with Types.newParameterizedType because List<FrequencyItem> cannot be
   * expressed as a plain Class. An empty JSON array decodes to an empty list and passes the
   * required check.
   */
  private val listOfFrequencyItemAdapter: JsonAdapter<List<FrequencyItem>> =
      moshi.adapter<List<FrequencyItem>>(Types.newParameterizedType(List::class.java, FrequencyItem::class.java),
          emptySet(), "frequencies")

  private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java,
      emptySet(), "disclosure")

  private val confirmationAdapter: JsonAdapter<Confirmation> = moshi.adapter(Confirmation::class.java,
      emptySet(), "confirmation")

  private val overdraftWarningAdapter:
      JsonAdapter<GetTelmeTecMobileResponseOverdraftWarning> =
      moshi.adapter(GetTelmeTecMobileResponseOverdraftWarning::class.java, emptySet(),
      "overdraftWarning")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("GetTelmeTecMobileResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetTelmeTecMobileResponse {
    reader.beginObject()
    var title: String? = null
    var frequencies: List<FrequencyItem>? = null
    var disclosure: CopyItem? = null
    var confirmation: Confirmation? = null
    var attemptId: String? = null
    var overdraftWarning: GetTelmeTecMobileResponseOverdraftWarning? = null
    var frequencyPill: String? = null

    while (reader.hasNext()) {
      // Example: {"title":"A","extra":1,"title":"B"} leaves title as "B". The unknown key extra
      // gives -1 and is skipped, and the second title overwrites the first.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> frequencies = listOfFrequencyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "frequencies", "frequencies", reader)
        2 -> disclosure = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
            "disclosure", reader)
        3 -> confirmation = confirmationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmation",
            "confirmation", reader)
        4 -> attemptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptId", "attempt_id",
            reader)
        5 -> overdraftWarning = overdraftWarningAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "overdraftWarning", "overdraft_warning", reader)
        6 -> frequencyPill = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequencyPill",
            "frequency_pill", reader)
        else -> continue
      }
    }
    reader.endObject()
    // Example: a payload lacking only attempt_id gets through the loop but fails here on
    // attemptId, once title through confirmation have passed their checks.
    return GetTelmeTecMobileResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        frequencies = frequencies ?: throw Util.missingProperty("frequencies", "frequencies", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
        attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader),
        overdraftWarning = overdraftWarning ?: throw Util.missingProperty("overdraftWarning", "overdraft_warning",
            reader),
        frequencyPill = frequencyPill ?: throw Util.missingProperty("frequencyPill", "frequency_pill", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: GetTelmeTecMobileResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted on each write, because none of the properties can be null and there is
    // no path that omits one.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("frequencies")
    listOfFrequencyItemAdapter.toJson(writer, `value_`.frequencies)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, `value_`.disclosure)
    writer.name("confirmation")
    confirmationAdapter.toJson(writer, `value_`.confirmation)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, `value_`.attemptId)
    writer.name("overdraft_warning")
    overdraftWarningAdapter.toJson(writer, `value_`.overdraftWarning)
    writer.name("frequency_pill")
    stringAdapter.toJson(writer, `value_`.frequencyPill)
    writer.endObject()
  }
}
