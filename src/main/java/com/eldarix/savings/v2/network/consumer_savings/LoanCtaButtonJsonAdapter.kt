/*
 * Maps LoanCtaButton to and from a JSON object holding one optional copy string. Reading walks the
 * object once, keeping copy and skipping every other key. Writing always emits the copy name.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoanCtaButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanCtaButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("copy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "copy")

  /**
   * The capacity of 35 equals the label's length, so the builder never resizes.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(LoanCtaButton)") }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LoanCtaButton {
    var copy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanCtaButton(
        copy = copy
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanCtaButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    // A null copy goes out as a JSON null, or the pair is dropped, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
