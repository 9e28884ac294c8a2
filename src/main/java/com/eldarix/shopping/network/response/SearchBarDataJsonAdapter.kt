/*
 * Reads and writes SearchBarData as JSON for Moshi, using one nullable String adapter for all five
 * keys. fromJson clears one bit of mask0 for each key it reads, then chooses how to build the
 * object. It uses the plain constructor when all five keys appeared, and otherwise the defaults
 * constructor, found by reflection and cached in constructorRef. No key is required, so fromJson
 * raises no missing-property or unexpected-null error.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchBarDataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchBarData>() {
  /**
   * The index of each name here is both its branch number in fromJson and its bit number in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle_text",
      "title_color", "subtitle_color", "background_color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<SearchBarData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchBarData)"

  override fun fromJson(reader: JsonReader): SearchBarData {
    var title: String? = null
    var subtitle: String? = null
    var titleColor: String? = null
    var subtitleColor: String? = null
    var backgroundColor: String? = null
    // Bit i (value 1 shl i) stands for the key at options index i. title clears bit 0 and
    // background_color clears bit 4, and a JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          titleColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          subtitleColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every key appeared. For an object
    // holding only title, mask0 ends as 0xFFFFFFFE, so the reflective path runs and bits 1 to 4
    // give the other four fields their null defaults. An empty object leaves mask0 at -1.
    return if (mask0 == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchBarData(
          title = title,
          subtitle = subtitle,
          titleColor = titleColor,
          subtitleColor = subtitleColor,
          backgroundColor = backgroundColor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchBarData> = this.constructorRef ?:
          SearchBarData::class.java.getDeclaredConstructor(kotlin.String::class.java,
              kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
              kotlin.String::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The final null fills the marker parameter that the defaults constructor requires.
      localConstructor.newInstance(
          title,
          subtitle,
          titleColor,
          subtitleColor,
          backgroundColor,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchBarData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always named, in options order, and any null values are handed to the
    // nullable adapter.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title_color")
    nullableStringAdapter.toJson(writer, value_.titleColor)
    writer.name("subtitle_color")
    nullableStringAdapter.toJson(writer, value_.subtitleColor)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.endObject()
  }
}
