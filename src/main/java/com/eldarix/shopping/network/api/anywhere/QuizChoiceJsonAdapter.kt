/*
 * Converts between JSON objects and QuizChoice values with Moshi. fromJson reads five keys in any
 * order, and toJson writes them back in a fixed order. While parsing, an Int bit mask records
 * whether isSelected, the one parameter given a default here, was actually read. If it was read,
 * the constructor is called directly. If not, a reflectively found constructor that takes the mask
 * is used and cached in constructorRef.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QuizChoiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuizChoice>() {
  /**
   * selectName returns a matched key's position in this list, so this order must match the branch
   * numbers in fromJson; an unmatched key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "entity_id",
      "image_url_unselected",
      "image_url_selected",
      "isSelected")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "imageUrlUnselected", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType, "isSelected", "adapter(...)")

  /**
   * Filled on the first parse that lacks isSelected. It is volatile so other threads see the
   * stored constructor, though racing threads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<QuizChoice>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(QuizChoice)", "toString(...)")

  override fun fromJson(reader: JsonReader): QuizChoice {
    var title: String? = null
    var entityId: String? = null
    var imageUrlUnselected: String? = null
    var imageUrlSelected: String? = null
    var isSelected: Boolean? = false
    // All bits start set, and a set bit marks a defaulted parameter whose value was not read. Only
    // bit 4 (isSelected) is ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for title, entity_id or
      // isSelected throws, while both image URLs accept null.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entity_id", reader)
        }
        2 -> imageUrlUnselected = nullableStringAdapter.fromJson(reader)
        3 -> imageUrlSelected = nullableStringAdapter.fromJson(reader)
        4 -> {
          isSelected = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSelected", "isSelected", reader)
          // Clear bit 4 so the parsed isSelected is used instead of its default
          mask0 = mask0 and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and -17 gives -17, the mask with only bit 4 clear, so isSelected was read and
    // the plain constructor suffices. A missing title or entity_id still throws missingProperty.
    if (mask0 == -17) {
      @Suppress("UNCHECKED_CAST")
      return QuizChoice(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        entityId = entityId ?: throw Util.missingProperty("entityId", "entity_id", reader),
        imageUrlUnselected = imageUrlUnselected,
        imageUrlSelected = imageUrlSelected,
        isSelected = isSelected!!
      )
    } else {
      val localConstructor: Constructor<QuizChoice> = this.constructorRef ?:
          QuizChoice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: first the values, with isSelected still holding
      // its false placeholder, then the mask, whose set bit 4 makes the constructor apply
      // isSelected's default, then null for the marker parameter.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          entityId ?: throw Util.missingProperty("entityId", "entity_id", reader),
          imageUrlUnselected,
          imageUrlSelected,
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuizChoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("entity_id")
    stringAdapter.toJson(writer, value_.entityId)
    writer.name("image_url_unselected")
    nullableStringAdapter.toJson(writer, value_.imageUrlUnselected)
    writer.name("image_url_selected")
    nullableStringAdapter.toJson(writer, value_.imageUrlSelected)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
