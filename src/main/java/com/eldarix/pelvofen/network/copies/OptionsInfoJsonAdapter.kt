/*
 * Reads and writes OptionsInfo as a JSON object whose only known key is copy. The AffirmCopy
 * adapter is looked up once from Moshi at construction. fromJson leaves copy null when the key is
 * absent or null, and toJson always writes the copy key.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptionsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "copy",
  )

  private val nullableAffirmCopyAdapter =
      MoshiAdapterLookup.adapterFor<AffirmCopy?>(moshi, AffirmCopy::class.java, "copy", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(OptionsInfo)", "toString(...)")

  override fun fromJson(reader: JsonReader): OptionsInfo {
    reader.beginObject()
    var copy: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          copy = nullableAffirmCopyAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required fields, so an empty object {} yields OptionsInfo(copy = null) without
    // any error.
    return OptionsInfo(
        copy = copy,
    )
  }

  /**
   * A null root value is rejected; wrap the adapter with nullSafe() to allow one.
   */
  override fun toJson(writer: JsonWriter, value_: OptionsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableAffirmCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
