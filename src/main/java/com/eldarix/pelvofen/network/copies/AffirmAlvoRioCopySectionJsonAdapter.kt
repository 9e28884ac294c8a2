/*
 * Converts AffirmAlvoRioCopySection to and from a JSON object keyed title, body and icon. fromJson
 * looks up each key in the options table and passes its value to a shared nullable AffirmCopy
 * adapter or a nullable String adapter. toJson writes the three keys in a fixed order through the
 * same adapters.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class AffirmAlvoRioCopySectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffirmAlvoRioCopySection>() {
  /**
   * A name's position here is the number its when branch in fromJson matches, so "icon" is 2 and
   * any unlisted name is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "body",
      "icon")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "icon", "adapter(...)")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AffirmAlvoRioCopySection").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AffirmAlvoRioCopySection {
    // Fields start null and stay null when their key is absent, so an empty object {} yields a
    // section with all three null, and a repeated key keeps its last value.
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> body = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the next read would take it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmAlvoRioCopySection(
        title = title,
        body = body,
        icon = icon
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AffirmAlvoRioCopySection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableAffirmCopyAdapter.toJson(writer, value_.body)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
