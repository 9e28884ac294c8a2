/*
 * Reads and writes UniversalSearchModuleV2.Logo as a JSON object with the keys layout, title,
 * view_more and entities, passing each value to an adapter obtained from Moshi. fromJson collects
 * fields in any order, skips unknown keys, and rejects explicit nulls for the three required
 * fields. A bit mask records whether view_more appeared. If it did, the primary constructor is
 * called directly; otherwise a cached defaults-aware constructor that takes the mask is used, so
 * the Kotlin default for viewMore applies.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UniversalSearchModuleV2_LogoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UniversalSearchModuleV2.Logo>() {
  /**
   * Index order matches the when branches in fromJson: 0 layout, 1 title, 2 view_more, 3 entities.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("layout", "title", "view_more", "entities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layout")

  private val nullableViewMoreAdapter: JsonAdapter<ViewMore?> =
      moshi.adapter(ViewMore::class.java, emptySet(), "viewMore")

  private val listOfLogoItemAdapter: JsonAdapter<List<LogoItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogoItem::class.java), emptySet(),
      "entities")

  @Volatile
  private var constructorRef: Constructor<UniversalSearchModuleV2.Logo>? = null

  override fun fromJson(reader: JsonReader): UniversalSearchModuleV2.Logo {
    reader.beginObject()
    var layout: String? = null
    // Mask of parameters not yet supplied, starting with all bits set; only bit 2 (viewMore) is
    // ever cleared, whether or not its value is null.
    var seen0 = -1
    var title: String? = null
    var _viewMore: ViewMore? = null
    var entities: List<LogoItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> {
          _viewMore = nullableViewMoreAdapter.fromJson(reader)
          seen0 = seen0 and 0xFFFFFFFB.toInt()
        }
        3 -> entities = listOfLogoItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entities", "entities", reader)
      }
    }
    reader.endObject()
    // Example: once view_more is read, -1 with bit 2 cleared equals 0xFFFFFFFB, so every argument
    // is known and the plain constructor runs.
    if (seen0 == 0xFFFFFFFB.toInt()) {
      return UniversalSearchModuleV2.Logo(
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        viewMore = _viewMore,
        entities = entities ?: throw Util.missingProperty("entities", "entities", reader)
      )
    } else {
      // The reflective lookup is stored in the volatile field; concurrent first calls may each
      // look it up, but they get the same constructor.
      val localConstructor: Constructor<UniversalSearchModuleV2.Logo> =
          this.constructorRef ?: UniversalSearchModuleV2.Logo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, ViewMore::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which parameter to default, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          _viewMore,
          entities ?: throw Util.missingProperty("entities", "entities", reader),
          seen0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UniversalSearchModuleV2.Logo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("view_more")
    nullableViewMoreAdapter.toJson(writer, value_.viewMore)
    writer.name("entities")
    listOfLogoItemAdapter.toJson(writer, value_.entities)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UniversalSearchModuleV2.Logo").append(')') }
}
