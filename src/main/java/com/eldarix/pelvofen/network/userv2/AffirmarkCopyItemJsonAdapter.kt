/*
 * Reads and writes AffirmarkCopyItem as a JSON object with "value" and "format" keys. fromJson
 * walks the object once, matches each key against the options table and passes its value to that
 * field's nullable adapter. toJson emits both keys in a fixed order through the same two adapters.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.userv2.AffirmarkCopyItem.Format
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmarkCopyItem>() {
  /**
   * The index of each name drives the when in fromJson: 0 is "value" and 1 is "format", so
   * reordering these names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")
  private val nullableFormatAdapter: JsonAdapter<Format?> =
      MoshiAdapterLookup.adapterFor(moshi, Format::class.java, "format", "adapter(...)")

  override fun toString() = SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(AffirmarkCopyItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    // A key absent from the input leaves its field null, and a key that appears twice keeps the
    // later value.
    var value_: String? = null
    var format: Format? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableFormatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the unmatched name, so skipValue must follow to put the reader
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmarkCopyItem(
        value_,
        format)
  }

  override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are passed to the writer even when the field is null.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableFormatAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
