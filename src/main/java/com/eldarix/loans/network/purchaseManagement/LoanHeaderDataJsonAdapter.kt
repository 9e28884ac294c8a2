/*
 * Converts LoanHeaderData to and from a JSON object with the keys merchant, heading and icons,
 * handing each value to an adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order into nullable locals and builds the result only after the closing brace.
 * merchant and icons must be present and non-null; heading may be absent or null. toJson writes
 * the three keys in that fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoanHeaderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanHeaderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant", "heading", "icons")

  private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(Merchant::class.java,
      emptySet(), "merchant")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "heading")

  private val listOfIconAdapter: JsonAdapter<List<Icon>> =
      Types.newParameterizedType(List::class.java, Icon::class.java).let { type ->
    moshi.adapter(type, emptySet(), "icons")
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LoanHeaderData").append(')') }

  override fun fromJson(reader: JsonReader): LoanHeaderData {
    var merchant: Merchant? = null
    var heading: AffirmCopy? = null
    var icons: List<Icon>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so "icons" gives 2, or -1 for an unlisted
      // key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "merchant", reader)
        1 -> heading = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> icons = listOfIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons",
            "icons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so it is consumed first and then its whole
          // value, nested objects included, is discarded.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for any enclosing adapter.
    reader.endObject()
    return LoanHeaderData(
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        heading = heading,
        icons = icons ?: throw Util.missingProperty("icons", "icons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanHeaderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("heading")
    nullableAffirmCopyAdapter.toJson(writer, value_.heading)
    writer.name("icons")
    listOfIconAdapter.toJson(writer, value_.icons)
    writer.endObject()
  }
}
