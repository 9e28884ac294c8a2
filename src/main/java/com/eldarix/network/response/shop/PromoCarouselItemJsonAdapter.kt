/*
 * Converts `PromoCarouselItem` to and from JSON. It rejects explicit nulls and reports absent
 * required fields after the object closes. A bit mask records whether `title`, the only parameter
 * with a default, was read. If it was, the primary constructor is called directly. Otherwise
 * Kotlin's synthetic defaults constructor is called through reflection so that the declared
 * default applies, and that constructor is looked up once and cached in a shared volatile field.
 * `toJson` writes all five fields in a fixed order.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util

class PromoCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCarouselItem>() {
  /**
   * Name positions are the branch numbers in `fromJson`: 0 is `title` through 4 for
   * `accessibility_description`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "image_url", "logging_data",
      "accessibility_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  @Volatile
  private var constructorRef: Constructor<PromoCarouselItem>? = null

  override fun fromJson(reader: JsonReader): PromoCarouselItem {
    // The field is read once into a local so one call sees a single consistent value.
    var constructorRefCopy = constructorRef
    var title: String? = null
    var action: Action? = null
    var imageUrl: String? = null
    var loggingData: String? = null
    var description: String? = null
    // Bit 0 stands for `title`; a set bit tells the defaults constructor to use the declared
    // default, so all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // Clearing bit 0 turns -1 into -2, marking `title` as supplied.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
        }
        3 -> {
          loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData",
              "logging_data", reader)
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "accessibility_description", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means `title` was read, so every argument is known and no reflection is needed;
    // the cast holds because the bit is cleared only after a non-null assignment.
    if (mask0 == -2) {
      return PromoCarouselItem(
          title as kotlin.String,
          action ?: throw Util.missingProperty("action", "action", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          description ?: throw Util.missingProperty("description", "accessibility_description",
              reader)
      )
    }
    if (constructorRefCopy == null) {
      // The synthetic signature is the five declared parameters, then the `Int` mask, then the
      // marker parameter.
      constructorRefCopy = PromoCarouselItem::class.java.getDeclaredConstructor(String::class.java,
          Action::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorRefCopy
    }
    // Absent required fields still throw while the arguments are evaluated. `title` is passed as
    // null, and mask -1 makes the constructor substitute "title"; the trailing null fills the
    // marker slot.
    return constructorRefCopy.newInstance(
        title,
        action ?: throw Util.missingProperty("action", "action", reader),
        imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
        description ?: throw Util.missingProperty("description", "accessibility_description",
            reader),
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: PromoCarouselItem?) {
    // A null item throws, because only objects are written.
    val v = Objects.requireNonNull<PromoCarouselItem>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // `title` is always written, so a defaulted value survives a round trip.
    writer.name("title")
    stringAdapter.toJson(writer, v.title)
    writer.name("action")
    actionAdapter.toJson(writer, v.action)
    writer.name("image_url")
    stringAdapter.toJson(writer, v.imageUrl)
    writer.name("logging_data")
    stringAdapter.toJson(writer, v.loggingData)
    writer.name("accessibility_description")
    stringAdapter.toJson(writer, v.description)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(PromoCarouselItem)"
}
