/*
 * Converts MibeRaV2 to and from JSON with Moshi, passing the nested data object and the data_url
 * string to adapters that are looked up once from the supplied Moshi. Reading records in a bitmask
 * which keys appeared, then calls either the plain constructor or a cached constructor that fills
 * in defaults. Writing always emits both keys, even when they are null.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MibeRaV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MibeRaV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "data_url")

  private val nullableMibeRaDataV2Adapter: JsonAdapter<MibeRaDataV2?> =
      moshi.adapter(MibeRaDataV2::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dataUrl")

  @Volatile
  private var constructorRef: Constructor<MibeRaV2>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PayOverTimeV2").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): MibeRaV2 {
    // All bits set means nothing has been seen yet; bit 0 tracks data and bit 1 tracks data_url.
    var mask0 = -1
    reader.beginObject()
    var data: MibeRaDataV2? = null
    var dataUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are discarded so that extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableMibeRaDataV2Adapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dataUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // When both keys were seen, mask0 is exactly ~3 and no defaults are needed.
    if (mask0 == 0x00000003.inv()) {
      return MibeRaV2(
        data = data,
        dataUrl = dataUrl
      )
    } else {
      // With only data present, mask0 is ~1, and the still-set bit 1 tells Kotlin's
      // default-arguments constructor to use dataUrl's default. The volatile field caches the
      // lookup, so a racing thread can at most repeat it.
      val localConstructor: Constructor<MibeRaV2> = this.constructorRef ?:
          MibeRaV2::class.java.getDeclaredConstructor(MibeRaDataV2::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          dataUrl,
          mask0,
          null
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: MibeRaV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMibeRaDataV2Adapter.toJson(writer, value_.data)
    writer.name("data_url")
    nullableStringAdapter.toJson(writer, value_.dataUrl)
    writer.endObject()
  }
}
