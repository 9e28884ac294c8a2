/*
 * Converts RewardsEducationNetworkModel to and from JSON. fromJson collects title and slides into
 * locals while skipping unknown keys. It then builds the model only if both keys were present and
 * neither was null. Neither property has a default, so the primary constructor is called directly.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RewardsEducationNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsEducationNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "slides")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Reads and writes the slides as a List of SlidesNetworkModel by delegating each element to the
   * adapter Moshi provides for that type.
   */
  private val listOfSlidesNetworkModelAdapter:
      JsonAdapter<List<SlidesNetworkModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SlidesNetworkModel::class.java), emptySet(), "slides")

  public override fun fromJson(reader: JsonReader): RewardsEducationNetworkModel {
    var title: String? = null
    var slides: List<SlidesNetworkModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for either field throws at once. A key that is absent throws later, at
        // construction.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> slides = listOfSlidesNetworkModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("slides", "slides", reader)
      }
    }
    reader.endObject()
    // A missing title is reported before a missing slides key, so with both absent the error names
    // title.
    return RewardsEducationNetworkModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slides = slides ?: throw Util.missingProperty("slides", "slides", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardsEducationNetworkModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slides")
    listOfSlidesNetworkModelAdapter.toJson(writer, value_.slides)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RewardsEducationNetworkModel").append(')') }
}
