package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Objects
import rn.c_2

/**
 * Only title has a default, so only title is tracked in the mask. The other four keys are
 * required.
 */
class PromoCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCarouselItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "image_url", "logging_data",
      "accessibility_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  /**
   * Caches the lookup of the mask-taking constructor. Concurrent first calls may each look it up,
   * which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<PromoCarouselItem>? = null

  override fun fromJson(reader: JsonReader): PromoCarouselItem {
    var constructorRefCopy = constructorRef
    var title: String? = null
    var action: Action? = null
    var imageUrl: String? = null
    var loggingData: String? = null
    var description: String? = null
    // All bits start set, which means every defaultable parameter uses its default until it is
    // read.
    var mask0 = -1
    reader.b()
    while (reader.h()) {
      when (reader.C0(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw c_2.v("title", "title",
              reader)
          // Clearing bit 0 marks title as read: -1 and 1.inv() gives -2.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw c_2.v("action", "action",
              reader)
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw c_2.v("imageUrl",
              "image_url", reader)
        }
        3 -> {
          loggingData = stringAdapter.fromJson(reader) ?: throw c_2.v("loggingData",
              "logging_data", reader)
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw c_2.v("description",
              "accessibility_description", reader)
        }
        -1 -> {
          reader.T0()
          reader.U0()
        }
      }
    }
    reader.e()
    // -2 means title was read, so the plain constructor applies and the cast cannot meet null.
    if (mask0 == -2) {
      return PromoCarouselItem(
          title as kotlin.String,
          action ?: throw c_2.m("action", "action", reader),
          imageUrl ?: throw c_2.m("imageUrl", "image_url", reader),
          loggingData ?: throw c_2.m("loggingData", "logging_data", reader),
          description ?: throw c_2.m("description", "accessibility_description",
              reader)
      )
    }
    if (constructorRefCopy == null) {
      constructorRefCopy = PromoCarouselItem::class.java.getDeclaredConstructor(String::class.java,
          Action::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          c_2.c)
      constructorRef = constructorRefCopy
    }
    // When bit 0 is still set, the constructor uses the default "title" and ignores the null
    // passed for it.
    return constructorRefCopy.newInstance(
        title,
        action ?: throw c_2.m("action", "action", reader),
        imageUrl ?: throw c_2.m("imageUrl", "image_url", reader),
        loggingData ?: throw c_2.m("loggingData", "logging_data", reader),
        description ?: throw c_2.m("description", "accessibility_description",
            reader),
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: PromoCarouselItem?) {
    // A null value throws here instead of writing anything.
    val v = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.d()
    writer.E("title")
    stringAdapter.toJson(writer, v.title)
    writer.E("action")
    actionAdapter.toJson(writer, v.action)
    writer.E("image_url")
    stringAdapter.toJson(writer, v.imageUrl)
    writer.E("logging_data")
    stringAdapter.toJson(writer, v.loggingData)
    writer.E("accessibility_description")
    stringAdapter.toJson(writer, v.description)
    writer.i()
  }

  override fun toString() = "GeneratedJsonAdapter(PromoCarouselItem)"
}
