/*
 * Converts GetPayWithYourSavingsEduCopySection1 to and from a JSON object holding optional "icon",
 * "header" and "body" strings. fromJson matches each name against the options table, reads the
 * value through one shared nullable String adapter and builds the model after the loop; toJson
 * writes the same three names in fixed order through that adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduCopySection1JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopySection1>() {
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(58,
      "GeneratedJsonAdapter(GetPayWithYourSavingsEduCopySection1)", "toString(...)")

  /**
   * selectName returns a position in this list, so "icon" is 0, "header" 1 and "body" 2;
   * reordering it without reordering the when branches would fill the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "header", "body")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "icon", "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopySection1 {
    var icon: String? = null
    var header: String? = null
    // Keys absent from the input leave their field null, and a repeated key overwrites the earlier
    // value, e.g. {"header":"A","header":"B"} ends with header "B".
    var body: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)

        1 -> header = nullableStringAdapter.fromJson(reader)

        2 -> body = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPayWithYourSavingsEduCopySection1(
        icon = icon,
        header = header,
        body = body
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetPayWithYourSavingsEduCopySection1?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
