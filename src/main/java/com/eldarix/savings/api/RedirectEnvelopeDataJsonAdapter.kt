/*
 * Converts RedirectEnvelopeData to and from a JSON object with one redirectToManageTab key. It
 * uses a boxed Boolean adapter from the supplied Moshi because the field is nullable. Unlike the
 * reviewOrigin adapter, it never rejects a missing or null value.
 */
package com.eldarix.savings.api

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedirectEnvelopeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedirectEnvelopeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirectToManageTab")
  /**
   * javaObjectType asks for the boxed java.lang.Boolean rather than the primitive type.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "redirectToManageTab", "adapter(...)")

  override fun fromJson(reader: JsonReader): RedirectEnvelopeData {
    reader.beginObject()
    var redirectToManageTab: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or an absent key leaves the flag null instead of throwing.
        0 -> redirectToManageTab = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedirectEnvelopeData(
        redirectToManageTab = redirectToManageTab
    )
  }

  override fun toJson(writer: JsonWriter, value: RedirectEnvelopeData?) {
    // Only the whole object must be non-null; the flag inside it may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectToManageTab")
    booleanAdapter.toJson(writer, value.redirectToManageTab)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RedirectEnvelopeData)"
}
