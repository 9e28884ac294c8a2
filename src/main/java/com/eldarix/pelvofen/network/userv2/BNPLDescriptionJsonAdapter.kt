/*
 * Converts BNPLDescription to and from a JSON object keyed "message" and "cta". Both fields share
 * one CopyItem adapter. fromJson sends each recognised key's value to that adapter and skips
 * unrecognised entries. toJson writes the two keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BNPLDescriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BNPLDescription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "cta")

  /**
   * This adapter is looked up once with the "message" name and reused for cta, because both fields
   * are CopyItem.
   */
  private val nullableCopyItemAdapter: JsonAdapter<CopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, CopyItem::class.java, "message", "adapter(...)")

  override fun toString() = SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(BNPLDescription)", "toString(...)")

  override fun fromJson(reader: JsonReader): BNPLDescription {
    // Either field stays null when its key is missing from the object.
    var message: CopyItem? = null
    var cta: CopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableCopyItemAdapter.fromJson(reader)
        1 -> cta = nullableCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unmatched entry's value lets the loop resume at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BNPLDescription(
        message,
        cta)
  }

  override fun toJson(writer: JsonWriter, value_: BNPLDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableCopyItemAdapter.toJson(writer, value_.message)
    writer.name("cta")
    nullableCopyItemAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
