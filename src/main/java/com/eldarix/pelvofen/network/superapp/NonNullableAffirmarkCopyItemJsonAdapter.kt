/*
 * Converts NonNullableAffirmarkCopyItem to and from a JSON object with value and format keys, both
 * handled by one nullable String adapter. Either key may be missing or null, which leaves that
 * field null. Any other key is skipped.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NonNullableAffirmarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NonNullableAffirmarkCopyItem>() {
  /**
   * Index 0 feeds value and index 1 feeds format in fromJson, so this order must stay in step with
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "value", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(50,
      "GeneratedJsonAdapter(NonNullableAffirmarkCopyItem)", "toString(...)")

  public override fun fromJson(reader: JsonReader): NonNullableAffirmarkCopyItem {
    // Both start null; a repeated key overwrites the earlier value.
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NonNullableAffirmarkCopyItem(
        value = value,
        format = format,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NonNullableAffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written whatever their values, in the same order as options.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
