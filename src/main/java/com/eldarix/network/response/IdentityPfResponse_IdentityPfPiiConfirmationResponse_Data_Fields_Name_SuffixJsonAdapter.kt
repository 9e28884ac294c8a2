/*
 * Converts a Name suffix entry, which is a placeholder string plus a list of string values,
 * between JSON and the Kotlin object. Both keys are required and may not be null, unknown keys are
 * skipped, and toJson always writes placeholder and then values.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_Fields_Name_SuffixJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "placeholder")

  /**
   * Requests an adapter for the parameterized List<String> type, so each array element is read as
   * a String by the adapter Moshi supplies for that type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix)"

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix {
    reader.beginObject()
    var placeholder: String? = null
    var values: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
            "placeholder", reader)
        // Only a null in place of the whole array is rejected here; an empty array passes and
        // yields an empty list.
        1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required properties are checked only after the whole object is read, so unknown keys
    // that come after the gap are still skipped before missingProperty is thrown.
    return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix(
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
