/*
 * Converts WishListItemSourceData to and from JSON objects. fromJson matches each key against
 * options by index, reads the value with the matching sub-adapter, and records in a bit mask which
 * optional keys were seen. The mask decides between calling the primary constructor directly and
 * calling Kotlin's defaults constructor, which is found once by reflection and cached in
 * constructorRef. toJson writes all eight keys in a fixed order. The sub-adapters are resolved
 * from the supplied Moshi instance when the adapter is built.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class WishListItemSourceDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishListItemSourceData>() {
  /**
   * These indexes are the selectName results handled in fromJson, so reordering the names changes
   * which branch reads which field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("uuid", "image_url", "price", "title", "item_url_display", "item_url",
      "notes", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  /**
   * Looked up on the first read that lacks an optional key. Threads racing on that first read may
   * each do the lookup, and any of them stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WishListItemSourceData>? = null

  /**
   * 44 is the exact length of the text this produces.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WishListItemSourceData").append(')')
  }

  override fun fromJson(reader: JsonReader): WishListItemSourceData {
    // Bit n stands for constructor parameter n. It starts set, meaning "use the default", and is
    // cleared when key n is read, even if its value is JSON null.
    var mask = 0b11111111_11111111_11111111_11111111.toInt()
    var uuid: String? = null
    var imageUrl: String? = null
    var price: Int? = null
    var title: String? = null
    var itemUrlDisplay: String? = null
    var itemLandingUrl: String? = null
    var notes: String? = null
    var action: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for uuid fails here, while an absent uuid fails later as a missing
          // property.
          uuid = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("uuid", "uuid", reader)
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
        }
        2 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_11110111.toInt()
        }
        4 -> {
          itemUrlDisplay = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_11101111.toInt()
        }
        5 -> {
          itemLandingUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_11011111.toInt()
        }
        6 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_10111111.toInt()
        }
        7 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_01111111.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all seven optional keys were present, which clears bits 1 to 7; bit 0 for
    // uuid is never touched.
    return if (mask == 0b11111111_11111111_11111111_00000001.toInt()) {
      WishListItemSourceData(
          uuid = uuid ?: throw com.squareup.moshi.internal.Util.missingProperty("uuid", "uuid", reader),
          imageUrl = imageUrl,
          price = price,
          title = title,
          itemUrlDisplay = itemUrlDisplay,
          itemLandingUrl = itemLandingUrl,
          notes = notes,
          action = action
      )
    } else {
      // Example: an object with only uuid and price leaves mask 0xFFFFFFFB, so this path runs and
      // the constructor fills the other optional fields with their defaults.
      val localConstructor = constructorRef ?: WishListItemSourceData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Action::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          uuid ?: throw com.squareup.moshi.internal.Util.missingProperty("uuid", "uuid", reader),
          imageUrl,
          price,
          title,
          itemUrlDisplay,
          itemLandingUrl,
          notes,
          action,
          mask,
          null)
    }
  }

  /**
   * Key order is fixed; whether null fields are emitted follows the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, `value`: WishListItemSourceData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("item_url_display")
    nullableStringAdapter.toJson(writer, value.itemUrlDisplay)
    writer.name("item_url")
    nullableStringAdapter.toJson(writer, value.itemLandingUrl)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
