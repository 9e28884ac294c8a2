/*
 * Maps PutCashBackResponse to and from a JSON object whose only recognised key is
 * cash_back_lock_state, stored as cashBackLockState. Parsing ignores other keys and checks that
 * the field is present once the object has closed, while serialising writes exactly that one key.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PutCashBackResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PutCashBackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cash_back_lock_state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "cashBackLockState"
  )

  /**
   * The capacity of 41 is the 21-character prefix, the 19-character class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PutCashBackResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PutCashBackResponse {
    var cashBackLockState: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null result from the string delegate stops parsing at once, before any later keys
          // are read.
          cashBackLockState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashBackLockState",
              "cash_back_lock_state", reader)
        }
      }
    }

    reader.endObject()

    // The closing brace has already been consumed, so an object such as {} fails here with a
    // missing-property error.
    return PutCashBackResponse(
        cashBackLockState = cashBackLockState ?: throw Util.missingProperty("cashBackLockState",
            "cash_back_lock_state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutCashBackResponse?) {
    // The adapter writes only non-null values, and callers that need null handling wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cash_back_lock_state")
    stringAdapter.toJson(writer, value_.cashBackLockState)
    writer.endObject()
  }
}
