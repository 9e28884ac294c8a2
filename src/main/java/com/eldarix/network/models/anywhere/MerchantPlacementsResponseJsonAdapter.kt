/*
 * Converts between JSON objects and MerchantPlacementsResponse values with Moshi, using a "title"
 * string and a "merchants" list of UniversalSearchUnit. The two field adapters are fetched from
 * the Moshi instance once, when the adapter is built, and both directions reuse them. fromJson
 * puts each known key into a local, skips unknown keys, and builds the response only after the
 * object closes.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantPlacementsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantPlacementsResponse>() {
  /**
   * The order of these names sets what selectName returns: 0 means title, 1 means merchants, and
   * -1 means any other key.
   */
  private val options: Options = Options.of("title", "merchants")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfUniversalSearchUnitAdapter:
      JsonAdapter<List<UniversalSearchUnit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniversalSearchUnit::class.java),
          emptySet(), "merchants")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MerchantPlacementsResponse").append(')') }

  override fun fromJson(reader: JsonReader): MerchantPlacementsResponse {
    var title: String? = null
    var merchants: List<UniversalSearchUnit>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails here, straight away, instead of being stored and
        // caught later.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> merchants = listOfUniversalSearchUnitAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchants", "merchants", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so they only catch keys that never appeared; e.g. a body
    // of just {"title":"x"} fails here, naming merchants.
    return MerchantPlacementsResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantPlacementsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("merchants")
    listOfUniversalSearchUnitAdapter.toJson(writer, value_.merchants)
    writer.endObject()
  }
}
