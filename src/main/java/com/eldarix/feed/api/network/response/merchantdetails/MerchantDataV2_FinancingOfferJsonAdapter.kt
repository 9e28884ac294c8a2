/*
 * Converts a FinancingOffer to and from a JSON object with two required string keys, title and
 * description. fromJson collects each key into a local and builds the object only after the
 * closing brace is read. toJson writes both keys in a fixed order through the same string adapter.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDataV2_FinancingOfferJsonAdapter(moshi: Moshi) :
   JsonAdapter<MerchantDataV2.FinancingOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): MerchantDataV2.FinancingOffer {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so each branch number must match the
      // order of the names passed to Options.of.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after the whole object has been read; an explicit JSON
    // null already failed inside the loop.
    return MerchantDataV2.FinancingOffer(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantDataV2.FinancingOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact result length: 21 characters of prefix, 29 of type name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.FinancingOffer").append(')') }
}
