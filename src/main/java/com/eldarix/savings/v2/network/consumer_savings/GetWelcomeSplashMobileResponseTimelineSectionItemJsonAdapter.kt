/*
 * Reads and writes a timeline section item as a JSON object with the keys title and is_done.
 * fromJson puts each matched key into a nullable local, skips other keys and builds the item only
 * after the object closes. So a missing key fails at the end, while an explicit null fails at
 * once. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetWelcomeSplashMobileResponseTimelineSectionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWelcomeSplashMobileResponseTimelineSectionItem>() {
  /**
   * selectName returns 0 for title and 1 for is_done by position in this list, and the when
   * branches depend on it. Reordering this list without changing the branches would swap the
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_done")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "title",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "isDone",
  )

  override fun toString(): String =
      "GeneratedJsonAdapter(GetWelcomeSplashMobileResponseTimelineSectionItem)"

  override fun fromJson(reader: JsonReader): GetWelcomeSplashMobileResponseTimelineSectionItem {
    var title: String? = null
    var isDone: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"title":"Verify ID","is_done":true,"x":1} yields 0, then 1, then -1 for x. A
      // repeated key is simply assigned again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "title", reader)
        1 -> isDone = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isDone", "is_done", reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetWelcomeSplashMobileResponseTimelineSectionItem(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      isDone = isDone ?: throw Util.missingProperty("isDone", "is_done", reader),
    )
  }

  /**
   * A null item throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
   * null.
   */
  override fun toJson(writer: JsonWriter, value: GetWelcomeSplashMobileResponseTimelineSectionItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("is_done")
    booleanAdapter.toJson(writer, value.isDone)
    writer.endObject()
  }
}
