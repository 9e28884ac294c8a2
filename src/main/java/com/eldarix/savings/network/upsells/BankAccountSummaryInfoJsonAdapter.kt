/*
 * Reads and writes BankAccountSummaryInfo as a JSON object using Moshi's streaming API, with one
 * nullable string adapter shared by logo and title. fromJson never fails on missing or null
 * fields, which stay null, and it skips unknown keys. toJson always writes logo and then title,
 * with null for unset values.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankAccountSummaryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountSummaryInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "logo",
      "title",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "logo")

  public override fun fromJson(reader: JsonReader): BankAccountSummaryInfo {
    var logo: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for logo and 1 for title, matching the options order. It returns -1
      // for any other key, and then both the name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> logo = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankAccountSummaryInfo(
        logo = logo,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankAccountSummaryInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(BankAccountSummaryInfo)")
    }
}
