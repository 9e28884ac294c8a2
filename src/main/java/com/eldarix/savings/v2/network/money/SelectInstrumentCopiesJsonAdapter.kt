/*
 * Maps the instrument selection copy object between JSON and Kotlin through Moshi's streaming
 * reader and writer. fromJson scans keys once, routes each by its position in the option list into
 * a nullable local, and skips unknown keys. It constructs the object after endObject, so all four
 * snake_case keys are required and none may be null. toJson writes the same four keys in the
 * declared order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectInstrumentCopiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectInstrumentCopies>() {

  /**
   * Indices 0 to 3 follow this list, so any reordering has to be matched in the when branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "default_icon",
      "no_account",
      "no_eligible_account",
      "default_instrument_state")

  /**
   * All four fields are strings, so this single adapter handles each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(),
      "defaultIcon")

  /**
   * Capacity 44 is the 21 + 22 + 1 characters appended below.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SelectInstrumentCopies").append(')') }

  override fun fromJson(reader: JsonReader): SelectInstrumentCopies {
    reader.beginObject()
    var defaultIcon: String? = null
    var noAccount: String? = null
    var noEligibleAccount: String? = null
    var defaultInstrumentState: String? = null
    while (reader.hasNext()) {
      // For example, a body holding only default_icon and no_account reads those two values. It
      // then fails at construction on noEligibleAccount, the first missing property checked.
      when (reader.selectName(options)) {
        0 -> defaultIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultIcon",
            "default_icon", reader)
        1 -> noAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noAccount",
            "no_account", reader)
        2 -> noEligibleAccount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("noEligibleAccount", "no_eligible_account", reader)
        3 -> defaultInstrumentState = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defaultInstrumentState", "default_instrument_state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectInstrumentCopies(
        defaultIcon = defaultIcon ?: throw Util.missingProperty("defaultIcon", "default_icon",
            reader),
        noAccount = noAccount ?: throw Util.missingProperty("noAccount", "no_account", reader),
        noEligibleAccount = noEligibleAccount ?:
            throw Util.missingProperty("noEligibleAccount", "no_eligible_account", reader),
        defaultInstrumentState = defaultInstrumentState ?:
            throw Util.missingProperty("defaultInstrumentState", "default_instrument_state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectInstrumentCopies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their snake_case names, so fromJson can read this output back.
    writer.beginObject()
    writer.name("default_icon")
    stringAdapter.toJson(writer, value_.defaultIcon)
    writer.name("no_account")
    stringAdapter.toJson(writer, value_.noAccount)
    writer.name("no_eligible_account")
    stringAdapter.toJson(writer, value_.noEligibleAccount)
    writer.name("default_instrument_state")
    stringAdapter.toJson(writer, value_.defaultInstrumentState)
    writer.endObject()
  }
}
