/*
 * Converts ShopOnlineMetadata to and from a JSON object whose only key is merchantAri. Because the
 * property is nullable, fromJson neither rejects a null value nor requires the key, and unknown
 * keys are skipped. toJson always writes the key.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShopOnlineMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopOnlineMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchantAri")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "merchantAri", "adapter(...)")

  public override fun fromJson(reader: JsonReader): ShopOnlineMetadata {
    var merchantAri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, so an explicit JSON null and an absent key both produce merchantAri
        // = null.
        0 -> merchantAri = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned when unknown keys appear.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated merchantAri key leaves its last value in place.
    return ShopOnlineMetadata(merchantAri = merchantAri)
  }

  /**
   * Passing a null object throws; only the wrapped nullSafe() form writes null.
   */
  public override fun toJson(writer: JsonWriter, value_: ShopOnlineMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("merchantAri")
    stringAdapter.toJson(writer, value_.merchantAri)

    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShopOnlineMetadata").append(')') }
}
