package com.eldarix.settings.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for [LicenseData]. */
internal class LicenseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LicenseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "url",
      "copyright",
      "license")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "copyright")

  /**
   * Looked up on the first read that lacks a defaulted field; racing threads may each look it up,
   * which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LicenseData>? = null

  override fun fromJson(reader: JsonReader): LicenseData {
    var name: String? = null
    var url: String? = null
    var copyright: String? = null
    var license: String? = null
    // Starts with every bit set; a set bit means "use the default" to the synthetic constructor.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          license = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LicenseData(name = name ?: throw Util.missingProperty("name", "name", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          copyright = copyright,
          license = license)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LicenseData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, and mask tells the constructor
      // which parameters to replace with defaults.
      localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
          url ?: throw Util.missingProperty("url",
          "url", reader),
          copyright,
          license,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LicenseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value.copyright)
    writer.name("license")
    nullableStringAdapter.toJson(writer, value.license)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("LicenseData").append(')')
  }
}
