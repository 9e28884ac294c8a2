/*
 * Reads and writes PutCashBackRequestBody as a one-key JSON object, mapping its cashBackState
 * property to the name cash_back_lock_state. fromJson collects that value, skips every other key
 * and builds the object after endObject, while toJson writes the single key through the same
 * string delegate.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PutCashBackRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PutCashBackRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cash_back_lock_state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "cashBackState"
  )

  /**
   * The capacity of 44 is the 21-character prefix, the 22-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PutCashBackRequestBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): PutCashBackRequestBody {
    var cashBackState: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cashBackState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashBackState",
              "cash_back_lock_state", reader)
        }
      }
    }

    reader.endObject()

    // A body such as {"other":1} skips the unknown key, leaves cashBackState null and throws here.
    return PutCashBackRequestBody(
        cashBackState = cashBackState ?: throw Util.missingProperty("cashBackState",
            "cash_back_lock_state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutCashBackRequestBody?) {
    // A null value is rejected rather than written, so callers that need a JSON null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cash_back_lock_state")
    stringAdapter.toJson(writer, value_.cashBackState)
    writer.endObject()
  }
}
