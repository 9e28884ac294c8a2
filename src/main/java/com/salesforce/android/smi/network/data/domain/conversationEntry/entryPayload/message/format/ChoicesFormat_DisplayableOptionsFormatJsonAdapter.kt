/*
 * Maps ChoicesFormat.DisplayableOptionsFormat to and from a JSON object with an optionItems array
 * and a text string. The array is delegated to a List adapter that Moshi resolves for
 * TypedOptionItem, and text goes to the String adapter. Reading accepts the keys in any order,
 * skips unknown keys and requires both known keys to be present and non-null. Writing emits
 * optionItems, then text.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {
  /**
   * Index 0 is optionItems and index 1 is text; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(60) {
          append("GeneratedJsonAdapter(").append("ChoicesFormat.DisplayableOptionsFormat").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list adapter reads the whole array and the element adapter parses each entry, so a
        // bad element fails inside that call.
        0 -> optionItems = listOfTypedOptionItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionItems", "optionItems", reader)
        // An explicit null text throws here; an empty string "" is accepted as a value.
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is skipped whole, even when it is a nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text": "Pick one"} with no optionItems key throws missingProperty for
    // optionItems.
    return ChoicesFormat.DisplayableOptionsFormat(
        optionItems = optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoicesFormat.DisplayableOptionsFormat?) {
    // Writing requires a non-null value; nullSafe() is the wrapper for fields that may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionItems")
    listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
