/*
 * Converts SearchModule to and from a JSON object with Moshi. It reads only the "data" key and
 * skips every other key. fromJson uses a bit mask to record whether "data" appeared. If it did,
 * fromJson calls the primary constructor; if not, it uses Kotlin's default-argument constructor,
 * which is found by reflection once and cached in constructorRef.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchModuleJsonAdapter(moshi: Moshi) : JsonAdapter<SearchModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSearchBarDataAdapter: JsonAdapter<SearchBarData?> =
      moshi.adapter(SearchBarData::class.java, emptySet(), "data")

  /**
   * 34 is the exact length of the built string: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchModule").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchModule {
    var result: SearchBarData? = null
    // Bit 0 stays set while "data" has not been read, which tells the default constructor to apply
    // the default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // data
          result = nullableSearchBarDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, if "data" was read, mask0 is 0xfffffffe and the primary constructor runs. If
    // "data" was absent, mask0 stays -1 and data takes its default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      SearchModule(
          data = result
      )
    } else {
      @Suppress("NAME_SHADOWING")
      val localConstructor: Constructor<SearchModule> = this.constructorRef ?:
          SearchModule::class.java.getDeclaredConstructor(SearchBarData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          result, // data
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSearchBarDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The constructor is cached to avoid repeated reflection, and is volatile so a value stored by
   * one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<SearchModule>? = null
}
