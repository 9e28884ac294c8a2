package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED - DO NOT EDIT
 */
internal class UniversalSearchUnitJsonAdapter(moshi: Moshi) : JsonAdapter<UniversalSearchUnit>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "subtitle",
      "icon_url", "image_url", "badge_content", "logging_data", "shoppingProductLoggingData",
      "creditClarityID", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", """adapter(...)""")

  private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", """adapter(...)""")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitle", """adapter(...)""")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", """adapter(...)""")

  @Volatile
  private var constructorRef: Constructor<UniversalSearchUnit>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(UniversalSearchUnit)", """toString(...)""")

  override fun fromJson(reader: JsonReader): UniversalSearchUnit {
    reader.beginObject()
    var title: String? = null
    var action: Action? = null
    var subtitle: String? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var badgeContent: String? = null
    var contentServingLoggingData: String? = null
    var shoppingProductLoggingData: String? = null
    var creditClarityId: String? = null
    var trackerV3: TrackerV3? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          badgeContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          contentServingLoggingData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          shoppingProductLoggingData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          creditClarityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffc03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UniversalSearchUnit(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          subtitle = subtitle,
          iconUrl = iconUrl,
          imageUrl = imageUrl,
          badgeContent = badgeContent,
          contentServingLoggingData = contentServingLoggingData,
          shoppingProductLoggingData = shoppingProductLoggingData,
          creditClarityID = creditClarityId,
          trackerV3 = trackerV3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UniversalSearchUnit::class.java.getDeclaredConstructor(String::class.java, Action::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          subtitle,
          iconUrl,
          imageUrl,
          badgeContent,
          contentServingLoggingData,
          shoppingProductLoggingData,
          creditClarityId,
          trackerV3,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UniversalSearchUnit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("badge_content")
    nullableStringAdapter.toJson(writer, value_.badgeContent)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value_.contentServingLoggingData)
    writer.name("shoppingProductLoggingData")
    nullableStringAdapter.toJson(writer, value_.shoppingProductLoggingData)
    writer.name("creditClarityID")
    nullableStringAdapter.toJson(writer, value_.creditClarityID)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
