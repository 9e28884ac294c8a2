/*
 * Reads and writes Impression from an object with optional "shop_data" and "event_name" strings.
 * Both are nullable, so JSON null is accepted as a value. The mask records which keys were
 * actually seen. If both keys appeared, the plain constructor is called. Otherwise the Kotlin
 * default-argument constructor is located by reflection, cached in constructorRef, and given the
 * mask so missing fields take their declared defaults.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImpressionJsonAdapter(moshi: Moshi) : JsonAdapter<Impression>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shop_data", "event_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopData")

  @Volatile
  private var constructorRef: Constructor<Impression>? = null

  override fun fromJson(reader: JsonReader): Impression {
    var shopData: String? = null
    var eventName: String? = null
    reader.beginObject()
    // A set bit marks a parameter that keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shopData = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          eventName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    return if (mask0 == 0x3.inv()) {
      Impression(
          shopData = shopData,
          eventName = eventName
      )
    } else {
      // The lookup happens once and is then reused. Because the field is @Volatile, other threads
      // see the cached value. Two threads racing here just look the constructor up twice.
      val localConstructor: Constructor<Impression> = this.constructorRef
          ?: Impression::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes this synthetic
      // constructor's signature.
      localConstructor.newInstance(
          shopData,
          eventName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Impression?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shop_data")
    stringAdapter.toJson(writer, value.shopData)
    writer.name("event_name")
    stringAdapter.toJson(writer, value.eventName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Impression)"
}
