/*
 * Converts UniversalSearchUnit to and from a JSON object using the Moshi adapters for its field
 * types. fromJson reads keys in any order, ignores unknown ones and rejects a null or missing
 * title or action. It tracks which optional keys appeared in a bitmask. If all eight optional keys
 * appeared, it calls the normal constructor; otherwise it reflectively calls the defaults
 * constructor and passes the mask. toJson writes all ten keys in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class UniversalSearchUnitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UniversalSearchUnit>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "subtitle", "icon_url",
      "image_url", "badge_content", "logging_data", "shoppingProductLoggingData",
      "creditClarityID", "tracker_v3")

  /**
   * The trailing string is only the field name Moshi uses in error messages. nullableStringAdapter
   * is shared by all eight optional string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  /**
   * Caches the reflective constructor lookup so it runs at most once per adapter in the usual
   * case. Volatile makes the cached reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UniversalSearchUnit>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UniversalSearchUnit)"

  override fun fromJson(reader: JsonReader): UniversalSearchUnit {
    var title: String? = null
    var action: Action? = null
    var subtitle: String? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var badgeContent: String? = null
    var contentServingLoggingData: String? = null
    var shoppingProductLoggingData: String? = null
    var creditClarityID: String? = null
    var trackerV3: TrackerV3? = null
    // All 32 bits start set, and each optional parameter at position i clears bit i when its key
    // is read. For example, subtitle at position 2 ANDs with 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here. A key that is absent entirely is
        // caught later by missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)

        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          badgeContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          contentServingLoggingData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          shoppingProductLoggingData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          creditClarityID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value has only bits 2 through 9 cleared, which means every optional key appeared. With
    // only title, action and subtitle present, the mask is 0xfffffffb, so the reflective path
    // runs.
    if (mask0 == 0xfffffc03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UniversalSearchUnit(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          subtitle = subtitle,
          iconUrl = iconUrl,
          imageUrl = imageUrl,
          badgeContent = badgeContent,
          contentServingLoggingData = contentServingLoggingData,
          shoppingProductLoggingData = shoppingProductLoggingData,
          creditClarityID = creditClarityID,
          trackerV3 = trackerV3
      )
    }
    // Reflectively invoke the synthetic defaults constructor (includes Kotlin DefaultConstructorMarker)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UniversalSearchUnit> = this.constructorRef ?:
        UniversalSearchUnit::class.java.getDeclaredConstructor(String::class.java, Action::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Mask bits still set tell the constructor to use the declared default for that parameter. The
    // final null fills the marker parameter.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        action ?: throw Util.missingProperty("action", "action", reader),
        subtitle,
        iconUrl,
        imageUrl,
        badgeContent,
        contentServingLoggingData,
        shoppingProductLoggingData,
        creditClarityID,
        trackerV3,
        mask0,
        null
    )
  }

  /**
   * Optional fields are written even when null. Whether a null actually appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UniversalSearchUnit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("badge_content")
    nullableStringAdapter.toJson(writer, value.badgeContent)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value.contentServingLoggingData)
    writer.name("shoppingProductLoggingData")
    nullableStringAdapter.toJson(writer, value.shoppingProductLoggingData)
    writer.name("creditClarityID")
    nullableStringAdapter.toJson(writer, value.creditClarityID)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value.trackerV3)
    writer.endObject()
  }
}
