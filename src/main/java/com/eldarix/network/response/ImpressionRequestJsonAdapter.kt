/*
 * Converts ImpressionRequest to and from a JSON object whose only key is impressions, handing the
 * whole list to the List<Impression> adapter obtained through MoshiAdapterLookup. fromJson skips
 * unknown keys and requires impressions. A JSON null throws unexpectedNull, an absent key throws
 * missingProperty once the object ends, and an empty array is accepted.
 */
package com.eldarix.network.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import com.eldarix.actions.network.models.MoshiAdapterLookup

public class ImpressionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImpressionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("impressions")

  private val listOfImpressionAdapter: JsonAdapter<List<Impression>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java,
      Impression::class.java),
      "impressions", "adapter(...)")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ImpressionRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ImpressionRequest {
    var impressions: List<Impression>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the key appears twice, the later list replaces the earlier one.
        0 -> impressions = listOfImpressionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressions",
            "impressions", reader)
      }
    }
    reader.endObject()
    return ImpressionRequest(impressions = impressions ?: throw Util.missingProperty("impressions", "impressions",
        reader))
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ImpressionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impressions")
    listOfImpressionAdapter.toJson(writer, value_.impressions)
    writer.endObject()
  }
}
