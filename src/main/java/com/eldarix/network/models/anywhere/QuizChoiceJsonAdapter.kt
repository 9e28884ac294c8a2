/*
 * Converts a QuizChoice to and from a JSON object with the keys title, entity_id,
 * image_url_unselected, image_url_selected and isSelected. fromJson reads the keys in any order
 * into nullable locals and uses a bitmask to record whether isSelected appeared. That mask decides
 * between the direct constructor and a defaults constructor found by reflection and cached. toJson
 * writes the five keys back in a fixed order through the same delegate adapters.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuizChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<QuizChoice>() {
  /**
   * Positions in this list are the indices selectName returns, so reordering it would shift every
   * branch of the when in fromJson.
   */
  private val options = JsonReader.Options.of(
      "title", "entity_id", "image_url_unselected", "image_url_selected", "isSelected"
  )

  private val stringAdapter = moshi.adapter<String>(
      String::class.java, emptySet(), "title")

  private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java, emptySet(), "imageUrlUnselected")

  private val booleanAdapter = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<QuizChoice>? = null

  override fun toString(): String = "GeneratedJsonAdapter(QuizChoice)"

  override fun fromJson(reader: JsonReader): QuizChoice {
    var title: String? = null
    var entityId: String? = null
    var imageUrlUnselected: String? = null
    var imageUrlSelected: String? = null
    var isSelected: Boolean = false
    // All bits start set, meaning "use the default". Bit 4 (0x10) stands for isSelected, the fifth
    // constructor parameter, and is cleared once that key is read: -1 and ~0x10 gives -17.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // A present but null title or entity_id throws here, while an absent one throws later
        // through missingProperty. A repeated key keeps its last value.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> entityId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
        // The image URLs may be null or absent and then stay null.
        2 -> imageUrlUnselected = nullableStringAdapter.fromJson(reader)
        3 -> imageUrlSelected = nullableStringAdapter.fromJson(reader)
        4 -> {
          isSelected = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default was read, so the primary constructor can be used
    if (mask0 == -17) {
      return QuizChoice(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          entityId = entityId ?: throw Util.missingProperty("entityId", "entity_id", reader),
          imageUrlUnselected = imageUrlUnselected,
          imageUrlSelected = imageUrlSelected,
          isSelected = isSelected
      )
    } else {
      // Reflection fallback which caches its constructor reference
      val localConstructorRef = this.constructorRef
      // Reading the volatile field once into a local keeps the null check and the use on the same
      // value. Concurrent first calls may each look the constructor up, and the last write is
      // kept.
      val constructor: Constructor<QuizChoice> = localConstructorRef
          ?: QuizChoice::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              java.lang.Boolean.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Here mask0 is still -1, so Kotlin's defaults constructor ignores the false passed for
      // isSelected and applies that parameter's own default.
      return constructor.newInstance(
          /* title */ title ?: throw Util.missingProperty("title", "title", reader),
          /* entityId */ entityId ?: throw Util.missingProperty("entityId", "entity_id", reader),
          /* imageUrlUnselected */ imageUrlUnselected,
          /* imageUrlSelected */ imageUrlSelected,
          /* isSelected */ isSelected,
          /* mask */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuizChoice?): Unit {
    // Rejects null instead of writing JSON null; callers who need null wrap the adapter with
    // nullSafe().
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
