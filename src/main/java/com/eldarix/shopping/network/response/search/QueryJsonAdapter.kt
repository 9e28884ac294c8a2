/*
 * Reads and writes Query as a JSON object holding only "term". fromJson loops over the object's
 * names, reads a matching term as a string and skips all other names. The value must be present
 * and non-null, or a Util error is thrown. toJson writes the term back under the same key.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class QueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Query>() {
  private val options = JsonReader.Options.of("term")

  private val stringAdapter = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "term",
      "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(27,"GeneratedJsonAdapter(Query)","toString(...)")

  override fun fromJson(reader: JsonReader): Query {
    var term: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The property has no @Json annotation, so the JSON key is the property name itself.
        0 -> term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {}, term is still null here and missingProperty throws.
    return Query(
        term = term ?: throw Util.missingProperty("term", "term", reader)
		  )
  }

  override fun toJson(writer: JsonWriter, value_: Query?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
		writer.endObject()
  }
}
