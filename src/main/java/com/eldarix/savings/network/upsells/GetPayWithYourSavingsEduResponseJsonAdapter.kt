/*
 * Converts GetPayWithYourSavingsEduResponse to and from a JSON object with one optional "copy"
 * key. The nested value goes through an adapter fetched from Moshi once, at construction. Reading
 * leaves copy null when the key is absent or null.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPayWithYourSavingsEduResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "copy",
  )

  private val nullableGetPayWithYourSavingsEduCopyAdapter:
      JsonAdapter<GetPayWithYourSavingsEduCopy?> =
      moshi.adapter(
        GetPayWithYourSavingsEduCopy::class.java,
        emptySet(),
        "copy",
      )

  override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduResponse {
    var result0: GetPayWithYourSavingsEduCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other key;
      // unknown keys are skipped rather than rejected, and a repeated copy key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // copy
          result0 = nullableGetPayWithYourSavingsEduCopyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPayWithYourSavingsEduResponse(
        copy = result0,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduResponse?) {
    if (value_ == null) {
      // Null is rejected here; callers that need null support wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableGetPayWithYourSavingsEduCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact output length: 21 characters of prefix, plus 32 of class name,
   * plus the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("GetPayWithYourSavingsEduResponse").append(')')
  }
}
