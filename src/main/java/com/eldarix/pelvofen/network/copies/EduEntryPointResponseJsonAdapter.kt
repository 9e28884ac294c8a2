/*
 * Parses and writes EduEntryPointResponse with Moshi's streaming API. The constructor resolves one
 * adapter per field type. fromJson matches each key by its index in options, and toJson writes
 * both fields in a fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy

class EduEntryPointResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EduEntryPointResponse>() {

  /**
   * Order matters here because selectName returns the key's index, so title is 0 and icon is 1 in
   * fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "icon", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(EduEntryPointResponse)", "toString(...)")
  }

  /**
   * Both fields start null and stay null when their key is absent, so {} yields
   * EduEntryPointResponse(null, null). A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): EduEntryPointResponse {
    var title: AffirmCopy? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields don't
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EduEntryPointResponse(
        title = title,
        icon = icon
    )
  }

  /**
   * A null top-level value is rejected. Otherwise both keys are written, even when their fields
   * are null.
   */
  override fun toJson(writer: JsonWriter, value_: EduEntryPointResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

}
