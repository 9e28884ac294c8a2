/*
 * Reads and writes the response wrapper around a single "better_bnpl_faqs" key, handing its value
 * to the BetterBNPLFAQs adapter obtained from the Moshi instance. A response without that key
 * yields a null betterBnplFaqs, and any other keys are skipped.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetterBNPLFAQsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBNPLFAQsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("better_bnpl_faqs")

  private val nullableBetterBNPLFAQsAdapter: JsonAdapter<BetterBNPLFAQs?> =
      moshi.adapter(BetterBNPLFAQs::class.java, emptySet(), "betterBnplFaqs")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BetterBNPLFAQsResponse").append(')') }

  override fun fromJson(reader: JsonReader): BetterBNPLFAQsResponse {
    reader.beginObject()
    var betterBnplFaqs: BetterBNPLFAQs? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> betterBnplFaqs = nullableBetterBNPLFAQsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader sits after this object for any enclosing parse.
    reader.endObject()
    return BetterBNPLFAQsResponse(
        betterBnplFaqs = betterBnplFaqs
    )
  }

  /**
   * The "better_bnpl_faqs" key is always written, so a null field becomes JSON null and is not
   * dropped.
   */
  override fun toJson(writer: JsonWriter, `value`: BetterBNPLFAQsResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("better_bnpl_faqs")
    nullableBetterBNPLFAQsAdapter.toJson(writer, `value`.betterBnplFaqs)
    writer.endObject()
  }
}
