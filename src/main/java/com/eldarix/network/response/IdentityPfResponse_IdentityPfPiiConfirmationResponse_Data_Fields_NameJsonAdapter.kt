/*
 * Converts a Name between a JSON object and the Kotlin object, where first, last and suffix are
 * all required and non-null. fromJson reads keys in any order, skips unknown ones and builds Name
 * only after the object closes, failing if any of the three was not found. toJson writes the three
 * keys in fixed order, with suffix handled by the adapter Moshi resolves for the Suffix type.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_Fields_NameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "first")

  private val suffixAdapter: JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix>
      = moshi.adapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix::class.java, emptySet(),
      "suffix")

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name)"

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name {
    reader.beginObject()
    var first: String? = null
    var last: String? = null
    var suffix: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, while a key that never appears fails
        // only after endObject with missingProperty, so the two errors distinguish bad values from
        // absent keys.
        0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
            reader)
        1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
            reader)
        2 -> suffix = suffixAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("suffix", "suffix", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when both last and suffix are absent, the error
    // reports last.
    return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name(
        first = first ?: throw Util.missingProperty("first", "first", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    // first and last share the non-null string adapter, and the key order written here does not
    // depend on the order in which the keys were read.
    stringAdapter.toJson(writer, value_.first)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("suffix")
    suffixAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }
}
