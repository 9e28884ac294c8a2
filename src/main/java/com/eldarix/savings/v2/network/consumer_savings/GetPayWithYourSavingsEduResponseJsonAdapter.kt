/*
 * Converts GetPayWithYourSavingsEduResponse to and from a JSON object with one known key, "copy",
 * whose value is handed to a GetPayWithYourSavingsEduCopy adapter looked up from moshi when this
 * adapter is built. fromJson ignores every other key, and toJson always writes the "copy" name,
 * leaving the nested content to that inner adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduResponse>() {
  /**
   * The capacity argument 54 equals the length of the
   * "GeneratedJsonAdapter(GetPayWithYourSavingsEduResponse)" literal.
   */
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(GetPayWithYourSavingsEduResponse)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("copy")

  private val nullableGetPayWithYourSavingsEduCopyAdapter:
      JsonAdapter<GetPayWithYourSavingsEduCopy?> = MoshiAdapterLookup.adapterFor(moshi,
      GetPayWithYourSavingsEduCopy::class.java, "copy", "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduResponse {
    var `copy`: GetPayWithYourSavingsEduCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `copy` = nullableGetPayWithYourSavingsEduCopyAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "copy" is missing, e.g. for input {"other":1}, the other key is skipped and copy stays
    // null.
    return GetPayWithYourSavingsEduResponse(
        copy = `copy`
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableGetPayWithYourSavingsEduCopyAdapter.toJson(writer, value_.`copy`)
    writer.endObject()
  }
}
