/*
 * Converts PromoCarousel objects to and from JSON with Moshi, mapping snake_case keys to
 * properties. fromJson accepts keys in any order by matching them against a fixed name table. Each
 * value goes to a child adapter that is fetched once from the Moshi instance when the adapter is
 * built. Explicit nulls and missing keys are rejected for every property except type. A bitmask
 * records whether type was read: if it was, the constructor is called directly; otherwise a
 * reflective constructor that applies the declared default for type is looked up once and cached.
 * toJson writes all seven keys in a fixed order.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.shopping.network.response.PromoCarouselItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromoCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoCarousel>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "layout", "logging_data", "module_id", "module_name", "title", "type")

  private val itemsAdapter: JsonAdapter<List<PromoCarouselItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoCarouselItem::class.java),
      emptySet(), "items")

  private val layoutAdapter: JsonAdapter<PromoCarousel.Layout> =
      moshi.adapter(PromoCarousel.Layout::class.java, emptySet(), "layout")

  /**
   * One adapter is shared by the four string properties that must be non-null: loggingData,
   * moduleId, moduleName and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loggingData")

  /**
   * type has its own adapter because its null results are kept, not rejected.
   */
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Holds the reflective constructor once it is looked up. It is volatile so a lookup made on one
   * thread is seen by others; a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromoCarousel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PromoCarousel)"

  override fun fromJson(reader: JsonReader): PromoCarousel {
    var items: List<PromoCarouselItem>? = null
    var layout: PromoCarousel.Layout? = null
    var loggingData: String? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var title: String? = null
    var type: String? = null
    // Bit 6 stands for type, and a set bit means the constructor should use the default. The mask
    // starts as all ones, so every default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
        1 -> {
          layout = layoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
              reader)
        }
        2 -> {
          loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData",
              "logging_data", reader)
        }
        3 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
              "module_id", reader)
        }
        4 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName",
              "module_name", reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        6 -> {
          // There is no null check here, so an explicit JSON null is stored and later passed as
          // null instead of the default.
          type = typeAdapter.fromJson(reader)
          // 0xffffffbf has only bit 6 clear, so starting from -1 this AND leaves 0xffffffbf, which
          // marks type as supplied.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // No other bit is ever changed, so this equality holds only when the type key was present.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromoCarousel(
          items = items ?: throw Util.missingProperty("items", "items", reader),
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data",
              reader),
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name",
              reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: PromoCarousel::class.java.getDeclaredConstructor(
          List::class.java, PromoCarousel.Layout::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 here, so the constructor replaces the null type argument with its
      // default; the final null fills the marker parameter.
      return localConstructor.newInstance(
          items ?: throw Util.missingProperty("items", "items", reader),
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PromoCarousel?) {
    // Nulls are rejected here; callers must wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in the same order whatever order they were read in.
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("layout")
    layoutAdapter.toJson(writer, value.layout)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value.loggingData)
    writer.name("module_id")
    stringAdapter.toJson(writer, value.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value.moduleName)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
