/*
 * Converts between AddressItemMeta and a JSON object with a single "value" string field. Reads go
 * through a name-index table, and the string itself is handled by an adapter obtained from the
 * given Moshi instance.
 */
package com.eldarix.auth.implementation.addresssuggestion.ui.compose

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

internal class AddressItemMetaJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItemMeta>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  override fun fromJson(reader: JsonReader): AddressItemMeta {
    reader.beginObject()
    var value: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for "value" and -1 for any other key; unknown keys have both their
      // name and value skipped, so extra fields are tolerated.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails after the loop; if "value"
        // repeats, the last one wins.
        0 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressItemMeta(
      value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressItemMeta?) {
    // Null input is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("AddressItemMeta").append(')')
  }
}
