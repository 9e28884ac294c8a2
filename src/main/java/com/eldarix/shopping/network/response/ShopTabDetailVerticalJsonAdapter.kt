/*
 * Reads and writes ShopTabDetailVertical as a JSON object with Moshi, mapping snake_case keys such
 * as "logging_data" and "price" onto the Kotlin properties. fromJson collects each value into a
 * nullable local through per-type adapters obtained from the Moshi instance, then checks the
 * required fields and builds the object. trackerV3 is the only parameter with a default, so one
 * mask bit records whether its key appeared. That bit selects between the primary constructor and
 * Kotlin's default-argument constructor, which is looked up once and cached. toJson writes all
 * nine keys in a fixed order.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShopTabDetailVerticalJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopTabDetailVertical>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson depend on these positions; for example, "price" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "logging_data", "tracker_v3",
      "icon_url", "image_url", "item_id", "price", "data_url")

  @Suppress("UNCHECKED_CAST")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  @Suppress("UNCHECKED_CAST")
  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "action")

  @Suppress("UNCHECKED_CAST")
  private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
      moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(), "loggingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  /**
   * This adapter reads a primitive int, which is boxed into the nullable _price local so that an
   * absent key can be detected afterwards.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "_price")

  override fun fromJson(reader: JsonReader): ShopTabDetailVertical {
    var title: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    var trackerV3: TrackerV3? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var itemId: String? = null
    var _price: Int? = null
    var promoDataUrl: String? = null
    // The mask starts with every bit set. Only bit 3 is ever cleared, and it stands for trackerV3,
    // the fourth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field fails here with unexpectedNull. A repeated key
        // overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        2 -> loggingData =
            shopTabMerchantLoggingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "loggingData", "logging_data", reader)
        3 -> {
          // tracker_v3
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          // Bit 3 is cleared even when the value is a JSON null, so an explicit null counts as
          // supplied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        5 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        6 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
            "item_id", reader)
        7 -> _price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_price", "price",
            reader)
        8 -> promoDataUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "promoDataUrl", "data_url", reader)
      }
    }
    reader.endObject()
    // For example, an object containing "tracker_v3" gives mask0 0xfffffff7 and uses the primary
    // constructor. Without that key, mask0 stays -1 and the default constructor gives trackerV3
    // its default of null. A missing required field throws missingProperty in either branch.
    return if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ShopTabDetailVertical(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data",
              reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
          _price = _price ?: throw Util.missingProperty("_price", "price", reader),
          promoDataUrl = promoDataUrl ?: throw Util.missingProperty("promoDataUrl", "data_url",
              reader),
          trackerV3 = trackerV3
      )
    } else {
      // The parameter types follow the data class parameter order, followed by the Int mask and
      // the marker that the default-argument constructor takes.
      @Suppress("NAME_SHADOWING")
      val localConstructor: Constructor<ShopTabDetailVertical> =
          this.constructorRef
              ?: ShopTabDetailVertical::class.java.getDeclaredConstructor(String::class.java,
                  Action::class.java, ShopTabMerchantLoggingData::class.java, TrackerV3::class.java,
                  String::class.java, String::class.java, String::class.java,
                  Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      // Arguments are passed by position, so this list must match the getDeclaredConstructor types
      // exactly.
      localConstructor.newInstance(title ?: throw Util.missingProperty("title", "title", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          trackerV3,
          iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
          _price ?: throw Util.missingProperty("_price", "price", reader),
          promoDataUrl ?: throw Util.missingProperty("promoDataUrl", "data_url", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabDetailVertical?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("logging_data")
    shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    // When trackerV3 is null, the nullable adapter writes a JSON null, and the writer drops it
    // together with the name unless serializeNulls is on.
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("price")
    intAdapter.toJson(writer, value_._price)
    writer.name("data_url")
    stringAdapter.toJson(writer, value_.promoDataUrl)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the built string: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ShopTabDetailVertical").append(')')
  }

  /**
   * This is set on the first decode that lacks "tracker_v3", and is volatile so other threads see
   * the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShopTabDetailVertical>? = null
}
