/*
 * Reads and writes PromoCarouselDummyItem as a JSON object with six keys. fromJson collects each
 * value into a local and records in mask0 which parameters with defaults were seen. After the
 * object closes, it either calls the constructor directly or, when a default is needed, calls the
 * synthetic defaults constructor through reflection and caches it in constructorRef. toJson writes
 * all six keys in a fixed order.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoCarouselDummyItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoCarouselDummyItem>() {
  /**
   * Position in this list sets the selectName index: title 0, action 1, image_url 2, logging_data
   * 3, tracker_v3 4, accessibility_description 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "image_url",
      "logging_data", "tracker_v3", "accessibility_description")

  /**
   * Shared by title, image_url and accessibility_description, which are all plain String values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val loggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
      moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(), "loggingData")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  /**
   * Looked up the first time a default is needed. Volatile lets other threads see the stored
   * constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromoCarouselDummyItem>? = null

  override fun fromJson(reader: JsonReader): PromoCarouselDummyItem {
    var title: String? = null
    var action: Action? = null
    var imageUrl: String? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    var trackerV3: TrackerV3? = null
    var description: String? = null
    // Starts with every bit set. Bit 0 tracks title and bit 4 tracks trackerV3, the two parameters
    // with defaults, and each bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which tells the constructor not to apply
          // title's default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)

        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)

        3 -> loggingData = loggingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData",
            "logging_data", reader)

        4 -> {
          // There is no null check here: an explicit JSON null is a valid value and still clears
          // bit 4, so it counts as supplied.
          trackerV3 = trackerV3Adapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "accessibility_description", reader)

      }
    }
    reader.endObject()
    // For example, reading both keys gives -1 and 0xfffffffe and 0xffffffef, which is 0xffffffee.
    // A missing title leaves bit 0 set, which gives 0xffffffef and takes the reflective path.
    if (mask0 == 0xffffffee.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromoCarouselDummyItem(
          title = title as String,
          action = action ?: throw Util.missingProperty("action", "action", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          trackerV3 = trackerV3,
          description = description ?: throw Util.missingProperty("description",
              "accessibility_description", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromoCarouselDummyItem> = this.constructorRef ?:
          PromoCarouselDummyItem::class.java.getDeclaredConstructor(String::class.java, 
          Action::class.java, String::class.java, ShopTabMerchantLoggingData::class.java, 
          TrackerV3::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // There are eight slots: the six properties in declaration order, then the mask, then the
      // marker argument the synthetic constructor expects.
      val arguments = arrayOfNulls<Any>(8)
      arguments[0] = title
      arguments[1] = action ?: throw Util.missingProperty("action", "action", reader)
      arguments[2] = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader)
      arguments[3] = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader)
      arguments[4] = trackerV3
      arguments[5] = description ?: throw Util.missingProperty("description",
          "accessibility_description", reader)
      // Set bits name the parameters whose defaults the constructor fills in. Title's slot may be
      // null here because its bit is still set.
      arguments[6] = mask0
      arguments[7] = null
      return localConstructor.newInstance(*arguments)
    }
  }

  /**
   * Writes every key in the same order as the options table, including tracker_v3 even when
   * trackerV3 is null.
   */
  override fun toJson(writer: JsonWriter, value_: PromoCarouselDummyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("logging_data")
    loggingDataAdapter.toJson(writer, value_.loggingData)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("accessibility_description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromoCarouselDummyItem)"
}
