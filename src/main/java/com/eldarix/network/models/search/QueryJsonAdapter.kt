/*
 * Reads and writes Query as a JSON object whose only required key is term, holding a non-null
 * string. Unknown keys are skipped. A null term fails as unexpectedNull, and an absent term fails
 * as missingProperty once the object has been closed.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QueryJsonAdapter(moshi: Moshi) : JsonAdapter<Query>() {
  private val options: JsonReader.Options = JsonReader.Options.of("term")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "term")

  /**
   * 27 is the exact length of the result: 21 prefix characters, 5 for Query and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Query").append(')') }

  public override fun fromJson(reader: JsonReader): Query {
    reader.beginObject()
    var term: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Query(
        term = term ?: throw Util.missingProperty("term", "term", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Query?) {
    // A null Query cannot be written directly; callers that need nulls wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
    writer.endObject()
  }
}
