/*
 * Converts AccountSettingsLimits to and from a JSON object keyed title, items and disclosure. One
 * string adapter serves both text fields. The items go through a Moshi adapter for
 * List<AccountSettingsLimitRowItem>, so each row is parsed by whatever adapter Moshi holds for
 * that row type. Both adapters are fetched once, when this adapter is built.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountSettingsLimitsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSettingsLimits>() {
  /**
   * The option order sets the indexes that the when in fromJson matches: 0 is title, 1 is items
   * and 2 is disclosure. Reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "disclosure")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfAccountSettingsLimitRowItemAdapter:
      JsonAdapter<List<AccountSettingsLimitRowItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountSettingsLimitRowItem::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): AccountSettingsLimits {
    var title: String? = null
    var items: List<AccountSettingsLimitRowItem>? = null
    var disclosure: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // An empty JSON array is accepted and gives an empty list. Only a null value or a missing
        // key fails.
        1 -> items = listOfAccountSettingsLimitRowItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        2 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
            "disclosure", reader)
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when several keys are absent the error names title
    // before items, and items before disclosure.
    return AccountSettingsLimits(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountSettingsLimits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfAccountSettingsLimitRowItemAdapter.toJson(writer, value_.items)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for AccountSettingsLimits and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AccountSettingsLimits").append(')')
  }
}
