/*
 * Reads and writes ShopTabHeroText as a JSON object with Moshi, using adapters fetched once from
 * the Moshi instance at construction. fromJson matches each name by its index in options and keeps
 * the last value seen for each field. It records in a bit mask whether tracker_v3 appeared. After
 * the object closes, any required field still null raises a missing-property error, and the mask
 * then picks the primary constructor or a reflective defaults constructor cached in
 * constructorRef. toJson writes all five names in a fixed order.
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

class ShopTabHeroTextJsonAdapter(moshi: Moshi) : JsonAdapter<ShopTabHeroText>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches 0 to 4 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "text",
      "image_url",
      "action",
      "logging_data",
      "tracker_v3")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")


  private val actionAdapter: JsonAdapter<Action> =
      moshi.adapter(Action::class.java, emptySet(), "action")


  private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
      moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(), "loggingData")


  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")


  /**
   * Filled after the first reflective lookup; threads that race here only repeat that lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShopTabHeroText>? = null

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ShopTabHeroText)") }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ShopTabHeroText {
     var title: String? = null

     var imageUrl: String? = null

     var action: Action? = null

     var loggingData: ShopTabMerchantLoggingData? = null

     var trackerV3: TrackerV3? = null
    // While bit 16 is set, trackerV3 takes its declared default; reading tracker_v3 clears that
    // bit.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> 
        {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> { 
          // An explicit JSON null for a required field throws here, while an absent field is only
          // caught after endObject.
          title = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "text",
              reader)
           }
        1 -> { 
          imageUrl = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageUrl", "image_url",
              reader)
           }
        2 -> { 
          action = this.actionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("action", "action",
              reader)
           }
        3 -> { 
          loggingData = this.shopTabMerchantLoggingDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("loggingData", "logging_data",
              reader)
           }
        4 -> { 
          trackerV3 = this.nullableTrackerV3Adapter.fromJson(reader)
           // The bit is cleared even when the value is JSON null, so an explicit null still counts
           // as present.
           mask1 = mask1 and 0xffffffef.toInt() }
      }
    }
    reader.endObject()
    // For example, if tracker_v3 is present the mask is -17 and this branch runs; if it is absent
    // the mask stays -1, the reflective path runs and trackerV3 becomes null.
    return if (mask1 == 0xffffffef.toInt()) {
      ShopTabHeroText(
          title = title ?: throw Util.missingProperty("title", "text", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url",
              reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data",
              reader),
          trackerV3 = trackerV3
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ShopTabHeroText> = this.constructorRef ?:
          ShopTabHeroText::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Action::class.java, ShopTabMerchantLoggingData::class.java, TrackerV3::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask1 tells the constructor which
      // defaults to apply.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "text", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          trackerV3,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabHeroText?) {
    if (value_ == null) {
      // Null values are refused here; wrapping the adapter with nullSafe lets them through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    this.stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("action")
    this.actionAdapter.toJson(writer, value_.action)
    writer.name("logging_data")
    this.shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    writer.name("tracker_v3")
    // The tracker_v3 name is written even when trackerV3 is null.
    this.nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
