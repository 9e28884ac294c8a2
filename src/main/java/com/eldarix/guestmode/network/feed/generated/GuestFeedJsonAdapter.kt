/*
 * Converts between JSON objects and GuestFeed with Moshi, looking up a nullable String delegate
 * and a List of ShopTabSection delegate once at construction. fromJson takes keys in any order and
 * skips unknown ones. It lets logging_data be absent or null but requires modules to be present
 * and non-null. toJson writes both keys back.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.shopping.network.response.ShopTabSection
import com.squareup.moshi.internal.Util

internal class GuestFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestFeed>() {
  /**
   * Index 0 maps to logging_data and 1 to modules in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logging_data", "modules")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loggingData")

  private val listOfShopTabSectionAdapter: JsonAdapter<List<ShopTabSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShopTabSection::class.java),
      emptySet(), "modules")

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(GuestFeed)") }

  override fun fromJson(reader: JsonReader): GuestFeed {
    var loggingData: String? = null
    var modules: List<ShopTabSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loggingData = nullableStringAdapter.fromJson(reader)
        1 -> modules = listOfShopTabSectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing modules key is caught only here, after the whole object is consumed, so the error
    // names the property rather than failing mid-read.
    return GuestFeed(
        loggingData = loggingData,
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuestFeed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value_.loggingData)
    writer.name("modules")
    listOfShopTabSectionAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
