/*
 * Converts MerchantCategory objects to and from JSON. fromJson matches each key against the
 * options table and records in a bit mask whether the two fields with defaults appeared. It then
 * builds the object either with the plain constructor or, when a default is needed, with Kotlin's
 * synthetic default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson writes the four fields back in declaration order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MerchantCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantCategory>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * this order must match the when cases.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "id", "icon_url", "background")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "background")

  /**
   * The constructor is looked up once, the first time a default is needed, and then reused;
   * volatile makes a value cached by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantCategory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantCategory)"

  override fun fromJson(
    reader: JsonReader
  ): MerchantCategory {
    reader.beginObject()
    // Bit mask of defaulted properties; a cleared bit means the property was present in the JSON.
    var index = -1
    var title: String? = null
    var id: String? = null
    var iconUrl: String? = null
    var background: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
      }
      1 -> {
        id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
      }
      2 -> {
        iconUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("iconUrl", "icon_url", reader)
        index = index and 4.inv()
      }
      3 -> {
        background = nullableStringAdapter.fromJson(reader)
        index = index and 8.inv()
      }
      }
    }
    reader.endObject()
    // -1 with bits 2 and 3 cleared is -13, so both fields with defaults were present; iconUrl
    // cannot be null here because a null value would already have thrown.
    if (index == -13) {
      return MerchantCategory(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      iconUrl = iconUrl as String,
      background = background)
    } else {
      // For example, JSON that has icon_url but no background gives -5, which leaves bit 3 set, so
      // the synthetic constructor fills background with its default null.
      val localConstructor: Constructor<MerchantCategory> =
          this.constructorRef ?:
          MerchantCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          iconUrl,
          background,
          index,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("background")
    nullableStringAdapter.toJson(writer, value_.background)
    writer.endObject()
  }
}
