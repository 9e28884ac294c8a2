/*
 * Reads and writes NotFoundError, whose only field maps to the errors key. The field is nullable,
 * so there are no null or missing checks: {} and {"errors": null} both give errors = null, and
 * unknown keys are skipped. toJson always writes the errors key, passing a null list through to
 * the list adapter.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotFoundErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        String::class.java,
      ),
      emptySet(),
      "errors",
    )

  /**
   * The capacity, 35, is the exact length of "GeneratedJsonAdapter(NotFoundError)": 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')')
    }

  public override fun fromJson(reader: JsonReader): NotFoundError {
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If errors appears twice, the later value wins.
        0 -> errors = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return NotFoundError(
        errors = errors,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotFoundError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
