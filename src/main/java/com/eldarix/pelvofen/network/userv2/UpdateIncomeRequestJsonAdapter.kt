/*
 * Converts UpdateIncomeRequest to and from a JSON object with one key, income. fromJson matches
 * each key by its index in options and skips unknown keys, and toJson writes the key back. A JSON
 * null or an absent income ends parsing with an exception instead of building the object.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateIncomeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIncomeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("income")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "income")

  /**
   * Capacity 41 is the exact output length: 21 for the prefix, 19 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("UpdateIncomeRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateIncomeRequest {
    var income: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated income key overwrites the earlier value, so {"income":1,"income":2} yields 2.
        0 -> income = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("income", "income",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateIncomeRequest(
        income = income ?: throw Util.missingProperty("income", "income", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateIncomeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("income")
    floatAdapter.toJson(writer, value_.income)
    writer.endObject()
  }
}
