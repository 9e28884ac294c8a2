/*
 * Reads and writes CanadaMarketplaceEntityMetadata as a JSON object with three nullable fields.
 * fromJson matches each name against a prebuilt options list and passes the value to a nullable
 * string or int adapter. Fields absent from the JSON stay null, and unknown names are skipped.
 * toJson always writes all three names, including those whose values are null.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CanadaMarketplaceEntityMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<CanadaMarketplaceEntityMetadata>() {
  /**
   * The index order here sets the selectName results handled in fromJson: 0 is original_query, 1
   * is click_id, 2 is position.
   */
  private val options: Options = Options.of("original_query",
      "click_id",
      "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "originalQuery")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be read as null instead of a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  override fun fromJson(reader: JsonReader): CanadaMarketplaceEntityMetadata {
    reader.beginObject()
    var originalQuery: String? = null
    var clickId: String? = null
    var position: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> originalQuery = nullableStringAdapter.fromJson(reader)
        1 -> clickId = nullableStringAdapter.fromJson(reader)
        2 -> position = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CanadaMarketplaceEntityMetadata(
        originalQuery = originalQuery,
        clickId = clickId,
        position = position
    )
  }

  override fun toJson(writer: JsonWriter, value_: CanadaMarketplaceEntityMetadata?) {
    if (value_ == null) {
      // This adapter rejects a null top-level value; a caller must use the nullSafe wrapper to
      // write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_query")
    nullableStringAdapter.toJson(writer, value_.originalQuery)
    writer.name("click_id")
    nullableStringAdapter.toJson(writer, value_.clickId)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CanadaMarketplaceEntityMetadata)"
}
