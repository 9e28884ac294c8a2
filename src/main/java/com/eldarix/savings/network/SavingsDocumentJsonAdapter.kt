/*
 * Converts between JSON objects with display_title, url and date keys and SavingsDocument values.
 * Both text fields use Moshi's String adapter, and the date's format comes from whichever Date
 * adapter the given Moshi instance supplies. Reading accepts the keys in any order, skips unknown
 * ones and requires all three.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Date

class SavingsDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsDocument>() {
  /**
   * The position of each name is what selectName returns: display_title gives 0, url gives 1, date
   * gives 2, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_title", "url", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  /**
   * If a key appears twice, its last value wins. A JSON null for any of the three keys throws at
   * once, while a key that never appears throws only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): SavingsDocument {
    var displayTitle: String? = null
    var url: String? = null
    var date: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
            "display_title", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so the loop
          // stays in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsDocument(
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title",
          reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  /**
   * Always writes the three keys in the same order: display_title, url, date.
   */
  override fun toJson(writer: JsonWriter, value: SavingsDocument?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_title")
    stringAdapter.toJson(writer, value.displayTitle)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavingsDocument)"
}
