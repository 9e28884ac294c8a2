/*
 * Converts CardHolderAgreementURLResponse to and from JSON through Moshi, reading and writing a
 * single url key. fromJson requires url. A null from stringAdapter fails with unexpectedNull as
 * soon as it is read, while a missing key fails with missingProperty after endObject. Unknown keys
 * are skipped, and if url appears twice the last value wins.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardHolderAgreementURLResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardHolderAgreementURLResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CardHolderAgreementURLResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CardHolderAgreementURLResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardHolderAgreementURLResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardHolderAgreementURLResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
