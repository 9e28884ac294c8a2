/*
 * Reads and writes MerchantCategory JSON with Moshi. fromJson walks the object once, keeps each
 * value in a local variable, and clears a mask bit for each field with a default that it finds.
 * After the object ends, the mask picks the plain constructor or the reflective defaults
 * constructor. toJson writes the five fields back under the same JSON names.
 */
package com.eldarix.feed.network.response.valviro

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantCategory>() {
  /**
   * selectName returns the index into this list, so the when branches in fromJson rely on this
   * order: 0 is title and 4 is tracker_v3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "icon_url", "background", "tracker_v3")

  /**
   * Used for title, id and icon_url, and a JSON null from any of them raises unexpectedNull
   * instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi,String::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi,String::class.java, "background", "adapter(...)")

  private val nullableTrackerV3Adapter:
      JsonAdapter<TrackerV3?> =
      MoshiAdapterLookup.adapterFor(moshi,TrackerV3::class.java, "trackerV3", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MerchantCategory>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(38,"GeneratedJsonAdapter(MerchantCategory)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): MerchantCategory {
    var title: String? = null
    var id: String? = null
    var iconUrl: String? = null
    var background: String? = null
    var trackerV3: TrackerV3? = null
    // All bits start set, and the values 4, 8 and 16 stand for iconUrl, background and trackerV3;
    // a cleared bit means that key was present.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)

          mask = mask and 4.inv()
        }
        3 -> {
          background = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask = mask and 16.inv()
        }
      }
    }
    reader.endObject()
    // -29 is -1 with 4, 8 and 16 cleared, so every key with a default appeared and iconUrl cannot
    // be null, which is why the cast holds.
    if (mask == -29) {
      @Suppress("UNCHECKED_CAST")
      return MerchantCategory(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          iconUrl = iconUrl as kotlin.String,
          background = background,
          trackerV3 = trackerV3
      )
    }
    // At least one key with a default was absent, so the synthetic constructor uses the default
    // for each parameter whose bit is still set; for example, a missing background leaves mask at
    // -1 & ~4 & ~16 = -21.
    val localConstructor: Constructor<MerchantCategory> = this.constructorRef ?: MerchantCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        iconUrl,
        background,
        trackerV3,
        mask,
        null
    )
  }

  /**
   * Every name is always written, so a null background or trackerV3 still goes to its adapter.
   */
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
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
