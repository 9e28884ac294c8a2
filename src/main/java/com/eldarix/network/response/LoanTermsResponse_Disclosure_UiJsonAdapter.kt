/*
 * Converts a JSON object with a single required main string to and from
 * LoanTermsResponse.Disclosure.Ui, skipping any other keys.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanTermsResponse_Disclosure_UiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanTermsResponse.Disclosure.Ui>() {
  private val options: JsonReader.Options = JsonReader.Options.of("main")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "main", "moshi.adapter(String::cl\u2026emptySet(),\n      \"main\")")

  override fun toString(): String = "GeneratedJsonAdapter(LoanTermsResponse.Disclosure.Ui)"

  override fun fromJson(reader: JsonReader): LoanTermsResponse.Disclosure.Ui {
    var main: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here, while an object without the key, such as {},
        // reaches missingProperty below; a repeated key keeps the last value.
        0 -> main = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("main", "main", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanTermsResponse.Disclosure.Ui(
        main = main ?: throw Util.missingProperty("main", "main", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanTermsResponse.Disclosure.Ui?) {
    // Null values are rejected rather than written; callers that want null output must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.endObject()
  }
}
