/*
 * Reads and writes WishListQueryResponse as a JSON object with a single uuid key. The string value
 * is handed to a nullable String adapter obtained from Moshi. fromJson walks the object's names,
 * keeps the uuid value and skips every other name. toJson always writes the uuid key, even when
 * its value is null.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.anywhere.WishListQueryResponse
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter

class WishListQueryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishListQueryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WishListQueryResponse").append(')') }

  override fun fromJson(reader: JsonReader): WishListQueryResponse {
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for uuid and -1 for any other name; a repeated uuid overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WishListQueryResponse(
        uuid = uuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishListQueryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
