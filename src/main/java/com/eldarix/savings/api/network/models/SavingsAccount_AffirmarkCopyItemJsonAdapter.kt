/*
 * Converts a text item, made of a value string and a format string, to and from a two-key JSON
 * object. Both strings go through one nullable String adapter that is looked up once. Either
 * string may be absent or null on input and the item is still built.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class SavingsAccount_AffirmarkCopyItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccount.AffirmarkCopyItem>() {
  /**
   * Index 0 is value and index 1 is format, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  /**
   * 54 matches the label's length, as in the combo adapter.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(SavingsAccount.AffirmarkCopyItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): SavingsAccount.AffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SavingsAccount.AffirmarkCopyItem(
        value = value,
        format = format
        )
  }

  /**
   * The output always carries value before format, whatever order the keys had when read, so a
   * round trip may reorder keys.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsAccount.AffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
