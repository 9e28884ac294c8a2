/*
 * Reads and writes GetTelmeTecMobileFrequencyItemValuesItem with Moshi, using one String adapter
 * for both title and key. Unknown names are skipped, and the object is built only after endObject,
 * once both strings are known.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTelmeTecMobileFrequencyItemValuesItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelmeTecMobileFrequencyItemValuesItem>() {
  /**
   * The position in this list is the index selectName returns: title is 0, key is 1, and any other
   * name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("GetTelmeTecMobileFrequencyItemValuesItem").append(')') }

  public override fun fromJson(reader: JsonReader):
      GetTelmeTecMobileFrequencyItemValuesItem {
    var title: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"title":"A"}, decoding reaches this point with key still null, so
    // missingProperty is thrown for key.
    return GetTelmeTecMobileFrequencyItemValuesItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader))
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTelmeTecMobileFrequencyItemValuesItem?): Unit {
    // Writes title and then key; a null value throws instead of producing JSON null.
    if(value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
