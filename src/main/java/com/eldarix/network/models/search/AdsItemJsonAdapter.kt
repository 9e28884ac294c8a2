/*
 * Converts AdsItem to and from a JSON object by handing each field to a child adapter obtained
 * from Moshi. Reading collects values by key and skips unknown keys. A bitmask of the optional
 * keys it has seen then decides whether the item is built with the plain constructor or the
 * default-arguments one. Writing passes all five fields in a fixed order.
 */
package com.eldarix.network.models.search

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class AdsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdsItem>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, so reordering keys means
   * changing the when branches too.
   */
  private val options = JsonReader.Options.of(
      "title",
      "image_url",
      "action",
      "impression_url",
      "tracker_v3"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  private val actionAdapter = moshi.adapter<Action>(Action::class.java, emptySet(),
      "action")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "impressionUrl")

  private val nullableTrackerV3Adapter = moshi.adapter<TrackerV3?>(TrackerV3::class.java, emptySet(),
      "trackerV3")

  /**
   * Caches the reflective constructor lookup; Volatile makes the reference visible across threads,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdsItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AdsItem)"

  override fun fromJson(reader: JsonReader): AdsItem {
    var title: String? = null
    var imageUrl: String? = null
    var action: Action? = null
    var impressionUrl: String? = null
    var trackerV3: TrackerV3? = null
    // All bits start set; bits 3 and 4 stand for the impressionUrl and trackerV3 parameters, and a
    // set bit means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, while a missing key is caught
        // only after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)

        3 -> {
          impressionUrl = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 (0x8) marks the key as seen even when its value was null, so null is
          // passed explicitly.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Seeing both optional keys leaves 0xffffffe7, which allows the plain constructor; if only
    // impression_url is seen, the mask is 0xfffffff7 and the else path runs.
    if (mask0 == 0xffffffe7.toInt()) {
      return AdsItem(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          impressionUrl = impressionUrl,
          trackerV3 = trackerV3
      )
    } else {
      val localConstructor: Constructor<AdsItem> = constructorRef ?:
          AdsItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Action::class.java, String::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          impressionUrl,
          trackerV3,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("impression_url")
    nullableStringAdapter.toJson(writer, value_.impressionUrl)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
