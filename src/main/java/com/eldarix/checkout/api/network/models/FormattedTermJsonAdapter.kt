/*
 * Maps FormattedTerm to and from a JSON object holding two strings, due_date_formatted and
 * formatted_amount, with one String adapter serving both. Reading stores each matched value in a
 * nullable local. Nulls in the JSON throw at once, absent keys throw when the object is assembled
 * after endObject, and unrecognised keys are skipped together with their values. Writing checks
 * that the value is non-null, then emits the two keys in declaration order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FormattedTermJsonAdapter(moshi: Moshi) : JsonAdapter<FormattedTerm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("due_date_formatted",
      "formatted_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dueDateFormatted")

  override fun fromJson(reader: JsonReader): FormattedTerm {
    var dueDateFormatted: String? = null
    var formattedAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dueDateFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dueDateFormatted", "due_date_formatted", reader)
        1 -> formattedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "formattedAmount", "formatted_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FormattedTerm(
        dueDateFormatted = dueDateFormatted ?: throw Util.missingProperty("dueDateFormatted",
            "due_date_formatted", reader),
        formattedAmount = formattedAmount ?: throw Util.missingProperty("formattedAmount",
            "formatted_amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FormattedTerm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("due_date_formatted")
    stringAdapter.toJson(writer, value.dueDateFormatted)
    writer.name("formatted_amount")
    stringAdapter.toJson(writer, value.formattedAmount)
    writer.endObject()
  }

  /**
   * 35 matches the output length: 21 for the prefix, 13 for FormattedTerm and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FormattedTerm").append(')')
  }
}
