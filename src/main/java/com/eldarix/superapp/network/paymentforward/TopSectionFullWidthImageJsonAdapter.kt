/*
 * Moshi adapter for TopSectionFullWidthImage that reads image_url, ratio_width and ratio_height
 * and writes them back in that order. Any other key is skipped on read, including the top_layout
 * label passed through by the polymorphic factory. That label is not written here, since the
 * factory writes it itself. The ratios are optional, but image_url must be present and non-null.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopSectionFullWidthImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopSectionFullWidthImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image_url", "ratio_width", "ratio_height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ratioWidth")

  @Volatile
  private var constructorRef: Constructor<TopSectionFullWidthImage>? = null

  /**
   * Capacity 46 matches the result length: 21, plus 24 for the class name, plus 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TopSectionFullWidthImage").append(')') }

  override fun fromJson(reader: JsonReader): TopSectionFullWidthImage {
    var imageUrl: String? = null
    var ratioWidth: Int? = null
    var ratioHeight: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of names in options, so reordering them there changes which field
      // each branch fills.
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
        1 -> ratioWidth = nullableIntAdapter.fromJson(reader)
        2 -> ratioHeight = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An absent image_url throws missingProperty here, while an explicit null has already thrown
    // unexpectedNull above; a missing ratio stays null.
    reader.endObject()
    return TopSectionFullWidthImage(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        ratioWidth = ratioWidth,
        ratioHeight = ratioHeight
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopSectionFullWidthImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("ratio_width")
    nullableIntAdapter.toJson(writer, value_.ratioWidth)
    writer.name("ratio_height")
    nullableIntAdapter.toJson(writer, value_.ratioHeight)
    writer.endObject()
  }
}
