/*
 * Reads and writes IncentiveDetailsAction as a JSON object holding only the identifier key.
 * fromJson skips every other key, including action_type, and requires identifier to be present and
 * non-null, while toJson writes identifier alone.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IncentiveDetailsActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IncentiveDetailsAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "identifier")

  @Volatile
  private var constructorRef: Constructor<IncentiveDetailsAction>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IncentiveDetailsAction").append(')')
    }

  override fun fromJson(reader: JsonReader): IncentiveDetailsAction {
    reader.beginObject()
    var identifier: String? = null
    while (reader.hasNext()) {
      // Only identifier maps to index 0, and any other name returns -1 and is skipped together
      // with its value. If identifier repeats, the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          identifier = stringAdapter.fromJson(reader)
          // An explicit null fails immediately, while an absent key fails below with a
          // missing-property error after the object is consumed.
          if (identifier == null) {
            throw Util.unexpectedNull("identifier", "identifier", reader)
          }
        }
      }
    }
    reader.endObject()
    return IncentiveDetailsAction(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncentiveDetailsAction?) {
    if (value_ == null) {
      // Null is rejected, so wrap the adapter with nullSafe() to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.endObject()
  }
}
