/*
 * Converts AffirmarkSection to and from a JSON object with the keys "format" and "value". Both
 * keys are required and must be non-null. Reading accepts the keys in any order, sends each known
 * key to the adapter for its field and skips unknown keys. The section is only built after the
 * closing brace, so a missing key fails at the end, while an explicit null fails as soon as it is
 * read. Writing emits both keys in a fixed order.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffirmarkSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffirmarkSection>() {
  /**
   * selectName returns an index into this list, so the order here must match the branches of the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "value")
  private val formatAdapter: JsonAdapter<AffirmarkSection.Format> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkSection.Format::class.java, "format", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "value", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(38,
      "GeneratedJsonAdapter(AffirmarkSection)", "toString(...)")

  override fun fromJson(reader: JsonReader): AffirmarkSection {
    reader.beginObject()
    var format: AffirmarkSection.Format? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          format = formatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
      }
    }
    reader.endObject()
    return AffirmarkSection(
        format = format ?: throw Util.missingProperty("format", "format", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmarkSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    formatAdapter.toJson(writer, value_.format)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
