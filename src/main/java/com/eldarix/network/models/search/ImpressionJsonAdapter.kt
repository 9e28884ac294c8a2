/*
 * Reads and writes Impression as a JSON object with optional shop_data and event_name keys.
 * fromJson records in a bit mask which keys appeared. It then uses the plain constructor, or uses
 * the default-argument constructor found by reflection and cached when a key was absent. toJson
 * writes both keys, null values included.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ImpressionJsonAdapter(moshi: Moshi) : JsonAdapter<Impression>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shop_data",
      "event_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shopData")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Impression>? = null

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append(
      "Impression").append(')')
  }

  override fun fromJson(reader: JsonReader): Impression {
    var shopData1: String? = null
    var eventName1: String? = null
    // Each set bit marks a parameter that still needs its default: bit 0 for shop_data, bit 1 for
    // event_name.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shopData1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          eventName1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both keys present clears bits 0 and 1, giving 0xfffffffc, so the plain constructor
    // runs; with only event_name the mask is 0xfffffffd and the default constructor fills
    // shopData.
    return if (mask0 == 0xfffffffc.toInt()) {
      Impression(
          shopData = shopData1,
          eventName = eventName1
      )
    } else {
      val localConstructor: Constructor<Impression> = this.constructorRef ?:
          Impression::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are both values, the mask choosing which to replace with defaults, and null in
      // the marker slot.
      localConstructor.newInstance(shopData1, eventName1, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Impression?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shop_data")
    nullableStringAdapter.toJson(writer, value_.shopData)
    writer.name("event_name")
    nullableStringAdapter.toJson(writer, value_.eventName)
    writer.endObject()
  }
}
