/*
 * Converts GetTelmeTecMobileFrequencyItem to and from JSON with Moshi's streaming reader and
 * writer. Decoding collects the fields in any order into nullable locals and builds the object
 * only after the closing brace, so every field must be present with a non-null value. Encoding
 * writes the three fields in a fixed order, sharing one String adapter between title and key and
 * using a List adapter for values.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetTelmeTecMobileFrequencyItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelmeTecMobileFrequencyItem>() {
  /**
   * The position of each name here is the index selectName returns, so title, key and values must
   * stay at 0, 1 and 2 to match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Builds the List<GetTelmeTecMobileFrequencyItemValuesItem> type, so Moshi supplies a collection
   * adapter that decodes each element with the adapter it resolves for the item class.
   */
  private val listOfGetTelmeTecMobileFrequencyItemValuesItemAdapter: JsonAdapter<List<GetTelmeTecMobileFrequencyItemValuesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          GetTelmeTecMobileFrequencyItemValuesItem::class.java), emptySet(), "values")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetTelmeTecMobileFrequencyItem").append(')') }

  public override fun fromJson(reader: JsonReader): GetTelmeTecMobileFrequencyItem {
    var title: String? = null
    var key: String? = null
    var values: List<GetTelmeTecMobileFrequencyItemValuesItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent field fails later
        // with missingProperty; a repeated name simply overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> values =
            listOfGetTelmeTecMobileFrequencyItemValuesItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetTelmeTecMobileFrequencyItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: GetTelmeTecMobileFrequencyItem?):
      Unit {
    // A null input is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() allows null.
    if(value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("values")
    listOfGetTelmeTecMobileFrequencyItemValuesItemAdapter.toJson(writer, value_.`values`)
    writer.endObject()
  }
}
